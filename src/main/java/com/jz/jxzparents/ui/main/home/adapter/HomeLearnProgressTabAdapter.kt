/*
 * Shows the learning-progress tabs and highlights exactly one. selPosition holds the selected
 * index, and setSelPosition rebinds only the old and new rows. convert compares each holder's
 * layoutPosition with selPosition to choose the highlight gradient or a flat fill and dark or
 * light text, and it disables the selected tab.
 */
package com.jz.jxzparents.ui.main.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.jxzparents.R
import com.jz.jxzparents.model.home.HomeIndexBean

class HomeLearnProgressTabAdapter(data: MutableList<HomeIndexBean.BabyLearning> = mutableListOf()) :
    BaseQuickAdapter<HomeIndexBean.BabyLearning, BaseViewHolder>(
        R.layout.item_home_learn_progress_tab, data
    ) {

    /**
     * Starts at 0, so the first tab is highlighted before any call to setSelPosition. It is never
     * checked against the item count.
     */
    private var selPosition = 0

    fun setSelPosition(position: Int) {
        // Reselecting the current tab returns early, so no rows are rebound.
        if (position == selPosition) return
        // Both rows are only marked for rebind, and by the time convert runs, selPosition already
        // holds the new value. Example: moving from 0 to 2 redraws row 0 as unselected and row 2
        // as selected, leaving other rows untouched.
        notifyItemChanged(selPosition)
        selPosition = position
        notifyItemChanged(position)
    }


    override fun convert(
        holder: BaseViewHolder,
        item: HomeIndexBean.BabyLearning
    ) {
        holder.getViewOrNull<ShapeTextView>(R.id.stv_item_home_learn_progress_tab)?.apply {
            text = item.name ?: ""
            val shapeBuilder = shapeDrawableBuilder
            //设置选中颜色
            if (holder.layoutPosition == selPosition) {
                shapeBuilder.setSolidGradientColors(
                    ContextCompat.getColor(this@HomeLearnProgressTabAdapter.context, R.color.color_FFE566),
                    ContextCompat.getColor(this@HomeLearnProgressTabAdapter.context, R.color.color_FFD24D)
                )
            } else {
                // Unselected tabs use the same color at both gradient ends, giving a flat fill.
                shapeBuilder.setSolidGradientColors(
                    ContextCompat.getColor(this@HomeLearnProgressTabAdapter.context, R.color.color_F5F5F5),
                    ContextCompat.getColor(this@HomeLearnProgressTabAdapter.context, R.color.color_F5F5F5)
                )
            }
            // The builder's colors take effect only once intoBackground applies them to the view.
            shapeBuilder.intoBackground()
            //设置字体颜色
            setTextColor(
                if (holder.layoutPosition == selPosition) ContextCompat.getColor(
                    this@HomeLearnProgressTabAdapter.context,
                    R.color.color_191919
                )
                else ContextCompat.getColor(this@HomeLearnProgressTabAdapter.context, R.color.color_999999)
            )
            // The selected tab is disabled and not clickable, so tapping it again produces no
            // click. Every other tab is re-enabled when it is rebound.
            isEnabled = holder.layoutPosition != selPosition
            isClickable = holder.layoutPosition != selPosition
        }
    }
}
