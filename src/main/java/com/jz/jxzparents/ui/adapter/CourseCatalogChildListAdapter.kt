/*
 * Renders one lesson row in a course catalog. convert sets the title and hands off to bindStatus,
 * which combines the adapter-wide isbuy flag with the item's fields to choose the labels, a status
 * icon or status text, and the duration and count fields. Because isbuy applies to every row, it
 * must be set before rows bind, or rows must be rebound after it changes. Each branch that sets
 * the status shows either the icon or the text and hides the other.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.setLeftDrawables
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CourseTaskListBean

class CourseCatalogChildListAdapter(data: MutableList<CourseTaskListBean>?) :
    BaseQuickAdapter<CourseTaskListBean, BaseViewHolder>(R.layout.item_course_catalog_child, data) {
   // 是否报名 0 -- 未报名 1 -- 已报名
    var isbuy = 0

    override fun convert(helper: BaseViewHolder, item: CourseTaskListBean) {
        helper.getView<TextView>(R.id.tv_item_course_catalog_title).text = item.name
        bindStatus(helper, item)
 }
    private fun bindStatus(helper: BaseViewHolder,item: CourseTaskListBean){
        // The try label shows only when not enrolled and the lesson is free: isbuy 0 with is_free
        // 1 gives false, so it stays visible, while is_free 0 or isbuy 1 hides it.
        helper.setGone(R.id.label_item_course_catalog_try, isbuy == 1 || item.is_free == 0)
        // The last-learn label shows only for enrolled users on the recently learned lesson: isbuy
        // 1 with is_recent_learn 1 shows it, and any zero hides it.
        helper.setGone(R.id.label_item_course_catalog_last_learn, isbuy == 0 || item.is_recent_learn == 0)
        //0未报名   1已报名
        when (isbuy) {
            0 -> {
                // Before enrollment, free lessons get the play icon and all others the lock,
                // whatever is_readable or course_type says.
                if (item.is_free == 1) {
                    helper.setImageResource(R.id.icon_item_course_catalog_status, R.mipmap.icon_course_catalog_play)
                } else {
                    helper.setImageResource(R.id.icon_item_course_catalog_status, R.mipmap.icon_course_catalog_lock)
                }
                helper.setVisible(R.id.icon_item_course_catalog_status, true)
                helper.setGone(R.id.tv_item_course_catalog_status, true)
            }
            1 -> {
                // After enrollment, an is_readable of 0 locks the row even for a free lesson.
                when (item.is_readable) { //0锁定  1开放
                    0 -> {
                        helper.setImageResource(R.id.icon_item_course_catalog_status, R.mipmap.icon_course_catalog_lock)
                        helper.setVisible(R.id.icon_item_course_catalog_status, true)
                        helper.setGone(R.id.tv_item_course_catalog_status, true)
                    }
                    1 -> {
                        when (item.course_type) {
                            // Course type 5 replaces the icon with a text status chosen from
                            // live_status.
                            5 -> {
                                helper.setVisible(R.id.tv_item_course_catalog_status, true)
                                helper.setGone(R.id.icon_item_course_catalog_status, true)
                                //  直播状态 直播状态（1=等待直播；2=直播中；3=直播结束；4=回放；5=回放失效）
                                when (item.live_status) {
                                    // Statuses 2 and 4 share the color_D9A816 resource; 3, 5 and
                                    // every unlisted value use color_999999, and an unlisted value
                                    // such as 1 is labeled 未开播.
                                    2 -> {
                                        helper.setText(R.id.tv_item_course_catalog_status, "直播中")
                                        helper.setTextColor(R.id.tv_item_course_catalog_status, ContextCompat.getColor(context, R.color.color_D9A816))
                                    }
                                    4 -> {
                                        helper.setText(R.id.tv_item_course_catalog_status, "回放")
                                        helper.setTextColor(R.id.tv_item_course_catalog_status, ContextCompat.getColor(context, R.color.color_D9A816))
                                    }
                                    3 -> {
                                        helper.setText(R.id.tv_item_course_catalog_status, "直播结束")
                                        helper.setTextColor(R.id.tv_item_course_catalog_status, ContextCompat.getColor(context, R.color.color_999999))
                                    }
                                    5 -> {
                                        helper.setText(R.id.tv_item_course_catalog_status, "已过期")
                                        helper.setTextColor(R.id.tv_item_course_catalog_status, ContextCompat.getColor(context, R.color.color_999999))
                                    }
                                    else -> {
                                        helper.setText(R.id.tv_item_course_catalog_status, "未开播")
                                        helper.setTextColor(R.id.tv_item_course_catalog_status, ContextCompat.getColor(context, R.color.color_999999))
                                    }
                                }
                            }
                            else -> {

                                // Readable non-live lessons use the playing icon when isEditable
                                // is true, otherwise the normal play icon.
                                helper.setImageResource(
                                    R.id.icon_item_course_catalog_status,
                                    if (item.isEditable) R.mipmap.icon_course_catalog_playing else R.mipmap.icon_course_catalog_play
                                )
                                helper.setVisible(R.id.icon_item_course_catalog_status, true)
                                helper.setGone(R.id.tv_item_course_catalog_status, true)
                            }
                        }
                    }
                }
            }
        }
        // viewShow gets true only for course types 1 and 2; type 5 sets its read count but no
        // duration.
        helper.getViewOrNull<TextView>(R.id.tv_item_course_catalog_duration)?.apply {
            viewShow(item.course_type == 1 || item.course_type == 2)
        }
        when (item.course_type) {
            1 -> {
                helper.getViewOrNull<TextView>(R.id.tv_item_course_catalog_duration)?.apply {
                    // A null audio_time becomes an empty string; the video branch below does the
                    // same with video_time and a different drawable.
                    text = item.audio_time ?: ""
                    setLeftDrawables(R.mipmap.icon_course_catalog_audio_duration)
                }
                helper.setText(R.id.tv_item_course_catalog_count, item.read_count.toString())
            }
            2 -> {
                helper.getViewOrNull<TextView>(R.id.tv_item_course_catalog_duration)?.apply {
                    text = item.video_time ?: ""
                    setLeftDrawables(R.mipmap.icon_course_catalog_video_duration)
                }
                helper.setText(R.id.tv_item_course_catalog_count, item.read_count.toString())
            }
            5 -> {
                helper.setText(R.id.tv_item_course_catalog_count, item.read_count.toString())
            }
        }

    }

}
