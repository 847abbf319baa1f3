/*
 * Binds one mission row per ChildBean: an icon, a title, a progress or task line, a coin reward, a
 * status button, and a nested list that shows either courses or share posters. The title width
 * limits start as fixed dp values and are replaced by fractions of the screen width when the
 * adapter is attached. Tapping a course sends the row and "去购买" to productClickCallback, then
 * opens a detail screen. Tapping a poster notifies shareClickCallback and opens a poster dialog,
 * and the share method chosen in that dialog goes to shareWayClickCallback. Callbacks are set
 * through the setters or, for the internal one, directly.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.MissionCentreInfoBean
import com.jz.jxzparents.ui.main.mine.mission.share.MissionShareFragment
import com.jz.jxzparents.widget.dialog.share.MorePosterShareDialog

class MissionCentreContentChildAdapter(data: MutableList<MissionCentreInfoBean.ChildBean> = arrayListOf()) :
    BaseQuickAdapter<MissionCentreInfoBean.ChildBean, BaseViewHolder>(
        R.layout.child_mission_centre_content,
        data
    ) {
    /** 课程点击 */
    private var productClickCallback: ((MissionCentreInfoBean.ChildBean, String) -> Unit)? = null

    /** 任务分享点击 */
    private var shareClickCallback: ((MissionCentreInfoBean.ChildBean) -> Unit)? = null

    /** 分享方式点击 */
    internal var shareWayClickCallback: ((MissionCentreInfoBean.ChildBean, Boolean) -> Unit)? = null


    /** 有按钮时的标题最大宽度 */
    private var titleNarrowWidth = dpToPx(120f)

    /** 无按钮时的标题最大宽度 */
    private var titleWideWidth = dpToPx(160f)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // toInt truncates. On a 1080 px wide screen the narrow limit becomes 1080/3.4 = 317 px and
        // the wide limit becomes 1080/2.3 = 469 px.
        titleNarrowWidth = (ScreenUtils.getScreenWidth(context) / 3.4).toInt()
        titleWideWidth = (ScreenUtils.getScreenWidth(context) / 2.3).toInt()
    }

    override fun convert(holder: BaseViewHolder, item: MissionCentreInfoBean.ChildBean) {
        val name = item.name
        val learn_duration = item.learn_duration
        val total_duration = item.total_duration
        LogUtil.e("$name -- $learn_duration -- $total_duration")

        // Hides the divider for the row at position 0, so only rows below the first draw a
        // separator.
        holder.setGone(R.id.line_child_mission_centre_content, holder.layoutPosition == 0)

        holder.getViewOrNull<ImageView>(R.id.iv_child_mission_centre_content)?.apply {
            loadThumbnail(
                item.icon
            )
        }
        holder.setText(R.id.tv_child_mission_centre_content_title, item.name)
        val title =
            holder.getViewOrNull<TextView>(R.id.tv_child_mission_centre_content_title)
        title?.apply {
            // A non-null status means the button is shown, so the title gets the narrower limit. A
            // null status hides the button (see the setGone below) and leaves room for the wider
            // limit.
            maxWidth = if (item.status != null) {
                titleNarrowWidth
            } else {
                titleWideWidth
            }
        }

        val desc =
            holder.getViewOrNull<TextView>(R.id.tv_child_mission_centre_content_desc)
        desc?.apply {
            // Minutes progress is shown only when both durations exist, the total is above zero,
            // and the row has neither posters nor courses. For example, learn 5 and total 30 give
            // "已学 5/30分钟" with "5" coloured. Every other case shows task_detail, or an empty
            // string when it is null.
            if (null != item.learn_duration && null != item.total_duration && item.total_duration?.toInt()!! > 0) {
                if (item.poster_list.isNullOrEmpty() && item.class_list.isNullOrEmpty()) {
                    val learn_duration = item.learn_duration
                    val total_duration = item.total_duration
                    text = "已学 ${learn_duration}/${total_duration}分钟"
                    setSpan("${item.learn_duration}", R.color.color_FF7A19)
                } else text = item.task_detail ?: ""
            } else {
                text = item.task_detail ?: ""
            }
        }

        holder.setText(
            R.id.tv_child_mission_centre_content_coin,
            "+${item.award_num.toInt()}"
        )
        holder.getView<ShapeTextView>(R.id.btn_child_mission_centre_content_next).apply {
            // Only status 1 (grey "已完成") and status 0 (yellow gradient "去完成") restyle the button.
            // Any other non-null value leaves its background and text untouched.
            when (item.status) {
                1 -> {
                    shapeDrawableBuilder.apply {
                        setSolidColor(Color.parseColor("#F3F3F3"))
                    }.intoBackground()
                    text = "已完成"
                    setTextColor(Color.parseColor("#999999"))
                }

                0 -> {
                    shapeDrawableBuilder.apply {
                        setSolidGradientColors(
                            Color.parseColor("#FFEB66"),
                            Color.parseColor("#FFE14D")
                        )
                    }.intoBackground()
                    setTextColor(Color.parseColor("#191919"))
                    text = "去完成"
                }
            }

        }
        holder.setGone(R.id.btn_child_mission_centre_content_next, item.status == null)

        // Courses take priority. When class_list is non-empty, poster_list is ignored. When both
        // lists are empty, the nested list is hidden.
        holder.getViewOrNull<RecyclerView>(R.id.rlv_child_mission_centre_content)?.apply {
            if (!item.class_list.isNullOrEmpty()) {
                viewVisible()
                // A fresh layout manager and adapter are created on each bind, so a recycled row
                // shows the lists of its current item.
                layoutManager = LinearLayoutManager(
                    this@MissionCentreContentChildAdapter.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                val missionCentreCourseAdapter =
                    MissionCentreCourseAdapter(item.class_list!!.toMutableList())
                // position indexes item.class_list, the same list copied into the nested adapter,
                // so the two line up. The detail screen opens only when the nested adapter's
                // context is a BaseActivity.
                missionCentreCourseAdapter.setOnItemClickListener { adapter, view, position ->
                    val classBean = item.class_list!![position]
                    productClickCallback?.invoke(item, "去购买")
                    (missionCentreCourseAdapter.context as? BaseActivity<*, *>)
                        ?.startCommonDetailAct(classBean.product_id, classBean.product_type)
                }
                this@apply.adapter = missionCentreCourseAdapter
                addSpaceDivider(12f, false)
            } else if (!item.poster_list.isNullOrEmpty()) {
                viewVisible()
                // One or two posters fill a two-column grid. Three or more scroll horizontally,
                // which matches MissionCentreShareAdapter giving items a fixed width only above
                // two.
                layoutManager = if (item.poster_list!!.size <= 2) {
                    GridLayoutManager(this@MissionCentreContentChildAdapter.context, 2)
                } else {
                    LinearLayoutManager(
                        this@MissionCentreContentChildAdapter.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                }
                //分享
                val missionCentreShareAdapter =
                    MissionCentreShareAdapter(item.poster_list!!.toMutableList())
                missionCentreShareAdapter.setOnItemClickListener { adapter, view, position ->
                    try {
                        shareClickCallback?.invoke(item)

                        // The dialog gets one page per poster, in list order, and opens on the
                        // page of the tapped poster.
                        MorePosterShareDialog().apply {
                            item.poster_list!!.forEach {
                                fragments.add(
                                    MissionShareFragment.newInstance(
                                        it.img,
                                        it.qrcode
                                    )
                                )
                            }
                            curPosition = position
                            // Called when sharing completes; it calls getPoint on the host
                            // activity only when the context is a BaseActivity.
                            shareCallback = {
                                (this@MissionCentreContentChildAdapter.context as? BaseActivity<*, *>)?.getPoint("120")
                            }
                            // isSaveAlbum is forwarded together with this row's item.
                            shareWayCallback = { isSaveAlbum ->
                                shareWayClickCallback?.invoke(
                                    item,
                                    isSaveAlbum
                                )
                            }
                        }.show((missionCentreShareAdapter.context as? BaseActivity<*, *>)?.supportFragmentManager)
                    } catch (e: Exception) {
                        // Any exception from building or showing the dialog is printed and
                        // swallowed, so the tap ends without a dialog.
                        e.printStackTrace()
                    }
                }
                this@apply.adapter = missionCentreShareAdapter
            } else {
                viewGone()
            }
        }

    }

    /** 设置课程点击回调 */
    fun setOnProductClickCallback(callback: ((MissionCentreInfoBean.ChildBean, String) -> Unit)?) {
        // Passing null clears the callback; the same holds for the other two setters.
        this.productClickCallback = callback
    }

    /** 设置任务分享点击回调 */
    fun setOnShareClickCallback(callback: ((MissionCentreInfoBean.ChildBean) -> Unit)?) {
        this.shareClickCallback = callback
    }

    /** 设置分享方式点击回调 */
    fun setOnShareWayClickCallback(callback: ((MissionCentreInfoBean.ChildBean, Boolean) -> Unit)?) {
        this.shareWayClickCallback = callback
    }
}
