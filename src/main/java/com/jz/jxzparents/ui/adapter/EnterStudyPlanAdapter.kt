/*
 * Binds study-plan cards with cover, name, author, total minutes and parts, and a tag saying
 * whether the plan is the current one. The tag's colours are set on its ShapeTextView drawable
 * builder and take effect only once intoBackground applies them.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.jxzparents.R
import com.jz.jxzparents.model.EnterStudyPlanListBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter
import com.jz.jxzparents.widget.view.BookImageView

class EnterStudyPlanAdapter(data: MutableList<EnterStudyPlanListBean.EnterStudyPlan>) :
    JzQuickAdapter<EnterStudyPlanListBean.EnterStudyPlan, BaseViewHolder>(
        R.layout.item_enter_study_plan,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: EnterStudyPlanListBean.EnterStudyPlan) {
        helper.getView<BookImageView>(R.id.iv_item_logo).loadNormal(item.cover)
        helper.setText(R.id.tv_item_title, item.name)
        helper.setText(R.id.tv_item_content, item.author)
        // For example, total_min 30 and total_part 5 give "共30分钟 · 5节".
        helper.setText(R.id.tv_item_progress, "共${item.total_min}分钟 · ${item.total_part}节")

        val tvItemTag = helper.getView<ShapeTextView>(R.id.label_item_tag)
        // status is compared as a string; only "1" marks the current plan, and any other value,
        // null included, gives the pending tag. Both background colours carry a 0x26 alpha prefix,
        // so they are translucent.
        if (item.status == "1") {
            tvItemTag.text = "当前计划"
            tvItemTag.shapeDrawableBuilder.setSolidColor(Color.parseColor("#26FF7A1A"))
            tvItemTag.setTextColor(
                ContextCompat.getColor(tvItemTag.context, R.color.color_FF7A1A)
            )
        } else {
            tvItemTag.text = "待加入计划"
            tvItemTag.shapeDrawableBuilder.setSolidColor(Color.parseColor("#261AB2FF"))
            tvItemTag.setTextColor(Color.parseColor("#1AB2FF"))
        }
        tvItemTag.shapeDrawableBuilder.intoBackground()

    }


}
