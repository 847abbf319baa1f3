package com.jz.jxzparents.widget.view.indicator

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title whose text size and colour blend between the unselected and selected state as the
 * pager scrolls. The size the caller sets is the selected size; unselected titles are drawn at
 * minScale of it. The selected title is bold.
 */
class SizeTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    private val minScale = 0.85f

    /**
     * Selected text size in pixels, taken from the last setTextSize call by the caller.
     */
    private var selectedSize = textSize

    private var transiting = false

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!transiting) selectedSize = textSize
    }

    private fun applySize(scale: Float) {
        transiting = true
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize * scale)
        transiting = false
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        applySize(minScale + (1f - minScale) * enterPercent)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        applySize(1f + (minScale - 1f) * leavePercent)
    }
}
