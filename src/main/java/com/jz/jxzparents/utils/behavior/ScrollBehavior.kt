package com.jz.jxzparents.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * For a view floating at the right edge of a CoordinatorLayout (the floating ad): while the page
 * scrolls vertically the view slides out past the right edge, and it slides back once the scroll
 * stops.
 */
class ScrollBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var hidden = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        if (!hidden && dyConsumed != 0) {
            hidden = true
            val rightMargin = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            child.animate().translationX((child.width + rightMargin).toFloat()).setDuration(ANIM_MS).setStartDelay(0).start()
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int
    ) {
        if (hidden) {
            hidden = false
            child.animate().translationX(0f).setDuration(ANIM_MS).setStartDelay(SHOW_DELAY_MS).start()
        }
    }

    private companion object {
        const val ANIM_MS = 300L
        const val SHOW_DELAY_MS = 500L
    }
}
