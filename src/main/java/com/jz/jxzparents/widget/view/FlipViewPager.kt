/*
 * A ViewPager that lets neighbouring pages peek in from both sides and shrinks pages as they move
 * off center. Equal side padding with clipping off keeps neighbours visible, and the class is its
 * own transformer, scaling each page by its distance from the first position it sees.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R

import kotlin.math.abs

class FlipViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs), ViewPager.PageTransformer {

    /**
     * The absolute position seen on the first transform call, subtracted from every later position
     * so that offset counts as unscaled.
     */
    private var initialPosition = 0f
    private var maxScale = 0.1f
    private var pageMargin = dpToPx(30f)
    private var firstPage = true

    /**
     * 关闭子View裁剪、设置页面变换，并读取自定义的最大缩放比例和页面边距。
     */
    init {
        clipChildren = false
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
        @Suppress("DEPRECATION")
        setPageTransformer(true, this)

        offscreenPageLimit = 3

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.FlipViewPager)
            maxScale = typedArray.getFloat(R.styleable.FlipViewPager_max_scale, 0.1f)
            // Read as a pixel dimension; without the attribute the 30dp default stays.
            pageMargin = typedArray.getLayoutDimension(R.styleable.FlipViewPager_page_margin_dp, pageMargin)
            typedArray.recycle()
        }

        setPadding(pageMargin, 0, pageMargin, 0)
    }

    /**
     * The margin becomes equal side padding rather than ViewPager's gap, matching init.
     */
    override fun setPageMargin(marginPixels: Int) {
        pageMargin = marginPixels
        setPadding(marginPixels, 0, marginPixels, 0)
    }

    /**
     * 首次调用时记录初始位置，之后按页面相对初始位置的偏移计算缩放比例。
     *
     * @param page 需要变换的页面
     * @param position 页面相对当前位置的偏移
     */
    override fun transformPage(page: View, position: Float) {
        if (firstPage) {
            firstPage = false
            initialPosition = abs(position)
        }

        val realPosition = position - initialPosition

        // Example with maxScale 0.1: realPosition 0.5 gives scale 0.95, and anything beyond ±1
        // stays at 0.9.
        if (realPosition < -1 || realPosition > 1) {
            page.scaleX = 1f - maxScale * 1f
            page.scaleY = 1f - maxScale * 1f
        } else if (abs(realPosition) <= 1) {
            page.scaleX = 1 - abs(maxScale * (realPosition))
            page.scaleY = 1 - abs(maxScale * (realPosition))
        }
    }
}
