/*
 * Draws a plain view filled with the black_5a color resource, set up once when the view is
 * created.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jz.jxzparents.R

class LineBlack5aView @JvmOverloads constructor(
    context: Context,
    attrs : AttributeSet? = null
) : View(context,attrs) {

    init {
        // 初始化方法
        initView()
    }

    private fun initView() {
        // Asks to fill the parent in both directions; a parent that adds this view with its own
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_5a))
    }

}
