/*
 * Binds report entries into rows with subtitle, creation date, name and a read-state button. The
 * button's label and shaped background depend on is_read, and both branches rebuild the background
 * so a recycled row does not keep the previous entry's style.
 */
package com.jz.jxzparents.ui.adapter

import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.utils.DateUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.model.LearnProgressDetailBean

class LearnProgressReportAdapter(data: MutableList<LearnProgressDetailBean.Report> = mutableListOf()) :
    BaseQuickAdapter<LearnProgressDetailBean.Report, BaseViewHolder>(
        R.layout.item_learn_progress_detail_report,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: LearnProgressDetailBean.Report) {
        holder.setText(R.id.tv_learn_progress_report_title, item.subtitle)
        // create_time is scaled by 1000 before it goes to DateUtil.getStamp2Str with FORMAT_YMD,
        // so a stored 1 is passed as 1000; a null create_time passes 0L.
        holder.setText(R.id.tv_learn_progress_report_date, DateUtil.getStamp2Str(item.create_time?.times(1000) ?: 0L, DateUtil.FORMAT_YMD))
        holder.setText(R.id.tv_learn_progress_report_name, item.name)
        with(holder.getView<ShapeTextView>(R.id.tv_learn_progress_go)) {
            // Only is_read == 1 counts as read; null or any other value takes the unread branch.
            if (item.is_read == 1) {
                text = "已查看"
                shapeDrawableBuilder.setSolidGradientColors(
                    "#FFFFFF".toColorInt(),
                    "#FFFFFF".toColorInt(),
                ).setStrokeSize(0.5f.dpToPx())
                    .setStrokeColor("#4D000000".toColorInt())
                    .intoBackground()
            } else {
                text = "未查看"
                // Stroke size is set to 0 here so that a recycled view last styled as read loses
                // the 0.5dp border it had.
                shapeDrawableBuilder.setSolidGradientColors(
                    "#FFEB66".toColorInt(),
                    "#FFE14D".toColorInt(),
                ).setStrokeSize(0f.dpToPx())
                    .intoBackground()
            }
        }
    }
}
