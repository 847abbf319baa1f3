/*
 * Lets a scrollable child inside a ViewPager2 keep gestures that run along the pager's axis while
 * it can still scroll that way, and hands them back to the pager otherwise. Each intercepted event
 * passes from onInterceptTouchEvent to handleParentIntercept. That method finds the nearest
 * ViewPager2 ancestor and tests whether the first child can scroll. The downX and downY values
 * recorded on ACTION_DOWN are the reference point for every later ACTION_MOVE.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop;
    }

    private fun canScrollInDirection(orientation: Int, delta: Float): Boolean {
        // The scroll direction is the opposite sign of the finger delta. A delta of +30 (finger
        // moving right or down) gives -1, so the check asks whether the child can scroll back
        // toward its start. A delta of 0 gives 0.
        val direction: Int = -sign(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException();
        }
    }

    private fun handleParentIntercept(e: MotionEvent) {
        val parentViewPager: ViewPager2 = getParentViewPager() ?: return

        val orientation: Int = parentViewPager.orientation
        // 子视图在 parentViewPager 的方向上两边都不能滑动时，直接 return
        if (!canScrollInDirection(orientation, -1F) && !canScrollInDirection(orientation, 1F)) {
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x;
            downY = e.y;
            // Until the direction is known, the pager is kept from intercepting, so it cannot take
            // over the gesture on the first move.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis counts half
            val scaleDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f;
            val scaleDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f;

            // Example with a horizontal pager and touchSlop 8: dx 20 and dy 15 give scaleDx 10 and
            // scaleDy 15. That passes the slop and counts as perpendicular, so the parents may
            // intercept. Moves where neither scaled value passes the slop leave the earlier
            // request unchanged.
            if (scaleDx > touchSlop || scaleDy > touchSlop){
                if (isVpHorizontal == (scaleDy > scaleDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    val tempDelta = if (isVpHorizontal) dx else dy
                    // Child can scroll, disallow all parents to intercept
                    if (canScrollInDirection(orientation, tempDelta)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private fun getParentViewPager(): ViewPager2? {
        // Walks up from the direct parent through View ancestors and stops at the first
        // ViewPager2. It returns null when there is none, and then handleParentIntercept does
        // nothing.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleParentIntercept(e)
        // Only the parent's interception is adjusted; the host itself keeps FrameLayout's default
        // result.
        return super.onInterceptTouchEvent(e)
    }

    private fun getChild(): View? {
        // Only the first child is tested for scrollability; with no children, both checks report
        // false.
        return if (childCount > 0) getChildAt(0) else null
    }
}
