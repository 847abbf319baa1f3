/*
 * Binds schedule entries into circular progress cards, with each entry's schedule value driving
 * both the ring and a percentage label. Card size depends on how many entries the whole list holds
 * rather than on the entry itself: more than two gives compact cards, otherwise larger ones. The
 * "%" sign is restyled smaller than the number.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.setColorAndSizeSpan
import com.jz.jxzparents.R
import com.jz.jxzparents.model.LearnProgressDetailBean
import com.jz.jxzparents.widget.view.CircularProgressBar

class LearnProgressSummaryAdapter(data: MutableList<LearnProgressDetailBean.ScheduleInfo> = mutableListOf()) :
    BaseQuickAdapter<LearnProgressDetailBean.ScheduleInfo, BaseViewHolder>(
        R.layout.item_learn_progress_detail_summary,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: LearnProgressDetailBean.ScheduleInfo) {
        val progress = holder.getView<CircularProgressBar>(R.id.cpb_learn_progress_summary)
        val text = holder.getView<TextView>(R.id.tv_learn_progress_text)
        progress.setProgress(item.schedule)
        holder.setText(R.id.tv_learn_progress_title, item.title)
        // data.size is the size of the whole list, so every row takes the same branch. Three
        // entries give 87dp rings and 24sp text; two give 112dp rings and 32sp text. Rows bound
        // earlier keep their old size until they are rebound.
        if (data.size > 2) {
            holder.itemView.setPadding(5f.dpToPx(), 10f.dpToPx(), 5f.dpToPx(), 10f.dpToPx())
            progress.layoutParams.width = 87f.dpToPx()
            progress.layoutParams.height = 87f.dpToPx()
            text.text = "${item.schedule}%"
            text.textSize = 24f
            // The span is applied after the new text is set, so it targets the "%" in this entry's
            // label.
            text.setColorAndSizeSpan("%", R.color.color_191919, 14f)
        } else {
            holder.itemView.setPadding(20f.dpToPx(), 10f.dpToPx(), 20f.dpToPx(), 10f.dpToPx())
            progress.layoutParams.width = 112f.dpToPx()
            progress.layoutParams.height = 112f.dpToPx()
            text.text = "${item.schedule}%"
            text.textSize = 32f
            text.setColorAndSizeSpan("%", R.color.color_191919, 16f)
        }
    }
}
