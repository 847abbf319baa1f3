/*
 * Lists the tasks of one training-camp chapter with two row layouts chosen by item type. Type 0 is
 * a single task row; type 11 holds a nested list of videos. The owner sets isbuy before binding,
 * and it drives the lock or play icons, the trial and last-learned labels and the status text.
 * onMultiVideoClick receives taps from the nested lists. Rows branch on task_type codes 5, 7 and
 * 12.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.formatNum
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CourseTaskListBean

/**
 * 训练营章节子目录
 */
class CampCatalogChildListAdapter(data: MutableList<CourseTaskListBean>?) :
    BaseMultiItemQuickAdapter<CourseTaskListBean, BaseViewHolder>(data) {

    /**
     * Purchase flag copied from the owner. bindCatalogItem only handles 0 and 1; any other value
     * sets no icon image, so a recycled row keeps its previous icon.
     */
    var isbuy: Int = 0
    /**
     * Receives the parent task and the video_id of the tapped nested video; while null, those taps
     * do nothing.
     */
    var onMultiVideoClick: ((CourseTaskListBean, String) -> Unit)? = null

    /**
     * The values 0 and 11 must match what items report as their type, because convert dispatches
     * on the same two values.
     */
    init {
        addItemType(0, R.layout.item_course_catalog_child)
        addItemType(11, R.layout.item_courses_catalog_child_multi_video)
    }

    private fun bindCatalogItem(helper: BaseViewHolder, item: CourseTaskListBean) {
        helper.setText(R.id.tv_item_course_catalog_title, item.name.orEmpty())

        val icon = helper.getViewOrNull<ImageView>(R.id.icon_item_course_catalog_status)
        val statusText = helper.getViewOrNull<TextView>(R.id.tv_item_course_catalog_status)
        val durationText = helper.getViewOrNull<TextView>(R.id.tv_item_course_catalog_duration)
        val homeworkGroup = helper.getViewOrNull<Group>(R.id.group_item_course_catalog_homework)

        helper.setText(R.id.tv_item_course_catalog_count, formatNum(item.read_count))

        // These visibility defaults run first and the isbuy branch below may override them. For
        // example, isbuy 1 with task_type 12 shows the status text and hides the icon.
        statusText?.viewShow(isbuy == 1 && item.task_type == 12)
        icon?.viewShow(item.task_type != 12 || isbuy == 0)
        // The trial label shows only when isbuy is not 1 and is_free is not 0. The last-learned
        // label hides when isbuy is 0 or is_recent_learn is 0.
        helper.setGone(R.id.label_item_course_catalog_try, isbuy == 1 || item.is_free == 0)
        helper.setGone(R.id.label_item_course_catalog_last_learn, isbuy == 0 || item.is_recent_learn == 0)

        //隐藏掉作业的提醒
        homeworkGroup?.viewGone()

        // Unpurchased rows get the play icon when free and the lock otherwise. For purchased rows,
        // is_readable 0 locks the row and 1 picks the icon by task_type; other is_readable values
        // set no icon image.
        when (isbuy) {
            0 -> {
                icon?.viewVisible()
                statusText?.viewGone()
                if (item.is_free == 1) {
                    icon?.setImageResource(R.mipmap.icon_course_catalog_play)
                } else {
                    icon?.setImageResource(R.mipmap.icon_course_catalog_lock)
                }
            }
            1 -> {
                when (item.is_readable) {
                    0 -> {
                        icon?.viewVisible()
                        icon?.setImageResource(R.mipmap.icon_course_catalog_lock)
                        statusText?.viewGone()
                    }
                    1 -> {
                        when (item.task_type) {
                            // For task_type 5, the playing icon marks an item whose isEditable is
                            // true; other type-5 rows get the plain play icon.
                            5 -> {
                                icon?.viewVisible()
                                icon?.setImageResource(
                                    if (item.isEditable) {
                                        R.mipmap.icon_course_catalog_playing
                                    } else {
                                        R.mipmap.icon_course_catalog_play
                                    }
                                )
                                statusText?.viewGone()
                            }
                            7 -> {
                                icon?.viewVisible()
                                icon?.setImageResource(R.mipmap.icon_course_catalog_play)
                                statusText?.viewGone()
                            }
                            12 -> {
                                statusText?.viewVisible()
                                icon?.viewGone()
                                // live_status 4 and 2 use color_D9A816, while 3, 5 and any
                                // unlisted value use color_999999. An unlisted status such as 1
                                // falls through to the last text.
                                when (item.live_status) {
                                    4 -> {
                                        statusText?.text = "回放"
                                        statusText?.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.color_D9A816
                                            )
                                        )
                                    }
                                    2 -> {
                                        statusText?.text = "直播中"
                                        statusText?.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.color_D9A816
                                            )
                                        )
                                    }
                                    3 -> {
                                        statusText?.text = "直播结束"
                                        statusText?.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.color_999999
                                            )
                                        )
                                    }
                                    5 -> {
                                        statusText?.text = "已过期"
                                        statusText?.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.color_999999
                                            )
                                        )
                                    }
                                    else -> {
                                        statusText?.text = "未开播"
                                        statusText?.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.color_999999
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {
                                icon?.viewVisible()
                                icon?.setImageResource(R.mipmap.icon_course_catalog_play)
                                statusText?.viewGone()
                            }
                        }
                    }
                }
            }
        }

        // Duration display does not depend on purchase. Type 7 shows video_time and type 5 shows
        // audio_time, each hidden when null or empty. The drawable and text are still set, with an
        // empty string for null.
        when (item.task_type) {
            7 -> {
                durationText?.viewShow(!item.video_time.isNullOrEmpty())
                durationText?.setLeftDrawables(R.mipmap.icon_course_catalog_video_duration)
                durationText?.text = item.video_time.orEmpty()
            }
            5 -> {
                durationText?.viewShow(!item.audio_time.isNullOrEmpty())
                durationText?.setLeftDrawables(R.mipmap.icon_course_catalog_audio_duration)
                durationText?.text = item.audio_time.orEmpty()
            }
            else -> {
                durationText?.viewGone()
            }
        }
    }

    /**
     * Builds a new CoursesCatalogMultiVideoAdapter on every bind, loads item.multi_video and
     * copies the current isbuy. A later isbuy change therefore reaches nested lists only after
     * they are rebound.
     */
    private fun bindMultiVideoItem(helper: BaseViewHolder, item: CourseTaskListBean) {
        helper.setText(R.id.tv_item_courses_catalog_title, item.name.orEmpty())
        val childList = helper.getViewOrNull<RecyclerView>(R.id.rlv_item_courses_catalog_video)
        childList?.run {
            val adapter = CoursesCatalogMultiVideoAdapter().apply {
                setList(item.multi_video)
                isbuy = this@CampCatalogChildListAdapter.isbuy
                // Inside apply, data is the nested adapter's list, so position picks the tapped
                // MultiVideoBean and its video_id is forwarded with the parent item.
                setOnItemChildClickListener { _, _, position ->
                    onMultiVideoClick?.invoke(
                        item, (data[position] as CourseTaskListBean.MultiVideoBean).video_id
                    )
                }
            }
            this.adapter = adapter
        }
    }

    /**
     * Dispatches on the registered view type; any other type binds nothing.
     */
    override fun convert(helper: BaseViewHolder, item: CourseTaskListBean) {
        when (helper.itemViewType) {
            0 -> bindCatalogItem(helper, item)
            11 -> bindMultiVideoItem(helper, item)
        }
    }
}
