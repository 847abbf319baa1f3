/*
 * Top-level functions that take an extension function's receiver as their first parameter and
 * forward to that extension with the other arguments unchanged, so a call can be written either
 * way. They keep no state and need no call order. Where a wrapper declares a default, such as
 * prcent = 0.8f or radius = 0, that value is always passed on explicitly.
 */
package com.jz.baselibs.extension

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/*
 * 部分调用处把扩展函数的接收者写成第一个参数（如 viewGone(view)、dpToPx(10f)），
 * 这里给出这种写法，均直接转到对应的扩展函数。
 */

fun dpToPx(dp: Float): Int = dp.dpToPx()

fun formatNum(num: Long): String = num.formatNum()

fun keepInt(num: Int, formatLength: Int): String = num.keepInt(formatLength)

fun keepTwoDecimals(num: Double): String = num.keepTwoDecimals()

fun toPrice(price: String): String = price.toPrice()

fun toPrice(price: Double): String = price.toPrice()

/**
 * Called without prcent, the extension receives 0.8f from here, not any default of its own.
 */
fun toSpanPrice(price: String, prcent: Float = 0.8f): SpannableString = price.toSpanPrice(prcent)

fun toUnitTextPlus(num: Long): String = num.toUnitTextPlus()

/**
 * The nullable str goes straight to the extension, so the null case is decided there.
 */
fun toJZInt(str: String?): Int = str.toJZInt()

fun toJson(any: Any): String = any.toJson()

fun ifNotNullOrEmpty(str: String?, block: (String) -> Unit) = str.ifNotNullOrEmpty(block)

fun getActivity(context: Context): AppCompatActivity? = context.getActivity()

/**
 * T keeps the view's own type, so a TextView passed in reaches block as a TextView.
 */
fun <T : View> onClick(view: T, block: (T) -> Unit) = view.onClick(block)

fun viewGone(view: View) = view.viewGone()

fun viewVisible(view: View) = view.viewVisible()

fun viewShow(view: View, isShow: Boolean = true) = view.viewShow(isShow)

fun load(view: ImageView, url: String?, radius: Int = 0) = view.load(url, radius)

fun loadThumbnail(view: ImageView, url: String?, radius: Int = 0) = view.loadThumbnail(url, radius)

fun loadAvatar(view: ImageView, url: String?) = view.loadAvatar(url)

fun setSpan(
    textView: TextView, targetStr: String, @ColorRes colorRes: Int, isUnderline: Boolean = false,
    clickableSpan: ClickableSpan? = null
) = textView.setSpan(targetStr, colorRes, isUnderline, clickableSpan)

/**
 * isEdge: 是否显示最后一条分割线
 */
fun addDivider(recyclerView: RecyclerView, color: Int, margin: Int, isEdge: Boolean) =
    recyclerView.addDivider(color, margin, isEdge)

fun addSpaceDivider(recyclerView: RecyclerView, sizeDp: Float, isShowLastDivider: Boolean) =
    recyclerView.addSpaceDivider(sizeDp, isShowLastDivider)

fun replaceFrag(activity: AppCompatActivity, flRes: Int, fragment: Fragment) =
    activity.replaceFrag(flRes, fragment)

/**
 * bundle defaults to null here and is always passed on.
 */
fun startAct(context: Context, clazz: Class<*>, bundle: Bundle? = null) = context.startAct(clazz, bundle)

fun startActForResult(activity: Activity, clazz: Class<*>, requestCode: Int, bundle: Bundle?) =
    activity.startActForResult(clazz, requestCode, bundle)
