/*
 * Binds one comment summary row inside the learning-progress card. The title and level text
 * replace null with an empty string, and the numeric score is shown on a RatingBar.
 */
package com.jz.jxzparents.ui.main.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.widget.view.RatingBar

class HomeLearnProgressCommentAdapter(
    data: MutableList<HomeIndexBean.SummaryInfo> = mutableListOf()
) :
    BaseQuickAdapter<HomeIndexBean.SummaryInfo, BaseViewHolder>(
        R.layout.child_home_learn_progress, data
    ) {


    override fun convert(
        holder: BaseViewHolder,
        item: HomeIndexBean.SummaryInfo
    ) {
        //标题
        holder.setText(R.id.tv_child_home_learn_progress_comment_title, item.name ?: "")
        //分数
        holder.setText(R.id.tv_child_home_learn_progress_comment_score, item.level ?: "")
        //星数
        holder.getViewOrNull<RatingBar>(R.id.star_child_home_learn_progress_comment)
            ?.setSelectedNumber(item.score.toFloat())
    }
}
