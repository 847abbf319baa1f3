/*
 * Lists a course's tasks vertically and turns a tap into either a toast or a jump to the audio or
 * video player. The product id, the product type and the purchase flag must be set through their
 * setters before any taps, because the click handler passes them on. List changes made with add,
 * addAll or clean show only after update.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.addDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.model.CourseTaskListBean
import com.jz.jxzparents.ui.adapter.CourseCatalogChildListAdapter

class CourseCatalogTaskListView : RecyclerView, BaseRecylerViewImp<CourseTaskListBean> {

    lateinit var listAdapter: CourseCatalogChildListAdapter
    val list: MutableList<CourseTaskListBean> = ArrayList()

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Called with the tapped task as receiver before the lock check, so it runs even when the tap
     * only shows a toast.
     */
    private var onItemClickListener: (CourseTaskListBean.() -> Unit)? = null

    /**
     * Stays at -1 until setProduct_id runs, and whatever value it holds is passed to the player
     * screens.
     */
    private var productId = -1
    private var productType: Int = 4

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        //不让裁剪子VIew
        clipChildren = false
        clipToPadding = false
        isNestedScrollingEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        layoutManager = linearLayoutManager
        listAdapter = CourseCatalogChildListAdapter(list)
        adapter = listAdapter
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        itemAnimator = null
        addDivider(this, R.color.black_5a, dpToPx(18f), false)
        //使用透明度动画
        listAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        listAdapter.setOnItemClickListener { _, _, position ->
            // 进入教学界面
            val bean = list[position]
            context.let { mContext ->
                val activity = mContext as BaseActivity<*, *>
                onItemClickListener?.invoke(bean)
                // A task is locked only when it is neither readable nor free. In that case the
                // toast depends on the adapter's isbuy flag: 1 gives the unlock tip, and any other
                // value gives the buy tip.
                if (bean.is_readable == 0 && bean.is_free == 0) {
                    if (listAdapter.isbuy == 1) {
                        activity.showToast(resources.getString(R.string.un_lock_tips))
                    } else {
                        activity.showToast(resources.getString(R.string.un_buy_tips))
                    }
                } else {
                    // course_type 1 opens the audio screen. Every other type opens the video
                    // screen, which takes is_free as an Int rather than a string.
                    if (bean.course_type == 1) {
                        activity.startAudioAct(
                            getProduct_id().toString(),
                            getProduct_type().toString(),
                            bean.book_id.toString(),
                            bean.is_free.toString()
                        )
                    } else {
                        activity.startVideoAct(
                            getProduct_id().toString(), getProduct_type()
                                .toString(),
                            bean.book_id.toString(),
                            bean.is_free
                        )
                    }
                }
            }
        }
    }

    override fun addAll(listBeans: List<CourseTaskListBean>) {
        this.list.addAll(listBeans)
    }

    override fun add(bean: CourseTaskListBean) {
        this.list.add(bean)
    }

    override fun clean() {
        list.clear()
    }

    override fun update() {
        listAdapter.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: CourseTaskListBean.() -> Unit) {
        this.onItemClickListener = listener
    }

    /**
     * Only sets the adapter field, which the locked-task toast in the click handler reads
     * directly.
     */
    fun setIsBuy(isBuy: Int) {
        listAdapter.isbuy = isBuy
    }

    fun getProduct_id(): Int {
        return productId
    }

    fun setProduct_id(product_id: Int) {
        this.productId = product_id
    }

    fun getProduct_type(): Int {
        return productType
    }

    fun setProduct_type(product_type: Int) {
        this.productType = product_type
    }
}
