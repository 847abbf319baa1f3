package com.jz.baselibs.extension

import android.content.res.Resources
import android.util.TypedValue
import com.jz.baselibs.utils.RegExUtil

/**
 * 得到周number的数值
 * @receiver String
 * @return Int 返回1:周一,返回7:周日
 */
fun String.chineseWeekToNum(): Int = when (this) {
    "一" -> 1
    "二" -> 2
    "三" -> 3
    "四" -> 4
    "五" -> 5
    "六" -> 6
    "日" -> 7
    else -> 1
}

/**
 * 得到dip
 * @receiver Int
 */
val Int.dip: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * 得到dip，同 dip
 */
@JvmName("getDipOf")
fun Int.getDip(): Int = dip

@JvmName("getDipValue")
fun getDip(value: Int): Int = value.dip

/**
 * 得到sp
 * @receiver Int
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * String 转 Double
 * @receiver String?
 * @return Double
 */
fun String?.toJZDouble():Double = if (RegExUtil.isNum(this)) this!!.toDouble() else 0.0

/**
 * String 转 Float
 * @receiver String?
 * @return Float
 */
fun String?.toJZFloat():Float = if (RegExUtil.isNum(this)) this!!.toFloat() else 0.0f

/**
 * String 转 Int
 * @receiver String?
 * @return Int
 */
fun String?.toJZInt():Int = if (RegExUtil.isNum(this)) this!!.toInt() else 0


/**
 * String 转 Long
 * @receiver String?
 * @return Long
 */
fun String?.toJZLong():Long = if (RegExUtil.isNum(this)) this!!.toLong() else 0L
