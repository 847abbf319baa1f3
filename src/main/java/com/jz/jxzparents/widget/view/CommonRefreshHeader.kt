/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that shows a single text line. The text
 * follows the refresh state through onStateChanged. The text view is looked up once from the
 * inflated layout, and every later update goes through that reference, so a missing view id
 * silently disables the text.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.jxzparents.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * @desc 下拉刷新Header
 */
class CommonRefreshHeader @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RefreshHeader {

    /**
     * Stays null if the inflated layout has no view with tv_refresh_header_msg, and then every
     * text and colour update is skipped by the safe calls.
     */
    var tvMsg: TextView? = null

    init {
        inflateContent()
    }

    private fun inflateContent() {
        val view = LayoutInflater.from(context).inflate(R.layout.viewgroup_refresh_header, this)
        // Inflating with this header as the root attaches the layout and returns the header
        // itself, so findViewById searches the whole inflated tree.
        tvMsg = view.findViewById(R.id.tv_refresh_header_msg)
    }

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun getView(): View {
        return this
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Maps the state to a prompt. None, PullDownToRefresh and any unlisted state show the pull
        // prompt, Refreshing shows the in-progress text, ReleaseToRefresh asks to release, and
        // RefreshFinish shows completion.
        when (newState) {

            RefreshState.None -> {
                tvMsg?.text = "下拉刷新"
            }

            RefreshState.PullDownToRefresh -> {
                tvMsg?.text = "下拉刷新"
            }

            RefreshState.Refreshing -> {
                tvMsg?.text = "正在刷新"
            }

            RefreshState.ReleaseToRefresh -> {
                tvMsg?.text = "释放刷新"
            }

            RefreshState.RefreshFinish -> {
                tvMsg?.text = "刷新完成"
            }

            else -> {
                tvMsg?.text = "下拉刷新"
            }
        }
    }

    /**
     * The header stays visible 500 ms after finishing, so the completion text set on RefreshFinish
     * can be read before the header closes.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        return false
    }

    /**
     * Expects a colour resource id, not a colour value. The id is resolved through the context's
     * resources, so passing an already resolved colour int would be looked up as an id.
     */
    fun setLoadingTextColor(color: Int) {
        tvMsg?.setTextColor(context.resources.getColor(color))
    }

}
