/*
 * Draws a bitmap as the selected-tab marker and slides it between tabs as the pager scrolls. Tab
 * geometry arrives through onPositionDataProvide. Each onPageScrolled reads that geometry, picks
 * edges for the current and next tab by mode, blends them by the scroll offset into bounds, and
 * then onDraw paints the bitmap into bounds.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Pager indicator that draws a bitmap below the selected tab.
 */
class BitmapPagerIndicator(context: Context?) : View(context), IPagerIndicator {

    /**
     * Stays null until onPositionDataProvide is called, and onPageScrolled does nothing while it
     * is null or empty.
     */
    private var positionDataList: List<PositionData>? = null
    private var leftInterpolator: Interpolator = LinearInterpolator()
    private var rightInterpolator: Interpolator = LinearInterpolator()
    var roundRadius = 0f
    var yOffset: Float = 2f.dpToPx().toFloat()
    var xOffset: Float = 3f.dpToPx().toFloat()
    /**
     * Only the three MODE_ constants are accepted; any other value throws and leaves the current
     * mode unchanged.
     */
    var mode = MODE_MATCH_EDGE
        set(value) {
            if (value == MODE_EXACTLY || value == MODE_MATCH_EDGE || value == MODE_WRAP_CONTENT) {
                field = value
            } else {
                throw IllegalArgumentException("mode $value not supported.")
            }
        }
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bitmap: Bitmap
    /**
     * Both come from the bitmap size: lineWidth only affects MODE_EXACTLY, while lineHeight sets
     * the drawn height in every mode.
     */
    var lineWidth = 0f
    var lineHeight = 0f

    /**
     * Starts at xOffset, yOffset and reaches out to the bitmap's own size, then gets each edge
     * replaced on every scroll.
     */
    private var bounds: RectF


    init {
        paint.style = Paint.Style.FILL
        bitmap = BitmapFactory.decodeResource(context?.resources, R.mipmap.bg_work_indicator)
        lineWidth = bitmap.width.toFloat()
        lineHeight = bitmap.height.toFloat()
        bounds = RectF(xOffset, yOffset, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        // A null source rect draws the whole bitmap scaled into bounds, so the bitmap stretches to
        // whatever width the scroll math produced.
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        if (positionDataList == null || positionDataList!!.isEmpty()) {
            return
        }

        val current: PositionData = FragmentContainerHelper.getImitativePositionData(positionDataList, position)
        // position + 1 is requested even on the last tab, so the helper must return data for an
        // index past the end of the list.
        val next: PositionData = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1)

        val leftX: Float
        val nextLeftX: Float
        val rightX: Float
        val nextRightX: Float

        when (mode) {
            MODE_MATCH_EDGE -> {
                leftX = current.mLeft + xOffset
                nextLeftX = next.mLeft + xOffset
                rightX = current.mRight - xOffset
                nextRightX = next.mRight - xOffset
            }
            MODE_WRAP_CONTENT -> {
                leftX = current.mContentLeft + xOffset
                nextLeftX = next.mContentLeft + xOffset
                rightX = current.mContentRight - xOffset
                nextRightX = next.mContentRight - xOffset
            }
            else -> {
                // Centres a lineWidth-wide marker on the tab: mLeft 100, width 80 and lineWidth 40
                // give leftX 120 and rightX 160.
                leftX = current.mLeft + (current.width() - lineWidth) / 2
                nextLeftX = next.mLeft + (next.width() - lineWidth) / 2
                rightX = current.mLeft + (current.width() + lineWidth) / 2
                nextRightX = next.mLeft + (next.width() + lineWidth) / 2
            }
        }

        // With the linear interpolators, leftX 120, nextLeftX 220 and positionOffset 0.5 give a
        // left edge of 170.
        bounds.left = leftX + (nextLeftX - leftX) * leftInterpolator.getInterpolation(positionOffset)
        bounds.right = rightX + (nextRightX - rightX) * rightInterpolator.getInterpolation(positionOffset)
        // Pins the marker yOffset above the view's bottom: height 48, lineHeight 6 and yOffset 4
        // give top 38 and bottom 44.
        bounds.top = height - lineHeight - yOffset
        bounds.bottom = height.toFloat() - yOffset

        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positionDataList = dataList
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }




}
