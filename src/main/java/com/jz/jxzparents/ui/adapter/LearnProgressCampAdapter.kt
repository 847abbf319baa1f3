/*
 * Binds purchased-camp entries into rows of item_learn_progress_camp, styling each row by whether
 * its is_select equals 1. Selection state lives only in the items and the adapter just reads it,
 * so changing the selected camp means updating is_select on the items and rebinding them.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.jz.jxzparents.R
import com.jz.jxzparents.model.LearnProgressSummaryListBean

class LearnProgressCampAdapter(data: MutableList<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp> = mutableListOf()) :
    BaseQuickAdapter<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp, BaseViewHolder>(
        R.layout.item_learn_progress_camp,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp) {
        // The marker image shows only for is_select exactly 1; null, 0 or any other value hides
        // it.
        holder.setGone(R.id.iv_learn_progress_camp_name, item.is_select != 1)
        with(holder.getView<TextView>(R.id.tv_learn_progress_camp_name)) {
            text = item.name

            setTextColor(
                if (item.is_select == 1)
                    ContextCompat.getColor(context, R.color.color_FF7A19)
                else
                    ContextCompat.getColor(context, R.color.color_191919)
            )
        }

        with(holder.getView<ShapeConstraintLayout>(R.id.cl_learn_progress_camp_root)) {
            // The background fill uses the same is_select test as the text colour above, so text
            // and fill switch together.
            shapeDrawableBuilder.setSolidColor(
                if (item.is_select == 1)
                    ContextCompat.getColor(context, R.color.color_FF7A19_10a)
                else
                    ContextCompat.getColor(context, R.color.color_F9F9F9)
            ).intoBackground()
        }
    }
}
