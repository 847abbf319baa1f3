/*
 * Binds each target-plan entry to an item_mine_plan row by loading its banner, filling the title
 * and recent text, tinting the title when a usable color is given, and building a days line whose
 * day count is enlarged, bolded and darkened.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.load
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MineTargetBean
import com.jz.jxzparents.utils.TextSpanUtils

class MineTargetAdapter(data: MutableList<MineTargetBean.TargetList>) :
BaseQuickAdapter<MineTargetBean.TargetList, BaseViewHolder>(R.layout.item_mine_plan, data) {
    override fun convert(holder: BaseViewHolder, item: MineTargetBean.TargetList) {
        holder.getView<ImageView>(R.id.iv_item_mine_plan).load(item.banner)
        holder.setText(R.id.tv_item_mine_plan_title, item.title)
        holder.setText(R.id.tv_item_mine_plan_describe, item.recent_text)

        // The title color only changes when the color string is non-empty and contains "#";
        // otherwise the layout's own color stays.
        if (!item.color.isNullOrEmpty() && item.color!!.contains("#"))
            holder.setTextColor(R.id.tv_item_mine_plan_title, Color.parseColor(item.color))

        // The {days} placeholder gets two spaces on each side, so "Day {days}" with days "5"
        // becomes "Day   5  ", which keeps the enlarged number apart from its neighbours.
        var daysText = item.days_text.replace("{days}", "  ${item.days ?: ""}  ")

        // When the day value appears in the text, three spans are applied to it: 18dp size, bold,
        // and a semi-transparent black. Otherwise the plain replaced text is shown.
        holder.getView<TextView>(R.id.tv_item_mine_plan_describe2).text = if ((daysText as CharSequence).contains(item.days ?: "")) {
            TextSpanUtils.getMultiSpannableText(daysText,
                TextSpanUtils.StrStyleParam(item.days ?: "", AbsoluteSizeSpan(18f.dpToPx())),
                TextSpanUtils.StrStyleParam(item.days ?: "", StyleSpan(Typeface.BOLD)),
                TextSpanUtils.StrStyleParam(item.days ?: "", ForegroundColorSpan(Color.parseColor("#B3000000")))
            )
        } else
            daysText
    }

}
