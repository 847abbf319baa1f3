/*
 * Shows a course's task rows as a vertical RecyclerView and turns taps into navigation or toasts.
 * A row tap, a homework button tap or a per-video tap is checked against the purchase flag held by
 * the adapter (isbuy) and the row's is_readable and is_free. It then either shows a toast or opens
 * the audio, audio-content, live H5 or video screen for product_id and product_type. Rows live in
 * beans, which add, addAll and clean change without notifying the adapter, so callers follow them
 * with update(). Set product_id, product_type and setIsBuy before the user taps, because every
 * handler reads them at click time.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.baselibs.extension.addDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.model.CourseTaskListBean
import com.jz.jxzparents.ui.adapter.CampCatalogChildListAdapter
import com.jz.jxzparents.ui.play.detail.AudioContentActivity

class CampCataLogTaskListView : RecyclerView, BaseRecylerViewImp<CourseTaskListBean> {

    /**
     * Read at tap time and passed as strings to the launched screens; the defaults stay in effect
     * until the host assigns them.
     */
    var product_id: Int = -1
    /**
     * Besides being passed along, product_type == 5 becomes the last boolean argument for task
     * type 14.
     */
    var product_type: Int = 5
    /**
     * Backing list given to the adapter in initView; the click handlers index it with the
     * adapter's click position.
     */
    private val beans = mutableListOf<CourseTaskListBean>()
    lateinit var linearLayoutManager: LinearLayoutManager
    var listAdapter: CampCatalogChildListAdapter? = null
    /**
     * Optional hook run for each unlocked row tap, before navigation; a locked row never reaches
     * it.
     */
    private var itemClickListener: ((CourseTaskListBean) -> Unit)? = null



    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // With clipping off, children may draw into the padding; with nested scrolling off, scroll
        // gestures are not passed on to a nested-scrolling parent.
        clipChildren = false
        clipToPadding = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = linearLayoutManager
        listAdapter = CampCatalogChildListAdapter(beans)
        adapter = listAdapter
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        itemAnimator = null
        addDivider(
            this, color = R.color.black_5a,
            dpToPx(18f),
            isEdge = false
        )
        listAdapter?.setOnItemClickListener { adapter, view, i ->
            val bean = beans[i]
            // The hosting context must be a BaseActivity, or this cast throws.
            val act: BaseActivity<*, *> = context as BaseActivity<*, *>

            // A row is locked only when is_readable and is_free are both 0. The toast then depends
            // on isbuy: 1 gives the unlock hint, and any other value gives the purchase hint.
            if ((bean.is_readable==0&&bean.is_free==0)) {
                if (listAdapter?.isbuy == 1){
                    act.showToast(resources.getString(R.string.un_lock_tips))
                }else{
                    act.showToast(resources.getString(R.string.un_buy_tips))
                }

                return@setOnItemClickListener
            }
            itemClickListener?.invoke(bean)
            // task_type 5 opens audio, 14 opens the audio content screen by chapter_id, 12 handles
            // a live session, and anything else opens the video screen with stage_id.
            when (bean.task_type) {
                5 -> act.startAudioAct(
                    product_id.toString(),
                    product_type.toString(),
                    bean.task_id.toString(),
                    bean.is_free.toString()
                )
                14 -> AudioContentActivity.start(
                    context,
                    bean.chapter_id.toString(),
                    product_type.toString(),
                    product_id.toString(),
                    product_type == 5
                )
                12 ->
                    when (bean.live_status) {
                        // live_status 1, 3 and 5 show a contact-the-teacher toast, 2 and 4 open
                        // live_link in the H5 page, and any other status does nothing.
                        1, 3, 5 ->
                            (context as? BaseActivity<*, *>)?.showToast("请联系老师")
                        2, 4 -> (context as? BaseActivity<*, *>)?.startCommonH5Act(bean.live_link)
                    }
                else -> act.startVideoAct(
                    product_id.toString(),
                    product_type.toString(),
                    bean.task_id.toString(),
                    bean.is_free,
                    bean.stage_id.toString())
            }
        }
        listAdapter?.setOnItemChildClickListener { _, view, i ->
            val bean = beans[i]
            val act: BaseActivity<*, *> = context as BaseActivity<*, *>
            when (view.id) {
                // Checks run in order: not bought, then locked, then live status. For example,
                // isbuy 0 shows 课程未购买 even for a free row.
                R.id.tv_item_course_catalog_homework -> {
                    if (listAdapter?.isbuy == 0) {
                        act.showToast("课程未购买")
                        return@setOnItemChildClickListener
                    }
                    if (bean.is_readable == 0 && bean.is_free == 0) {
                        act.showToast("课程尚未解锁")
                        return@setOnItemChildClickListener
                    }
                    if (bean.live_status == 5 || bean.live_status == 3) {
                        act.showToast("课程已结束")
                    } else if (bean.live_status == 1) {
                        act.showToast("课程未开始")
                    } else {
                        bean.is_new_homework
                    }
                }
            }
        }
        listAdapter?.onMultiVideoClick = { bean, id ->
            val act: BaseActivity<*, *> = context as BaseActivity<*, *>

            if (listAdapter?.isbuy == 0) {
                // When not bought, only free videos play. Example: isbuy 0, is_free 0, is_readable
                // 1 shows 课程未购买 here, yet a row tap on the same item opens it because the row is
                // not locked.
                if(bean.is_free==1){
                    act.startVideoAct(
                        product_id.toString(),
                        product_type.toString(),
                        bean.task_id.toString(),
                        bean.is_free,
                        bean.stage_id.toString(),
                        videoId = id)
                }
                else
                    act.showToast("课程未购买")

            }
            else{
                // When bought, the same lock rule as a row tap applies.
                if(!(bean.is_readable==0&&bean.is_free==0)){
                    act.startVideoAct(
                        product_id.toString(),
                        product_type.toString(),
                        bean.task_id.toString(),
                        bean.is_free,
                        bean.stage_id.toString(),
                        videoId = id)
                }
                else
                    act.showToast("课程尚未解锁")
            }

        }
    }
    /**
     * Appends without notifying the adapter; call update() afterwards.
     */
    override fun addAll(listBeans: List<CourseTaskListBean>) {
        beans.addAll(listBeans)
    }

    fun setOnItemClickListener(listener: ((CourseTaskListBean) -> Unit)) {
        itemClickListener = listener
    }

    override fun add(bean: CourseTaskListBean) {
        beans.add(bean)
    }

    /**
     * Empties the rows without notifying the adapter; call update() afterwards.
     */
    override fun clean() {
        beans.clear()
    }

    /**
     * Returns the live backing list, so later add or clean calls are visible through it.
     */
    fun getList(): List<CourseTaskListBean> {
        return beans
    }

    override fun update() {
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets the flag that all three click handlers read; this does nothing if listAdapter is null.
     */
    fun setIsBuy(i: Int) {
        listAdapter?.isbuy = i
    }
}
