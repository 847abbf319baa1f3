/*
 * Binds the multi-video entries of a course catalog, showing title, duration, play count and a
 * right-hand status icon that depends on whether the user has bought the course. isbuy is shared
 * by all rows and read only while binding, so a change reaches only rows bound after it. A tap on
 * a whole row is reported through the child-click listener with the row's layout position.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.formatNum
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CourseTaskListBean

class CoursesCatalogMultiVideoAdapter(
    data: MutableList<CourseTaskListBean.MultiVideoBean> = mutableListOf(),
) : BaseQuickAdapter<CourseTaskListBean.MultiVideoBean, BaseViewHolder>(
    R.layout.item_courses_catalog_grandchild_multi_video,
    data
) {

    /** 用户是否已购：0=未购、1=已购 */
    var isbuy: Int = 0

    override fun convert(holder: BaseViewHolder, item: CourseTaskListBean.MultiVideoBean) {
        holder.setText(R.id.tv_item_title, item.title ?: "")
        holder.setText(R.id.tv_item_courses_catalog_duration, item.video_time ?: "")
        // 是否最新上次学习
        holder.setGone(R.id.label_item_courses_catalog_last_learn, !(item.is_recent_learn == 1))
        // 是否试听
        holder.setGone(R.id.label_item_courses_catalog_try, isbuy != 0 || item.is_free != 1)
        // 听读数量
        holder.setText(R.id.tv_item_courses_catalog_listen_count, formatNum(item.read_count))
        // 设置右侧Icon状态
        val iv = holder.getViewOrNull<ImageView>(R.id.iv_item_courses_catalog_status)
        // Not bought: free videos get the play icon, others the lock. Bought: is_readable decides.
        // An isbuy or is_readable outside 0 and 1 leaves the icon unchanged.
        when (isbuy) {
            0 -> {
                // 如果试听课：显示【播放】Icon；否的话：显示【锁】Icon
                if (item.is_free == 1) iv?.setImageResource(R.mipmap.icon_course_catalog_play)
                else iv?.setImageResource(R.mipmap.icon_course_catalog_lock)
            }
            1 -> {
                when (item.is_readable) {
                    // 不可听：显示【锁】Icon
                    0 -> iv?.setImageResource(R.mipmap.icon_course_catalog_lock)
                    // 可听：显示【播放】Icon
                    1 -> iv?.setImageResource(R.mipmap.icon_course_catalog_play)
                }
            }
        }
        holder.itemView.onClick { setOnItemChildClick(it, holder.layoutPosition) }
    }
}
