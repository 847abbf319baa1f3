/*
 * Lists star ratings: each Star shows its name, its level text and its score on a custom
 * RatingBar.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.Star
import com.jz.jxzparents.widget.view.RatingBar

/**
 * The caller chooses the row layout, but it must contain tv_item_title, tv_item_content and
 * srb_item_start.
 */
class WorkDetailStarListAdapter(data: MutableList<Star>, layoutResId: Int) :
    BaseQuickAdapter<Star, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Star) {
        holder.setText(R.id.tv_item_title, item.name)
        holder.setText(R.id.tv_item_content, item.level)
        val ratingBar =
            holder.getView<RatingBar>(R.id.srb_item_start)
        // setSelectedNumber takes a Float, so the score is converted with toFloat.
        ratingBar.setSelectedNumber(item.score.toFloat())
    }
}
