/*
 * Gives a TextView a rounded-rectangle background built from XML attributes, with a grey fill when
 * the view is disabled and the ripple_common_btn drawable as foreground. The two-argument
 * constructor reads corner radii, fill and stroke from the CardButton styleable and builds one
 * GradientDrawable per state inside a StateListDrawable. bgDrawable keeps the enabled one so that
 * setBgColor can recolor it later. A view built with the one-argument constructor keeps the plain
 * TextView background, and its bgDrawable stays null. The createRectangleDrawable overloads build
 * separate drawables and never touch the view.
 */
package com.jz.jxzparents.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jz.jxzparents.R

@SuppressLint("AppCompatCustomView")
class CardButton : TextView {
    /**
     * The enabled-state drawable; it stays null until applyAttributes builds it from non-null
     * attrs.
     */
    private var bgDrawable: GradientDrawable? = null
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardButton)
            // Per-corner radii are used only when c_corners is 0 or missing.
            val topLeft = typedArray.getDimension(R.styleable.CardButton_c_topLeftRadius, 0F)
            val topRight = typedArray.getDimension(R.styleable.CardButton_c_topRightRadius, 0F)
            val bottomLeft = typedArray.getDimension(R.styleable.CardButton_c_bottomLeftRadius, 0F)
            val bottomRight =
                typedArray.getDimension(R.styleable.CardButton_c_bottomRightRadius, 0F)
            val radius = typedArray.getDimension(R.styleable.CardButton_c_corners, 0F)
            // Missing fill and stroke colors default to the transparent color resource.
            val bgColor = typedArray.getColor(
                R.styleable.CardButton_c_bg_color,
                context.resources.getColor(R.color.transparent)
            )
            val strokesWidth =
                typedArray.getDimension(R.styleable.CardButton_c_stroke_width, 0F)
            val strokesColor = typedArray.getColor(
                R.styleable.CardButton_c_stroke_color,
                context.resources.getColor(R.color.transparent)
            )

            val btnStates = StateListDrawable()
            // Text is centered whenever attributes are given.
            gravity = Gravity.CENTER
            try {
                bgDrawable = GradientDrawable() //创建drawable
                bgDrawable!!.shape = GradientDrawable.RECTANGLE
                // A positive c_corners wins over all four per-corner values. For example,
                // c_corners 8dp with c_topLeftRadius 20dp gives 8dp on every corner.
                if (radius > 0F)
                    bgDrawable!!.cornerRadius = radius
                else {
                    // cornerRadii takes x,y pairs clockwise from top-left, so each corner value is
                    // written twice.
                    bgDrawable!!.cornerRadii = floatArrayOf(
                        topLeft,
                        topLeft,
                        topRight,
                        topRight,
                        bottomRight,
                        bottomRight,
                        bottomLeft,
                        bottomLeft
                    )
                }
                // Stroke width is truncated to whole pixels, and no stroke is set when the width
                // is 0.
                if (strokesWidth > 0F)
                    bgDrawable!!.setStroke(strokesWidth.toInt(), strokesColor)
                bgDrawable!!.setColor(bgColor)
                // The ripple is drawn as the foreground, so it overlays the state background
                // instead of replacing it.
                val view_touch_drawable = resources.getDrawable(R.drawable.ripple_common_btn)
                foreground = view_touch_drawable
                // The disabled shape repeats the enabled corner geometry with a fixed grey fill
                // and no stroke.
                val disabledShape = GradientDrawable() //创建drawable
                disabledShape.shape = GradientDrawable.RECTANGLE
                if (radius > 0F)
                    disabledShape.cornerRadius = radius
                else {
                    disabledShape.cornerRadii = floatArrayOf(
                        topLeft,
                        topLeft,
                        topRight,
                        topRight,
                        bottomRight,
                        bottomRight,
                        bottomLeft,
                        bottomLeft
                    )
                }
                disabledShape.setColor(ContextCompat.getColor(context,R.color.color_C6CCC7))
                // StateListDrawable uses the first matching state set. The disabled entry matches
                // only when state_enabled is absent, so enabled views fall through to bgDrawable.
                btnStates.addState(disabledStateColors, disabledShape)
                btnStates.addState(enabledStateColors, bgDrawable)
                background = btnStates

            } catch (e: Exception) {
                // On failure the background is not replaced.
                e.printStackTrace()
            }
        }
    }

    /**
     * Property initializers run before the constructor bodies, so applyAttributes can already use
     * these arrays. A negative attribute id means that state must be absent.
     */
    private val enabledStateColors = intArrayOf(android.R.attr.state_enabled)//可用状态
    private val disabledStateColors = intArrayOf(-android.R.attr.state_enabled)//不可用状态
    /**
     * 创建Drawable的方法
     *
     * @param color 填充的颜色
     * @param radius 圆角弧度
     */
    fun createRectangleDrawable(@ColorInt color: Int, @ColorInt strokeColor: Int,strokeWidth:Int, radius: FloatArray?): GradientDrawable? {
        try {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(color)
            gradientDrawable.setStroke(strokeWidth,strokeColor)
            // radius must hold exactly four values, clockwise from top-left; null or any other
            // size leaves square corners. Example: [4,8,0,0] rounds only the top corners, with 4
            // on the left and 8 on the right.
            if (radius != null && radius.size == 4) {
                val radiusArray = FloatArray(8)
                radiusArray[0] = radius[0]
                radiusArray[1] = radius[0]
                radiusArray[3] = radius[1]
                radiusArray[2] = radius[1]
                radiusArray[5] = radius[2]
                radiusArray[4] = radius[2]
                radiusArray[7] = radius[3]
                radiusArray[6] = radius[3]
                gradientDrawable.cornerRadii = radiusArray
            }
            return gradientDrawable
        } catch (e: Exception) {

        }

        // Reached only after an exception, so callers still get a non-null drawable despite the
        // nullable return type.
        return GradientDrawable()
    }

    /**
     * 创建Drawable的方法
     *
     * @param color 填充的颜色
     * @param radius 圆角弧度
     */
    fun createRectangleDrawable(@ColorInt color: Int, @ColorInt strokeColor: Int,strokeWidth:Int, radius: Float): GradientDrawable? {
        try {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(color)
            gradientDrawable.setStroke(strokeWidth,strokeColor)
            // One radius is used for all four corners, and the stroke is applied even when
            // strokeWidth is 0.
            gradientDrawable.cornerRadius=radius
            return gradientDrawable
        } catch (e: Exception) {

        }

        return GradientDrawable()
    }
    /**
     * Recolors only the enabled drawable, leaving the disabled grey unchanged; nothing happens
     * when bgDrawable is null.
     */
    fun setBgColor(@ColorInt  color: Int ){
        bgDrawable?.setColor(color)
    }
}
