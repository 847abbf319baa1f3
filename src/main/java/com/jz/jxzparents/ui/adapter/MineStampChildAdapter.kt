/*
 * Binds study entries as timeline rows: a title, a description that fills the {days} placeholder
 * and emphasises the day count, connector lines trimmed at the list ends, and a dot colour picked
 * by position.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MineStudyStampBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter
import com.jz.jxzparents.utils.TextSpanUtils

class MineStampChildAdapter(data: MutableList<MineStudyStampBean.Study>) :
    JzQuickAdapter<MineStudyStampBean.Study, BaseViewHolder>(R.layout.item_mine_stamp_child, data) {
    override fun convert(holder: BaseViewHolder, item: MineStudyStampBean.Study) {
        holder.setText(R.id.tv_item_mine_stamp_child_title, item.title)
        // Example: days_text "Studied {days} days" with days "5" gives "Studied   5   days", with
        // two spaces on each side of the number; a null days puts nothing between those spaces.
        val itemTxt = item.days_text.replace("{days}", "  ${item.days ?: ""}  ")
        holder.getView<TextView>(R.id.tv_item_mine_stamp_child_describe).text =
            if (itemTxt.contains(item.days ?: "")) {
                // Three parameters with the same target apply an 18dp absolute size, bold and
                // black to the day count.
                TextSpanUtils.getMultiSpannableText(
                    itemTxt,
                    TextSpanUtils.StrStyleParam(item.days ?: "", AbsoluteSizeSpan(18f.dpToPx())),
                    TextSpanUtils.StrStyleParam(item.days ?: "", StyleSpan(Typeface.BOLD)),
                    TextSpanUtils.StrStyleParam(
                        item.days ?: "",
                        ForegroundColorSpan(Color.parseColor("#000000"))
                    )
                )
            } else {
                itemTxt
            }
        holder.getView<View>(R.id.iv_item_mine_stamp_child_state)
        // The last row hides the line below it and the first row hides the line above it, so a
        // one-item list hides both.
        holder.setGone(R.id.v_item_mine_stamp_child_line, holder.layoutPosition == data.size - 1)
        holder.setGone(R.id.v_item_mine_stamp_child_line_top, holder.layoutPosition == 0)
        // Point colour cycles through three consecutive color resources
        holder.getView<ShapeImageView>(R.id.iv_item_mine_stamp_child_point)
            .shapeDrawableBuilder?.setSolidColor(context.resources.getColor(R.color.item_mine_study_daily_point001 + holder.layoutPosition % 3))
    }
}
