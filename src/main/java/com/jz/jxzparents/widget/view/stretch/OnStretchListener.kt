package com.jz.jxzparents.widget.view.stretch

/**
 * Hears a StretchPager being pulled past its first or last page. orientation is
 * StretchPager.STRETCH_LEFT (pulled right past the first page) or StretchPager.STRETCH_RIGHT (pulled
 * left past the last page); distance is how far, in pixels, and never negative.
 */
interface OnStretchListener {
    /**
     * Called on every move while stretched.
     */
    fun onScrolled(orientation: Int, distance: Int)

    /**
     * Called when the finger is lifted, with the distance reached, before the pager springs back.
     */
    fun onRefresh(orientation: Int, distance: Int)

    /**
     * Called after onRefresh, when the pager starts springing back.
     */
    fun onRelease(orientation: Int)
}
