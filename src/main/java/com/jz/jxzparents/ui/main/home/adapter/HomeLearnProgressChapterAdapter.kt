/*
 * Binds one chapter summary row in the learning-progress card. It shows the title, with null shown
 * as an empty string, and then either a finish mark or a star rating, chosen by show_type.
 */
package com.jz.jxzparents.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.widget.view.RatingBar

class HomeLearnProgressChapterAdapter(
    data: MutableList<HomeIndexBean.SummaryInfo> = mutableListOf()
) :
    BaseQuickAdapter<HomeIndexBean.SummaryInfo, BaseViewHolder>(
        R.layout.child_home_learn_progress_chapter, data
    ) {


    override fun convert(
        holder: BaseViewHolder,
        item: HomeIndexBean.SummaryInfo
    ) {
        //标题
        holder.setText(R.id.tv_child_home_learn_progress_chapter_title, item.name ?: "")

        //show_type 为 2 时显示完成标记，否则显示星级
        if (item.show_type == 2) {
            holder.getViewOrNull<ImageView>(R.id.iv_comment_finish)?.viewShow()
            holder.getViewOrNull<RatingBar>(R.id.star_child_home_learn_progress_chapter)?.viewGone()
        } else {
            holder.getViewOrNull<ImageView>(R.id.iv_comment_finish)?.viewGone()
            // Both branches set the visibility of both views because a recycled holder may still
            // show the other state from an earlier item.
            holder.getViewOrNull<RatingBar>(R.id.star_child_home_learn_progress_chapter)
                ?.let {
                    it.viewShow()
                    // score is passed as a float, so 3 becomes 3.0f. This runs only when show_type
                    // is not 2, so a show_type of 2 leaves the bar hidden without updating its
                    // value.
                    it.setSelectedNumber(item.score.toFloat())
                }
        }
    }
}
