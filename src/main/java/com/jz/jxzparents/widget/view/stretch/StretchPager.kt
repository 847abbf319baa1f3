package com.jz.jxzparents.widget.view.stretch

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import kotlin.math.abs
import kotlin.math.max

/**
 * A ViewPager that can be pulled past its first page (to the right) or its last page (to the
 * left) when a refresh view is set for that side: the pages follow the finger at half speed and
 * the refresh view comes in from the edge. On release the pager springs back. The listener hears
 * the pull (onScrolled), the release distance (onRefresh) and the release (onRelease).
 */
class StretchPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    companion object {
        const val STRETCH_NONE = 0x0000
        const val STRETCH_LEFT = 0x0001
        const val STRETCH_RIGHT = 0x0010

        private const val DAMPING = 0.5f
        private const val SPRING_BACK_MS = 250L
    }

    private var leftRefreshView: View? = null
    private var rightRefreshView: View? = null
    private var stretchListener: OnStretchListener? = null

    /**
     * When false the pager takes every touch itself, so its pages get no clicks and a touch
     * listener on the pager sees whole gestures.
     */
    private var pageEnableClick = true

    private var stretchDirection = STRETCH_NONE
    private var baseScrollX = 0
    private var lastX = 0f
    private var springBack: ValueAnimator? = null

    /**
     * Either view may be null; a null side cannot be stretched. The views are added to this
     * pager beside its pages, replacing any set before.
     */
    fun setRefreshView(leftView: View?, rightView: View?) {
        leftRefreshView?.let { removeView(it) }
        rightRefreshView?.let { removeView(it) }
        leftRefreshView = leftView
        rightRefreshView = rightView
        listOfNotNull(leftView, rightView).forEach {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it)
        }
    }

    fun setOnStretchListener(listener: OnStretchListener?) {
        stretchListener = listener
    }

    fun setIsPageEnableClick(enable: Boolean) {
        pageEnableClick = enable
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // ViewPager lays out only its pages, so the refresh views are placed here: the left one
        // just before the first page, the right one just after the last.
        val count = adapter?.count ?: 0
        val clientWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val firstLeft = paddingLeft
        val lastRight = paddingLeft + max(count - 1, 0) * (clientWidth + pageMargin) + clientWidth
        leftRefreshView?.let {
            measureRefreshView(it, clientWidth, contentHeight)
            it.layout(firstLeft - it.measuredWidth, paddingTop, firstLeft, paddingTop + contentHeight)
        }
        rightRefreshView?.let {
            measureRefreshView(it, clientWidth, contentHeight)
            it.layout(lastRight, paddingTop, lastRight + it.measuredWidth, paddingTop + contentHeight)
        }
    }

    private fun measureRefreshView(view: View, maxWidth: Int, height: Int) {
        view.measure(
            MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        lastX = ev.x
        if (!pageEnableClick) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                springBack?.end()
                lastX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - lastX
                lastX = ev.x
                if (stretchDirection == STRETCH_NONE) {
                    stretchDirection = when {
                        dx > 0 && leftRefreshView != null && !canScrollHorizontally(-1) -> STRETCH_LEFT
                        dx < 0 && rightRefreshView != null && !canScrollHorizontally(1) -> STRETCH_RIGHT
                        else -> STRETCH_NONE
                    }
                    baseScrollX = scrollX
                }
                if (stretchDirection != STRETCH_NONE) {
                    stretchBy(dx)
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (stretchDirection != STRETCH_NONE) {
                    release(ev)
                    return true
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun stretchBy(dx: Float) {
        val offset = scrollX - baseScrollX - (dx * DAMPING).toInt()
        // The stretch never passes back over the edge; at zero the pager scrolls normally again.
        val distance = if (stretchDirection == STRETCH_LEFT) max(0, -offset) else max(0, offset)
        val direction = stretchDirection
        if (distance == 0) {
            stretchDirection = STRETCH_NONE
        }
        scrollTo(baseScrollX + if (direction == STRETCH_LEFT) -distance else distance, 0)
        stretchListener?.onScrolled(direction, distance)
    }

    private fun release(ev: MotionEvent) {
        val direction = stretchDirection
        stretchDirection = STRETCH_NONE
        val current = scrollX
        stretchListener?.onRefresh(direction, abs(current - baseScrollX))
        stretchListener?.onRelease(direction)

        // ViewPager still holds the drag it started before the stretch. A cancel at the edge ends
        // it without a scroll of its own; the spring back below is this pager's.
        scrollTo(baseScrollX, 0)
        val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
        super.onTouchEvent(cancel)
        cancel.recycle()
        scrollTo(current, 0)

        springBack = ValueAnimator.ofInt(current, baseScrollX).apply {
            duration = SPRING_BACK_MS
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }
}
