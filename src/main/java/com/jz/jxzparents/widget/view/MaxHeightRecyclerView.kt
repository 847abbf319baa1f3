/*
 * Caps the list's height at a pixel limit read from the layout. The init block reads the limit
 * once. onMeasure then rewrites only the height spec before RecyclerView does its own measuring.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jz.jxzparents.R

/**
 * A RecyclerView that grows with its content up to maxHeight and scrolls beyond it. Without the
 * attribute (0) it measures like a plain RecyclerView.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var maxHeight = 0

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MaxHeightRecyclerView)
            // The value is in pixels and is 0 when the attribute is absent, which leaves measuring
            // untouched.
            maxHeight = typedArray.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val spec = if (maxHeight > 0) {
            val mode = View.MeasureSpec.getMode(heightSpec)
            val size = View.MeasureSpec.getSize(heightSpec)
            // An UNSPECIFIED height would let the list grow to fit all its rows, so it becomes
            // AT_MOST maxHeight.
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                // Keeps the parent's mode but takes the smaller size. EXACTLY 800 with maxHeight
                // 500 becomes EXACTLY 500, and AT_MOST 300 stays AT_MOST 300.
                View.MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), mode)
            }
        } else heightSpec
        super.onMeasure(widthSpec, spec)
    }
}
