/*
 * Binds course rows of several kinds into one list, picking a layout per item type and then
 * filling it per kind. The constructor registers five item types with their layouts; convert first
 * sets the title and thumbnail shared by every layout, then branches on the view type to fill the
 * type-specific views, with bindStatusText supplying progress text for type 1. Type 6 has no
 * branch, so its rows get only the shared title and image. Each branch sets visibility both ways,
 * since a row's views can be reused from another item.
 */
package com.jz.jxzparents.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.setSpan
import com.jz.jxzparents.R
import com.jz.jxzparents.model.AllCourseListBean

class CourseListAdapter(data: MutableList<AllCourseListBean>?) :
    BaseMultiItemQuickAdapter<AllCourseListBean, BaseViewHolder>(data) {

    var callback: Callback? = null

    /**
     * Going by the layout names, type 1 is reading and writing, 2 video, 3 audio, 4 drawing and 6
     * gift; BaseMultiItemQuickAdapter inflates the layout registered for each item's type.
     */
    init {
        addItemType(
            1,
            R.layout.item_course_write_read
        )
        addItemType(
            3,
            R.layout.item_course_audio
        )
        addItemType(
            2,
            R.layout.item_course_video
        )
        addItemType(
            4,
            R.layout.item_course_draw
        )
        addItemType(
            6,
            R.layout.item_course_gift
        )
    }


    /**
     * Every registered layout must contain iv_item_logo and tv_item_title, because both are bound
     * before the type switch.
     */
    override fun convert(helper: BaseViewHolder, item: AllCourseListBean) {
        val ivItemLogo = helper.getView<ImageView>(R.id.iv_item_logo)
        helper.setText(R.id.tv_item_title, item.name)
        ivItemLogo.loadThumbnail(item.image, 8)
        when (helper.itemViewType) {
            1 -> {
                // The lock tip is hidden when extra_msg is null or empty, and shown with that text
                // otherwise.
                if (TextUtils.isEmpty(item.extra_msg)) {
                    helper.setGone(R.id.tv_item_lock_tips, true)
                } else {
                    helper.setGone(R.id.tv_item_lock_tips, false)
                    helper.setText(R.id.tv_item_lock_tips, item.extra_msg)
                }
                // 根据show_page决定显示哪一个类型按钮
                if (item.show_page == 8) {
                    // 分支为7时显示btn_item_type_read_zhuangzhuli，否则显示btn_item_type_read
                    helper.setGone(
                        R.id.btn_item_type_read,
                        item.show_page_branch == 7
                    )
                    helper.setGone(
                        R.id.btn_item_type_read_zhuangzhuli,
                        item.show_page_branch != 7
                    )
                    helper.setGone(R.id.btn_item_type_write, true)
                    helper.setGone(R.id.btn_item_type_eloquence, true)
                } else if (item.show_page == 11) {
                    helper.setGone(R.id.btn_item_type_read, true)
                    helper.setGone(R.id.btn_item_type_write, true)
                    helper.setGone(R.id.btn_item_type_read_zhuangzhuli, true)
                    helper.setGone(R.id.btn_item_type_eloquence, false)
                } else {
                    helper.setGone(R.id.btn_item_type_read, true)
                    helper.setGone(R.id.btn_item_type_write, false)
                    helper.setGone(R.id.btn_item_type_read_zhuangzhuli, true)
                    helper.setGone(R.id.btn_item_type_eloquence, true)
                }
                val tvItemContent =
                    helper.getView<TextView>(R.id.tv_item_content)
                helper.setTextColor(
                    R.id.tv_item_content,
                    context.resources.getColor(R.color.color_49524B)
                )
                // show_page 6 or 11 with branch 3 shows a character count, e.g. total_chapters 12
                // gives "共12个字"; otherwise those pages and page 8 use the status text, and any
                // other page sets no text here.
                val showPage = item.show_page
                if (showPage == 6 || showPage == 11) {
                    if (item.show_page_branch == 3) {
                        helper.setText(R.id.tv_item_content, "共${item.total_chapters}个字")
                    } else {
                        bindStatusText(item, helper, item.status)
                    }
                } else if (showPage == 8) {
                    bindStatusText(item, helper, item.status)
                }
            }
            // Video and audio rows share the same views: the last-learned position and the episode
            // count.
            2, 3 -> {
                helper.setText(R.id.tv_item_time, "上次学到" + item.desc)
                val tv = helper.getView<TextView>(R.id.tv_item_time)
                val timeSpan = item.desc
                if (timeSpan != null && timeSpan.isNotEmpty()) {
                    // 进度部分用灰色显示
                    tv.setSpan(timeSpan, R.color.color_666666)
                }

                // update_status 1 shows the count as updated-to, e.g. books_count 20 gives
                // "更新至20集"; any other value gives "共20集".
                if (item.update_status == 1) {
                    helper.setText(R.id.tv_item_des, "更新至${item.books_count}集")
                } else {
                    helper.setText(R.id.tv_item_des, "共${item.books_count}集")
                }

                // The time line is hidden when desc is null or empty, so the prefix never shows on
                // its own.
                helper.setGone(
                    R.id.tv_item_time,
                    item.desc == null || item.desc!!.isEmpty()
                )
            }
            4 -> {
                // draw_type 1 is a series with reading progress and a book count, 2 is a single
                // book; any other value changes neither view.
                when (item.draw_type) {
                    1 -> {
                        helper.setText(R.id.tv_item_time, "上次读到" + item.desc)
                        val tv = helper.getView<TextView>(R.id.tv_item_time)
                        val timeSpan = item.desc
                        if (timeSpan != null && timeSpan.isNotEmpty()) {
                            tv.setSpan(timeSpan, R.color.color_666666)
                        }

                        if (item.update_status == 1) {
                            helper.setText(R.id.tv_item_des, "更新至${item.books_count}本")
                        } else {
                            helper.setText(R.id.tv_item_des, "共${item.books_count}本")
                        }
                        // Here the count line, not the time line, is hidden when desc is empty,
                        // while the time line is always shown.
                        helper.setGone(
                            R.id.tv_item_des,
                            item.desc == null || item.desc!!.isEmpty()
                        )
                        helper.setGone(R.id.tv_item_time, false)
                    }
                    2 -> {
                        helper.setText(R.id.tv_item_des, "单本")
                        helper.setGone(R.id.tv_item_des, false)
                        helper.setGone(R.id.tv_item_time, true)
                    }
                }
            }
        }

    }

    interface Callback {
        fun onItemClick(p: Int)
    }

    /**
     * Fills tv_item_content from status: 1 shows read over total chapters, e.g. had_read_chapters
     * 3 and total_chapters 10 give "已学 3/10"; 2 and 3 show desc; any other status sets nothing.
     */
    private fun bindStatusText(
        bean: AllCourseListBean,
        helper: BaseViewHolder,
        status: Int
    ) {
        when (status) {
            1 -> {
                helper.setText(
                    R.id.tv_item_content,
                    "已学 ${bean.had_read_chapters}/${bean.total_chapters}"
                )
            }
            2 -> helper.setText(R.id.tv_item_content, bean.desc)
            3 -> helper.setText(R.id.tv_item_content, bean.desc)
        }
    }
}
