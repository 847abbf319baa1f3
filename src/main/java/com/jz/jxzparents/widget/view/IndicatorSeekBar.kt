/*
 * Draws a "mm:ss/mm:ss" label for progress and max over the seek bar, treating both values as
 * seconds, and slides the label along with the thumb. Touch start and stop come from an internal
 * platform listener and are forwarded to this class's own listener interface. Its progress
 * callback is instead fired from onDraw on every redraw, and the platform's progress callback is
 * ignored.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.keepInt
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication

class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    // *****************************************************
    // Members
    // *****************************************************
    @ColorInt
    private var textColor = ContextCompat.getColor(TApplication.instance.applicationContext, R.color.white)

    private val textPaint: Paint = TextPaint()
    private val textBounds = Rect()
    /**
     * This fixed 75dp width is subtracted in proportion to progress, which keeps the label from
     * running off the right edge near the end.
     */
    private val labelWidth = dpToPx(75f)

    // *****************************************************
    // Listeners
    // *****************************************************
    private var changeListener: OnIndicatorSeekBarChangeListener? = null

    /**
     * The onProgressChanged listener
     */
    interface OnIndicatorSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }

    // *****************************************************
    // Init
    // *****************************************************
    init {
        setupSeekListener()
        if (attrs != null) {
            // When attributes are present, a missing textColor falls back to color_404856. The
            // white field default only applies when the view is built without attributes.
            val array = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
            textColor = array.getColor(R.styleable.IndicatorSeekBar_textColor,
                ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_404856))
            array.recycle()
        }
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.textSize = dpToPx(10f).toFloat()
        textPaint.textSize = dpToPx(10f).toFloat()
    }

    // *****************************************************
    // Drawing
    // *****************************************************
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Prepare the text
        val text = if (progress == 0 && max == 1) {
            "00:00/00:00"
        } else formatTime(progress) + "/" + formatTime(max)

        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // Calculate the new position
        val ratio = progress.toFloat() / max
        // For example, at density 1 with width 330, a 55px-wide text and a ratio of 0.5: the
        // offset is 10 - 37.5 + 15 = -12.5, and positionX is -12.5 + 300 * 0.5 = 137.5.
        var labelOffset = (labelWidth - textBounds.width()) / 2f
        labelOffset -= labelWidth * ratio
        labelOffset += dpToPx(15f)
        val positionX = labelOffset + (width - dpToPx(30f)) * ratio
        // The baseline is set at the vertical centre plus half the text height, so the text sits
        // roughly centred in the bar.
        val positionY = (height / 2f) + textBounds.height() / 2f

        // Draw the label
        canvas.drawText(text, positionX, positionY, textPaint)
        // Because this is called from onDraw, listeners are notified on every redraw, even when
        // progress has not changed.
        changeListener?.onProgressChanged(this, progress)

    }

    // *****************************************************
    // Util
    // *****************************************************
    private fun formatTime(time: Int): String {
        // For example, 125 seconds gives minutes 2 and seconds 5.
        val minutes = time / 60
        val seconds = time % 60
        return keepInt(minutes, 2) + ":" + keepInt(seconds, 2)
    }

    // *****************************************************
    // Listener
    // *****************************************************
    /**
     * The custom onSeekBarChangeListener
     */
    private fun setupSeekListener() {
        // This calls super because this class's own setOnSeekBarChangeListener takes a different
        // listener type. The internal listener is installed once in init.
        super.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                changeListener?.onStartTrackingTouch(seekBar)

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                changeListener?.onStopTrackingTouch(seekBar)
            }

        })
    }

    /**
     * The public listener setter
     */
    fun setOnSeekBarChangeListener(listener: OnIndicatorSeekBarChangeListener?) {
        // Setting a new listener replaces the previous one, and passing null stops all forwarded
        // callbacks.
        changeListener = listener
    }
}
