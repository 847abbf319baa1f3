/*
 * Extensions that attach a DividerDecoration to a RecyclerView and that guard adapter refreshes.
 * Every add function acts only when the view has no item decorations yet, so repeated calls, for
 * example on rebind, never stack dividers. A side effect is that none is added if any other
 * decoration is already present. runSafeNotifyData calls notifyDataSetChanged only while the list
 * is idle and not computing layout.
 */
package com.jz.baselibs.extension

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.jz.baselibs.utils.DensityUtil

fun RecyclerView.addDivider(color: Int, margin: Int, isShowLastDivider: Boolean) {
    if (itemDecorationCount == 0) {
        // color is a resource id resolved through resources.getColor; margin goes to insets
        // unchanged as both start and end, while the thickness is converted from 0.2 dp.
        DividerDecoration.builder(context).color(resources.getColor(color)).insets(
            margin,
            margin
        ).size(DensityUtil.dp2px(0.2f)).apply {
            if (isShowLastDivider) {
                showLastDivider()
            }
        }.build().addTo(this)
        DividerDecoration.builder(context)
    }
}

fun RecyclerView.addDrawableResDivider(drawableRes: Int, isShowLastDivider: Boolean) {
    if (itemDecorationCount == 0) {
        DividerDecoration.builder(context).drawableRes(drawableRes).apply {
            if (isShowLastDivider) {
                showLastDivider()
            }
        }.build().addTo(this)
    }
}

fun RecyclerView.addSpaceDivider(sizeDp: Float, isShowLastDivider: Boolean) {
    if (itemDecorationCount == 0) {
        DividerDecoration.builder(context).asSpace().size(DensityUtil.dp2px(sizeDp)).apply {
            if (isShowLastDivider) {
                showLastDivider()
            }
        }.build().addTo(this)
    }
}

fun RecyclerView.addSpaceDividerAndColor(@ColorRes color: Int, sizeDp: Float, isShowLastDivider: Boolean) {
    if (itemDecorationCount == 0) {
        DividerDecoration.builder(context)
            .color(resources.getColor(color))
            .asSpace().size(DensityUtil.dp2px(sizeDp))
            .apply {
                if (isShowLastDivider) {
                    showLastDivider()
                }
            }.build().addTo(this)
    }
}

/**
 * Draws a full-width divider, since both insets are 0.
 */
fun RecyclerView.addDivider(color: Int, isShowLastDivider: Boolean) {
    addDivider(color, 0, isShowLastDivider)
}

fun RecyclerView.isSafeNotifyData():Boolean {
    return scrollState == RecyclerView.SCROLL_STATE_IDLE && !isComputingLayout
}

/**
 * When the check fails the refresh is dropped, not deferred, so the caller must notify again
 * later.
 */
fun RecyclerView.runSafeNotifyData(){
    if(isSafeNotifyData()){
        adapter?.notifyDataSetChanged()
    }
}
