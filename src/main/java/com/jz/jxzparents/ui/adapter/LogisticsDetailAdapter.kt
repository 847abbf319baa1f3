/*
 * Renders logistics tracking entries as a vertical timeline in which position 0 gets the
 * highlighted style and every other row a muted one. Connector lines are hidden above the first
 * row and below the last. Both branches set colours, icon and icon top margin, so a recycled row
 * never keeps the other style. In the first row only, each 11-digit run beginning with 1 becomes a
 * coloured span that dials that number when tapped, provided the context is an Activity.
 */
package com.jz.jxzparents.ui.adapter

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.model.LogisticsInfoBean
import java.util.regex.Pattern

class LogisticsDetailAdapter(data: MutableList<LogisticsInfoBean.DataBean>) :
    BaseQuickAdapter<LogisticsInfoBean.DataBean, BaseViewHolder>(R.layout.item_logistics_detail, data) {
    override fun convert(holder: BaseViewHolder, item: LogisticsInfoBean.DataBean) {
        val tvContent = holder.getView<TextView>(R.id.tv_item_logistics_detail_content)
        val tvDate = holder.getView<TextView>(R.id.tv_item_logistics_detail_date)
        val imgIcon = holder.getView<ImageView>(R.id.iv_item_logistics_detail_icon)
        tvContent.text = item.context
        tvDate.text = item.time
        // These checks use layoutPosition, so a one-item list hides both the top and the bottom
        // line.
        holder.setGone(R.id.line_item_logistics_detail_top,holder.layoutPosition == 0)
        holder.setGone(R.id.line_item_logistics_detail_bottom,holder.layoutPosition == data.size - 1)
        // The cast assumes the icon sits in a RelativeLayout; any other parent makes it throw
        // ClassCastException.
        val layoutParams = imgIcon.layoutParams as RelativeLayout.LayoutParams
        if (holder.layoutPosition == 0) {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            imgIcon.setImageResource(R.mipmap.icon_checkbox_size16_sel)
            // Make every mobile number in the latest entry tappable to dial it
            val matcher = Pattern.compile("(?:(?:1\\d{10}))").matcher(tvContent.text.toString())
            // Each find() continues after the previous match, so every non-overlapping number gets
            // its own span once per bind.
            while (matcher.find()) {
                val phoneStr = matcher.group()
                tvContent.setSpan(phoneStr,R.color.color_3DCAFF,false,object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (context is Activity) {
                            SystemUtil.callPhone(context as Activity,phoneStr)
                        }
                    }
                })
            }
            // The top row's icon sits flush at 0 margin while other rows use 5dp.
            layoutParams.topMargin = 0
        } else {
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_B3BAB5))
            tvDate.setTextColor(ContextCompat.getColor(context, R.color.color_B3BAB5))
            imgIcon.setImageResource(R.drawable.oval_ebebeb_w10h10)
            layoutParams.topMargin = 5f.dpToPx()
        }
        // The edited params are assigned back so the margin change reaches the icon.
        imgIcon.layoutParams = layoutParams
    }

}
