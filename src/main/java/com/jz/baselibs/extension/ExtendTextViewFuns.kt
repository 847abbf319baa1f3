/*
 * Kotlin extension functions on TextView that restyle its text in three ways: by rewriting paint
 * flags, by attaching drawables (inline as an image span, or as compound drawables), and by
 * putting spans on a substring. Each span helper copies the current text into a
 * SpannableStringBuilder and finds the first occurrence of the target with indexOf. It then
 * applies its spans over [start, start + length), writes the builder back as the text and installs
 * LinkMovementMethod so clickable spans receive taps. The text must already be set and must
 * contain the target before a span helper is called.
 */
package com.jz.baselibs.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

import com.jz.baselibs.R
import com.jz.baselibs.views.CenterImageSpan

fun TextView.addMidLine() {
    // Assigning flags replaces every existing paint flag, so an underline set earlier is cleared.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

fun TextView.addUnderLine() {
    // This assignment also clears anti-aliasing, so the next line must come after it to turn
    // anti-aliasing back on.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
    paint.isAntiAlias = true
}

/**
 * 将drawable转为Text中的前缀或后缀
 */
fun TextView.insertDrawableToTextView(
    content: String,
    bitmap: Drawable?,
    width: Int,
    height: Int,
    isEnd: Boolean = true
) {
    // A zero width or a null drawable falls back to plain text. Height is not checked here.
    if (width == 0 || bitmap == null) {
        text = content
        return
    }
    val start: Int
    val end: Int
    val string: SpannableString
    // When appending, the span covers the whole three-character "p  " placeholder. For content
    // "abc" that gives "abcp  " with start 3 and end 6. When prefixing, only the "p" at [0,1) is
    // replaced, and the two spaces are left as a gap before the content.
    if (isEnd) {
        start = content.length
        end = start + 3
        string = SpannableString(content + "p  ")
    } else {
        string = SpannableString("p  $content")
        start = 0
        end = 1
    }
    var w = width
    var h = height
    // 图片高于行高时按行高等比缩放
    if (h > lineHeight) {
        // Width is scaled in proportion to the height, with integer division. For w=60, h=40 and
        // lineHeight=20, w becomes 60*20/40=30 and h becomes 20.
        if (w == h) {
            w = lineHeight
        } else {
            w = w * lineHeight / h
        }
        h = lineHeight
    }
    // setBounds changes the drawable object itself, so any other user of this drawable sees the
    // same size.
    bitmap.setBounds(0, 0, w, h)
    string.setSpan(CenterImageSpan(bitmap), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = string
}

/**
 * size is passed through dpToPx before AbsoluteSizeSpan, which reads its value as pixels. The
 * colour span stays open at both ends, while the size span does not.
 */
fun TextView.setColorAndSizeSpan(targetStr: String, @ColorRes colorRes: Int, size: Float) {
    // A transparent highlight hides the tint that LinkMovementMethod draws while the text is
    // pressed.
    highlightColor = resources.getColor(android.R.color.transparent)
    val style = SpannableStringBuilder(this.text)
    val start = style.indexOf(targetStr)
    //设置高亮
    style.setSpan(
        ForegroundColorSpan(resources.getColor(colorRes)),
        start, start + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    style.setSpan(
        AbsoluteSizeSpan(dpToPx(size)),
        start, start + targetStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = style
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setDrawable(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    // Intrinsic bounds are used, so the drawables need no setBounds call first. A null argument
    // leaves that side empty.
    this.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * With isGone, the drawable is still attached but has zero-size bounds, so it takes no space. Only
 * the left side is set, so any top, right or bottom drawable is removed.
 */
fun TextView.setLeftDrawables(res: Int, isGone: Boolean = false) {
    val drawable = resources.getDrawable(res, null)
    if (!isGone) {
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    } else {
        drawable?.setBounds(0, 0, 0, 0)
    }
    this.setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setMultiSpan(vararg spans: StringSpanBean) {
    // All beans are applied to this one builder, so overlapping targets stack their spans. Unlike
    // the other span helpers, this one leaves highlightColor unchanged.
    val style = SpannableStringBuilder(this.text)
    // Each bean styles only the first match of its string. A null span still adds a
    // span whose tap does nothing.
    spans.forEach { b ->
        val start = style.indexOf(b.string)                                     //获取高亮开始的位置
        //设置高亮
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件
                b.span?.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false //该参数设置字体是否需要变形
                ds.isUnderlineText = b.isAddUnderline //下划线
                // A transparent background stops the clickable span from painting a fill behind
                // the link text.
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }, start, start + b.string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // b.color is a colour resource id, which is resolved through resources.
        style.setSpan(
            ForegroundColorSpan(resources.getColor(b.color)),
            start, start + b.string.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        if (b.isBold) {
            style.setSpan(StyleSpan(Typeface.BOLD), start, start + b.string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = style
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * This mirrors setLeftDrawables for the right side, and it clears the left, top and bottom
 * drawables.
 */
fun TextView.setRightDrawables(res: Int, isGone: Boolean = false) {
    val drawable = resources.getDrawable(res, null)
    if (!isGone) {
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    } else {
        drawable?.setBounds(0, 0, 0, 0)
    }
    this.setCompoundDrawables(null, null, drawable, null)
}

/**
 * isBold has no default and comes after defaulted parameters, so a caller that skips those must
 * pass it by name. A call without isBold resolves to the four-parameter overload instead.
 */
fun TextView.setSpan(
    targetStr: String, @ColorRes colorRes: Int, isUnderline: Boolean = false,
    clickableSpan: ClickableSpan? = null, isBold: Boolean
) {
    highlightColor = resources.getColor(android.R.color.transparent)
    val style = SpannableStringBuilder(this.text)
    val start = style.indexOf(targetStr)                                     //获取高亮开始的位置
    //设置高亮
    clickableSpan?.let { c ->
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件
                c.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false //该参数设置字体是否需要变形
                ds.isUnderlineText = isUnderline //下划线
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }, start, start + targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    if (isBold){
        // The bold span is open at its end only, unlike the colour span, which is open at both
        // ends.
        style.setSpan(
            StyleSpan(Typeface.BOLD),
            start, start + targetStr.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    style.setSpan(
        ForegroundColorSpan(resources.getColor(colorRes)),
        start, start + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = style
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * targetStrSizeScale multiplies the TextView's text size. For example, 1.5 draws the target at
 * 150%.
 */
fun TextView.setSpanWithSize(
    targetStr: String, targetStrSizeScale: Float, @ColorRes colorRes: Int,
    isUnderline: Boolean = false, clickableSpan: ClickableSpan? = null
) {
    highlightColor = resources.getColor(android.R.color.transparent)
    val style = SpannableStringBuilder(this.text)
    val start = style.indexOf(targetStr)                                     //获取高亮开始的位置
    //设置高亮
    clickableSpan?.let { c ->
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件
                c.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false //该参数设置字体是否需要变形
                ds.isUnderlineText = isUnderline //下划线
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }, start, start + targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    style.setSpan(
        ForegroundColorSpan(resources.getColor(colorRes)),
        start, start + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    // The relative size span is exclusive at both ends, so it does not grow with text inserted at
    // its edges.
    style.setSpan(
        RelativeSizeSpan(targetStrSizeScale),
        start, start + targetStr.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = style
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * This is the same colouring and click wrapping as the bold overload, without a bold span. When
 * clickableSpan is null, the target is only coloured.
 */
fun TextView.setSpan(
    targetStr: String, @ColorRes colorRes: Int, isUnderline: Boolean = false,
    clickableSpan: ClickableSpan? = null
) {
    highlightColor = resources.getColor(android.R.color.transparent)
    val style = SpannableStringBuilder(this.text)
    val start = style.indexOf(targetStr)                                     //获取高亮开始的位置
    //设置高亮
    clickableSpan?.let { c ->
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击事件
                c.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isLinearText = false //该参数设置字体是否需要变形
                ds.isUnderlineText = isUnderline //下划线
                ds.bgColor = resources.getColor(R.color.transparent)
            }
        }, start, start + targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    style.setSpan(
        ForegroundColorSpan(resources.getColor(colorRes)),
        start, start + targetStr.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.text = style
    movementMethod = LinkMovementMethod.getInstance()
}
