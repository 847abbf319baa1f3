/*
 * Drives a tab title's size from the indicator's scroll callbacks. onEnter grows it from minScale
 * toward 1 and onLeave shrinks it from 1 toward minScale, on top of the colour blend the base
 * class does. onSelected and onDeselected only swap the typeface, and only while bold is switched
 * on.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that blends its colour and scales between minScale (unselected) and 1 (selected) as
 * the pager scrolls. With setSelectedBold(true) the selected title is also bold.
 */
class ScaleTransitionPagerTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

    /**
     * This is the scale at zero progress. With 0.75 and an enterPercent of 0.4, onEnter gives 0.75
     * + 0.25 × 0.4 = 0.85.
     */
    var minScale = 0.75f

    private var selectedBold = false

    fun setSelectedBold(bold: Boolean) {
        selectedBold = bold
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The flag is read on each select and deselect, so a change takes effect at the next one.
        if (selectedBold) typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        if (selectedBold) typeface = Typeface.DEFAULT
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        scaleX = minScale + (1f - minScale) * enterPercent
        scaleY = minScale + (1f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // This mirrors onEnter. With minScale 0.75, a leavePercent of 0.4 gives 1 + (0.75 − 1) ×
        // 0.4 = 0.9, and a full leave reaches minScale.
        scaleX = 1f + (minScale - 1f) * leavePercent
        scaleY = 1f + (minScale - 1f) * leavePercent
    }
}
