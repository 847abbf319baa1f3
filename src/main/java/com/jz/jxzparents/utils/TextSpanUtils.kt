/*
 * Builds styled Android text and converts between plain and HTML text, with small string helpers
 * for spacing, truncation and zero padding. getSpan and getMultiSpannableText copy the input into
 * a SpannableStringBuilder and attach spans to the first occurrence of each keyword. fitH5Text and
 * h5ChangeContent share the hasHtmlTag check, and replaceNToBrTag uses hasNTag. The loops in
 * replaceNToBrTag and h5ChangeContent stop after at most 21 passes.
 */
package com.jz.jxzparents.utils

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * description : 多种字体字符串样式获取
 */
class TextSpanUtils {
    /**
     * Pairs a keyword with any number of span objects; getMultiSpannableText attaches all of them
     * to the keyword's first occurrence.
     */
    class StrStyleParam(var keyWord: String, vararg var span: Any)

    companion object {
        /**
         * Marks the first occurrence of targetStr as clickable and colored. targetStr must occur
         * in text, because indexOf gives -1 otherwise and setSpan rejects a negative start. color
         * is a color resource id, resolved through TApplication.instance.
         */
        fun getSpan(
            text: CharSequence,
            targetStr: String,
            color: Int,
            isAddUnderline: Boolean,
            clickableSpan: ClickableSpan?
        ): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(text)
            val firstIndex = ssb.indexOf(targetStr)

            // The wrapper forwards clicks to clickableSpan when it is non-null, then reports the
            // click to SensorsDataAutoTrackHelper.
            ssb.setSpan(object : ClickableSpan() {
                @SensorsDataInstrumented
                override fun onClick(widget: View) {
                    clickableSpan?.onClick(widget)
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                }

                // super is not called, so the link color and underline of ClickableSpan are not
                // applied. The visible color comes from the ForegroundColorSpan below, and the
                // underline follows isAddUnderline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isLinearText = false
                    ds.isUnderlineText = isAddUnderline //是否显示下划线
                    ds.bgColor = ContextCompat.getColor(
                        TApplication.instance,
                        R.color.transparent
                    )//设置透明背景
                }
            }, firstIndex, firstIndex + targetStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        TApplication.instance,
                        color
                    )
                ),
                firstIndex,
                firstIndex + targetStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            return ssb
        }

        fun getMultiSpannableText(
            originalText: String,
            vararg params: StrStyleParam
        ): SpannableStringBuilder {
            val ssb = SpannableStringBuilder(originalText)
            if (params.isEmpty()) return ssb

            for (strParam in params) {
                // Params without spans are skipped before their keyword is searched.
                if (strParam.span.isEmpty()) continue

                val keyword = strParam.keyWord
                // Each keyword is searched from the start of originalText, so only its first
                // occurrence is styled. A keyword absent from the text yields start -1, which
                // setSpan rejects.
                val start = originalText.indexOf(keyword)
                val end = start + keyword.length
                for (styleSpan in strParam.span) {
                    ssb.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return ssb
        }

        //根据字符添加空格
        fun addSpacing(originalText: String?): String? {
            // Appends a non-breaking space after every character, the last one included, so "ab"
            // becomes a, NBSP, b, NBSP; null is returned unchanged.
            if (originalText == null) return originalText
            val stringBuilder = StringBuilder()
            for (i in originalText.indices) {
                stringBuilder.append(originalText[i]).append("\u00A0") // Add non-breaking space
            }
            return stringBuilder.toString()
        }

        //含有html标签时按html解析
        fun fitH5Text(text: String): CharSequence {
            var text1: CharSequence = text
            // Plain text skips Html.fromHtml and keeps its characters as written. Any "<" or
            // "&nbsp" switches the text to HTML parsing.
            if (hasHtmlTag(text)) {
                text1 = Html.fromHtml(text)
            }
            return text1
        }

        fun replaceNToBrTag(content: String): String {
            var text = content
            var circleCount = 0
            var isHaveNTag = hasNTag(text)
            // replace converts every newline in a single pass, so the loop normally ends after the
            // first pass; circleCount caps it at 21 passes.
            while (isHaveNTag) {
                if (isHaveNTag) {
                    text = text?.replace("\n", "<br/>")!!
                }
                isHaveNTag = hasNTag(text)
                circleCount++
                if (circleCount > 20) {
                    break
                }
            }
            return text
        }

        fun h5ChangeContent(content: String): String {
            var text = content
            var circleCount = 0
            var isHaveHTag = hasHtmlTag(text)
            // Each pass turns <br/> into a newline and &nbsp; into a space, then removes every
            // copy of the first tag, from "<" through the next ">". Example: "<p>a<br/>b</p>"
            // becomes "a\nb</p>" after one pass and "a\nb" after the second.
            while (isHaveHTag) {
                if (isHaveHTag) {
                    try {
                        text = text.replace("<br/>", "\n").replace("&nbsp;", " ")
                        // A "<" with no later ">" makes the end index 0, so substring throws. The
                        // exception is swallowed and the loop repeats until circleCount passes 20.
                        val tag = text.substring(text.indexOf("<"), text.indexOf(">", text.indexOf("<")) + 1)
                        text = text.replace(tag, "")
                    } catch (ignore: Exception) {

                    }
                }
                isHaveHTag = hasHtmlTag(text)
                circleCount++
                if (circleCount > 20) {
                    break
                }
            }

            return text
        }

        fun hasHtmlTag(content: String): Boolean {
            // Any "<" counts, so text such as "a < b" is treated as HTML.
            return content.contains("<") || content.contains("&nbsp") || content.contains(
                "<br/>"
            )
        }

        fun hasNTag(content: String): Boolean {
            return content.contains("\n")
        }


        fun maxLengthEllipsize(content: String?, maxLength: Int): String? {

            var text = content

            // A null content has length 0 and is returned as null. "abcdef" with maxLength 4
            // becomes "abcd...", so the result can exceed maxLength by three characters.
            val length = content?.length ?: 0

            if (length > maxLength) {
                text = content?.substring(0, maxLength) + "..."
            }

            return text

        }

        fun fillZero(num: Int, digits: Int = 2): String {
            // digits becomes the width of a zero-padded %d, so fillZero(7) gives "07" and
            // fillZero(5, 3) gives "005". Numbers wider than digits are not cut.
            return String.format("%0${digits}d", num)
        }
    }
}
