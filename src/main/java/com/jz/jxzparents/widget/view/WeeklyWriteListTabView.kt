/*
 * Shows a horizontal strip of selectable tab titles backed by the private beans list, which is
 * handed to the adapter built in initView. Callers fill the list through add, addAll and clean,
 * then call update to redraw, because those methods only change the list. A tap marks exactly that
 * item checked, refreshes the rows and reports the position through callBack.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.runSafeNotifyData
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.utils.helper.AdapterHelper

class WeeklyWriteListTabView : RecyclerView, BaseRecylerViewImp<CommonListBean> {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    interface CallBack {
        // 点击后的回调
        fun onChecked(p: Int)
    }

    var callBack: CallBack? = null
    /**
     * Backing list passed to the adapter; each bean's checked flag decides which color its title
     * is drawn in.
     */
    private val beans = mutableListOf<CommonListBean>()

    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var starAdapter: AdapterHelper.Adapter<CommonListBean>

    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        // Horizontal orientation, so the tabs sit side by side and scroll sideways instead of
        // stacking.
        linearLayoutManager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }
        layoutManager = linearLayoutManager
        starAdapter = AdapterHelper.getAdapter(
            R.layout.item_weekly_type_tab,
            object : AdapterHelper.ViewHolderConverter<CommonListBean> {
                override fun convert(holder: BaseViewHolder, data: CommonListBean) {
                    holder.setText(R.id.tv_item_title, data.title)
                    val titleView = holder.getView<ShapeTextView>(R.id.tv_item_title)
                    // Checked titles take one color resource and unchecked ones another;
                    // intoTextColor is called after either branch so the chosen color actually
                    // reaches the view.
                    if (data.isCheck()) {
                        titleView.getTextColorBuilder()
                            .setTextColor(this@WeeklyWriteListTabView.resources.getColor((R.color.color_191919)))
                    } else {
                        titleView.getTextColorBuilder()
                            .setTextColor(this@WeeklyWriteListTabView.resources.getColor(R.color.color_999999))
                    }
                    titleView.getTextColorBuilder().intoTextColor()
                }
            },
            beans
        )
        adapter = starAdapter
        starAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        starAdapter.setOnItemClickListener { adapter, view, position ->
            // 只保留被点击的一项为选中状态
            beans.forEach { it.setCheck(false) }
            beans[position].setCheck(true)
            // Flags are changed before the refresh so redrawn rows pick up the new colors, and the
            // callback runs last, when the strip already shows the new selection.
            runSafeNotifyData()
            callBack?.onChecked(position)
        }
        addSpaceDivider(15f, false)
    }

    /**
     * Nothing here unchecks other items, so adding several titles with isChecked true leaves more
     * than one checked until the next tap; the list changes without a redraw, so call update
     * afterwards.
     */
    fun add(title: String, isChecked: Boolean = false) {
        beans.add(CommonListBean().apply {
            this.title = title
            this.setCheck(isChecked)
        })
    }

    override fun add(bean: CommonListBean) {
        beans.add(bean)
    }

    override fun addAll(listBeans: List<CommonListBean>) {
        beans.addAll(listBeans)
    }

    override fun clean() {
        beans.clear()
    }

    /**
     * Returns the live list rather than a copy, so later add or clean calls show through the
     * returned reference.
     */
    fun getList(): List<CommonListBean> {
        return beans
    }

    override fun update() {
        starAdapter.notifyDataSetChanged()
    }
}
