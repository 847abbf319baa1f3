/*
 * Supplies a load-more footer for SmartRefreshLayout that inflates a fixed layout and never
 * changes it afterwards. Every drag, state, colour and animation callback is a no-op. Its only
 * behaviour comes from the values it returns: it translates with the content, refuses horizontal
 * drag and auto-open, reports no no-more-data support, and asks for a 500 ms finish delay.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jz.jxzparents.R
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * The JvmOverloads constructor lets the refresh library or XML create it with or without
 * attributes, and both paths inflate the same content in init.
 */
class CommonRefreshFooter @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RefreshFooter {

    init {
        inflateContent()
    }

    private fun inflateContent() {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_refresh_footer, this)
    }

    /**
     * Returning false means horizontal drag is not supported, which is why onHorizontalDrag below
     * can stay empty.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * Returning false declines automatic opening, so any opening is left to the refresh layout.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    /**
     * Translate makes the footer move together with the content as it is dragged, instead of
     * staying fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    /**
     * The returned 500 is the number of milliseconds the refresh layout waits after finishing
     * before it closes the footer, whatever the success flag.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    /**
     * Returns false whatever the flag, and no text or view changes, so a no-more-data state shows
     * the same layout as loading.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

}
