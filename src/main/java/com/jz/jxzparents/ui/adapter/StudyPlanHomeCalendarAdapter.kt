/*
 * Shows a strip of calendar days in which each entry is either a blank placeholder or a day with a
 * week label and a date chip. setListOfResult decides whether a new list replaces the current one
 * by comparing only the first entries' year, month and date, and it reports whether it did.
 * convert styles each day from is_today and isCheck. It repaints the chip background on every
 * bind, so recycled views drop earlier colors.
 */
package com.jz.jxzparents.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.jxzparents.R
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter

class StudyPlanHomeCalendarAdapter(data: MutableList<StudyPlanIndexBean.CalendarBean> = mutableListOf()) :
    JzQuickAdapter<StudyPlanIndexBean.CalendarBean, BaseViewHolder>(
        R.layout.item_study_plan_home_calendar,
        data
    ) {

    /**
     * Returns true only when the data was replaced. A null or empty list changes nothing, and an
     * empty adapter takes any list. Otherwise the list is taken only when its first day differs
     * from the current first day, so lists with matching first days keep the old data even if
     * later entries differ.
     */
    fun setListOfResult(list: Collection<StudyPlanIndexBean.CalendarBean>?): Boolean {
        return if (list.isNullOrEmpty()) {
            false
        } else if (data.isEmpty()) {
            setList(list)
            true
        } else {
            // The keys are year, month and date joined with hyphens, so parts of different lengths
            // cannot run together into the same key.
            if ("${data.first().year}-${data.first().month}-${data.first().date}" == "${list.first().year}-${list.first().month}-${list.first().date}") {
                false
            } else {
                setList(list)
                true
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: StudyPlanIndexBean.CalendarBean) {
        // Entries with is_today of -1 are shown blank.
        when (item.is_today) {
            -1 -> {
                // Placeholder: empty week and date text on a transparent chip, so a reused view
                // shows nothing.
                holder.setText(R.id.tv_item_study_plan_home_calendar_week, "")
                val dayText = holder.getView<ShapeTextView>(R.id.tv_item_study_plan_home_calendar_day)
                dayText.text = ""
                dayText.shapeDrawableBuilder.setSolidGradientColors(
                    ContextCompat.getColor(dayText.context, R.color.transparent),
                    ContextCompat.getColor(dayText.context, R.color.transparent)
                ).intoBackground()
            }
            else -> {
                // is_today of 1 shows the fixed today text in place of the week name.
                holder.setText(
                    R.id.tv_item_study_plan_home_calendar_week,
                    if (item.is_today == 1) "今天" else item.week
                )
                holder.setTextColor(
                    R.id.tv_item_study_plan_home_calendar_week,
                    ContextCompat.getColor(context, if (item.isCheck) R.color.color_191919 else R.color.color_AAAAAA)
                )
                val dayText = holder.getView<ShapeTextView>(R.id.tv_item_study_plan_home_calendar_day)
                dayText.text = item.date
                // A checked day gets color_191919 text on a color_FFE566 to color_FFD24D gradient;
                // other days get color_333333 text on a transparent chip.
                when (item.isCheck) {
                    true -> {
                        dayText.setTextColor(ContextCompat.getColor(dayText.context, R.color.color_191919))
                        dayText.shapeDrawableBuilder.setSolidGradientColors(
                            ContextCompat.getColor(dayText.context, R.color.color_FFE566),
                            ContextCompat.getColor(dayText.context, R.color.color_FFD24D)
                        ).intoBackground()
                    }
                    else -> {
                        dayText.setTextColor(ContextCompat.getColor(dayText.context, R.color.color_333333))
                        dayText.shapeDrawableBuilder.setSolidGradientColors(
                            ContextCompat.getColor(dayText.context, R.color.transparent),
                            ContextCompat.getColor(dayText.context, R.color.transparent)
                        ).intoBackground()
                    }
                }
            }
        }
    }
}
