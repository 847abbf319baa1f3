/*
 * A ViewPager whose swiping can be switched off: with canSwipe false, both touch methods return
 * false without calling ViewPager. Exceptions thrown while intercepting are printed and treated as
 * not intercepted.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可控制能否左右切换
 */
open class CommonBaseViewpager : ViewPager {
    var canSwipe = true//是否可以滑动

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            canSwipe && super.onInterceptTouchEvent(ev)

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return canSwipe && super.onTouchEvent(ev)
    }
}
