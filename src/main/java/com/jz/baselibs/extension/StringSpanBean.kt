package com.jz.baselibs.extension

import android.text.style.ClickableSpan
import androidx.annotation.ColorInt

/*
*
* 用于使一串string中的目标文字变为规范格式(颜色、下划线、点击事件)
*
* **/
data class StringSpanBean(
    val string: String,
    @ColorInt val color: Int,
    val isAddUnderline: Boolean = false,
    val span: ClickableSpan? = null,
    val isBold: Boolean = false
)
