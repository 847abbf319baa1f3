/*
 * A LinearLayout placed directly in an AppBarLayout, where children marked with layout_pin stay at
 * the top of the app bar while the rest scroll away. Measuring records each child's cumulative
 * bottom and reports the pinned heights as minimum height. An offset listener registered on attach
 * moves each pinned child down by however far the layout has scrolled past it, through a
 * ViewOffsetHelper cached on the child's tag. Children draw in reverse order, so earlier ones draw
 * over later ones scrolling beneath them.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.utils.LogUtil

class FloatLinearLayout @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : LinearLayout(ctx, attrs){


    private var totalHeight: Int = 0
    /**
     * Maps index to the running height through that child, so entry i minus child i's height is
     * child i's top; rebuilt on every measure.
     */
    private var floatStartHeights: SparseArray<Int>? = null
    private var offsetListener: OnOffsetChangedListener? = null

    init {
        isChildrenDrawingOrderEnabled = true
    }

    /**
     * One helper per child is kept under a tag key, so its tracked offset survives between offset
     * callbacks.
     */
    private fun getViewOffsetHelper(view: View): ViewOffsetHelper {
        var offsetHelper = view.getTag(R.id.view_offset_helper) as? ViewOffsetHelper
        if (offsetHelper == null) {
            offsetHelper = ViewOffsetHelper(view)
            view.setTag(R.id.view_offset_helper, offsetHelper)
        }
        return offsetHelper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.let {
            // Mirrors the app bar's fitsSystemWindows flag, then requests insets again so the new
            // value takes effect.
            ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows(it))

            // Created once and reused, so onDetachedFromWindow removes the same instance that was
            // added.
            if (offsetListener == null) {
                offsetListener = PinnedOffsetListener()
            }

            it.addOnOffsetChangedListener(offsetListener)

            ViewCompat.requestApplyInsets(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (null != offsetListener && parent is AppBarLayout) {
            (parent as AppBarLayout).removeOnOffsetChangedListener(offsetListener)
        }
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        totalHeight = 0
        // Example: heights 100, 50 (pinned) and 200 give entries 100, 150 and 350 and a minimum
        // height of 50.
        floatStartHeights = SparseArray(childCount)
        var tempHeight = 0
        for (i in 0 until childCount) {
            totalHeight += getChildAt(i).measuredHeight
            floatStartHeights?.put(i, totalHeight)
            if ((getChildAt(i).layoutParams as? LayoutParams)?.pin == true) {
                tempHeight += getChildAt(i).measuredHeight
            }
        }
        // AppBarLayout uses a child's minimum height as the part left visible when its scroll
        // flags collapse to it, here the pinned children.
        minimumHeight = tempHeight
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(lp)
    }

    /**
     * Returning false for other types makes ViewGroup convert them through generateLayoutParams,
     * so every child carries a pin flag.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        // With three children, drawing position 0 draws child 2 and child 0 is drawn last, on top.
        return childCount - drawingPosition - 1
    }

    class LayoutParams : LinearLayout.LayoutParams {
        var pin: Boolean = false

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {
            // With a null context no attributes are read and pin stays false.
            c?.obtainStyledAttributes(attrs, com.jz.jxzparents.R.styleable.FloatLinearLayout)?.apply {
                pin = getBoolean(com.jz.jxzparents.R.styleable.FloatLinearLayout_layout_pin, false)
                recycle()
            }
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

        constructor(p: ViewGroup.LayoutParams?) : super(p)

        constructor(p: MarginLayoutParams?) : super(p)

        constructor(source: LinearLayout.LayoutParams?) : super(source)

    }

    private inner class PinnedOffsetListener : OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            var i = 0
            while (i < childCount) {
                val child = getChildAt(i)
                if ((child.layoutParams as? LayoutParams)?.pin == true) {
                    //该子View之前所有子View的总高度
                    val floatStartHeight = (floatStartHeights?.get(i) ?: 0) - child.measuredHeight
                    // Happens for example before the first measure, when the array is null; the
                    // loop then stops and later children are not offset.
                    if (floatStartHeight < 0) {
                        LogUtil.e("Impossible!!! floatStartHeight=$floatStartHeight, i=$i")
                        break
                    }
                    //偏移量不小于其初始位置，滚动时保持该子View吸顶
                    getViewOffsetHelper(child).updateTopAndBottomOffset(
                        (floatStartHeight).coerceAtLeast(-verticalOffset - top)
                    )
                }
                i++
            }

        }
    }

    class ViewOffsetHelper(view: View) {

        /**
         * 要操作的View
         */
        private val hostView: View = view

        /**
         * 记录的View的top值（相对于直接父View）
         */
        var layoutTop = 0
        /**
         * 记录的View的left值（相对于直接父View）
         */
        var layoutLeft = 0
        /**
         * 上下偏移量
         */
        var topAndBottomOffset = 0
        /**
         * 左右偏移量
         */
        var leftAndRightOffset = 0
        /**
         * 垂直偏移量是否有效
         */
        var isVerticalOffsetEnabled = true
        /**
         * 水平偏移量是否有效
         */
        var isHorizontalOffsetEnabled = true

        /**
         * 应用偏移量
         */
        fun applyOffsets() {
            // Shifts by the gap between target and current displacement: offset 150, layoutTop 0
            // and top 100 move the view 50 down, so repeated calls never accumulate.
            ViewCompat.offsetTopAndBottom(
                hostView,
                topAndBottomOffset - (hostView.top - layoutTop)
            )
            ViewCompat.offsetLeftAndRight(
                hostView,
                leftAndRightOffset - (hostView.left - layoutLeft)
            )
        }

        /**
         * 记录View当前的top和left值(注意：这里是相对于父布局)
         */
        fun onViewLayout() {
            layoutTop = hostView.top
            layoutLeft = hostView.left
        }

        /**
         * 更新左右（水平）偏移量
         *
         * @param offset 偏移量
         * @return 是否成功（失败表示无需更新偏移量）
         */
        fun updateLeftAndRightOffset(offset: Int): Boolean {
            // Returns true only for an enabled, changed offset, but reapplies either way,
            // restoring the stored offset if layout reset the position.
            if (isHorizontalOffsetEnabled && leftAndRightOffset != offset) {
                leftAndRightOffset = offset
                applyOffsets()
                return true
            }
            applyOffsets()
            return false
        }




        /**
         * 更新顶部和底部偏移
         *
         * @param offset 偏移量
         * @return 返回布尔值，表示更新是否成功
         */
        fun updateTopAndBottomOffset(offset: Int): Boolean {
            // 检查垂直偏移是否已启用且新偏移量是否与当前偏移量不同
            if (isVerticalOffsetEnabled && topAndBottomOffset != offset) {
                // 更新顶部和底部偏移量
                topAndBottomOffset = offset
                // 应用新的偏移量
                applyOffsets()
                // 返回更新成功
                return true
            }
            // 应用当前偏移量
            applyOffsets()
            // 返回更新失败
            return false
        }
    }


    /**
     * 白色圆角Drawable，同时提供圆角轮廓
     */
    class OutlineRoundDrawable : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val drawRect = RectF()
        private val outlineRect = Rect()
        /**
         * Drawing and the outline share this radius, so shadows and clipping match the painted
         * corners.
         */
        private val cornerRadius = dpToPx(20F).toFloat()

        init {
            paint.color = Color.WHITE
        }

        override fun draw(canvas: Canvas) {
            canvas.drawRoundRect(drawRect, cornerRadius, cornerRadius, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int {
            // Translucent because the rounded corners leave transparent pixels.
            return PixelFormat.TRANSLUCENT
        }

        override fun onBoundsChange(bounds: Rect) {
            drawRect.set(bounds)
            // The float rect is used for drawing and the integer rect for Outline.setRoundRect;
            // both follow the bounds.
            outlineRect.set(bounds)
        }

        override fun getOutline(outline: Outline) {
            outline.setRoundRect(outlineRect, cornerRadius)
        }
    }
}
