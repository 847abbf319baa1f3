/*
 * Binds date and score rows, each containing a nested list built from the item's study_list. Taps
 * on nested entries are forwarded to the outer row.
 */
package com.jz.jxzparents.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MineStudyStampBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter

class MineStampAdapter(data: MutableList<MineStudyStampBean.StampList>) :
    JzQuickAdapter<MineStudyStampBean.StampList, BaseViewHolder>(
        R.layout.item_mine_stamp,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MineStudyStampBean.StampList) {
        holder.setText(R.id.tv_item_mine_stamp_title, item.date)
        holder.setText(R.id.tv_item_mine_stamp_score, "学习总评分是：${item.score}")
        holder.getView<RecyclerView>(R.id.rv_item_mine_stamp).run {
            // A new child adapter is built on every bind from a copy of study_list made by
            // toMutableList, so the child never changes the item's own list.
            with(MineStampChildAdapter(item.study_list.toMutableList())) {
                // Clicks on child items are forwarded to the parent item
                setOnItemClickListener { _, _, _ ->
                    holder.itemView.performClick()
                }
                adapter = this
            }
        }
    }
}
