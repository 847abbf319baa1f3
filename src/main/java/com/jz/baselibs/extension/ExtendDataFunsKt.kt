/*
 * Formats numbers, prices, durations and counts as display strings, parses prices to fen and
 * "hh:mm:ss" text to milliseconds, and converts JSON with Gson. The price helpers pick a
 * DecimalFormat pattern from hasDecimal. The dp/px helpers use the Context stored in BaseLibModule
 * and fall back to DensityUtil before init. The parsing helpers catch exceptions and return 0
 * instead of throwing.
 */
package com.jz.baselibs.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jz.baselibs.BaseLibModule
import com.jz.baselibs.utils.DensityUtil
import com.jz.baselibs.utils.GsonUtil
import java.net.URL
import java.text.DecimalFormat
import java.util.Locale

//---------------------浮点运算---------------------


/**
 * 是否有小数
 */
fun Float.hasDecimal(): Boolean {
    // 使用模运算检查小数部分
    return (this * 100).toInt() % 100 > 0
}


/**
 * 是否有小数
 */
fun Double.hasDecimal(): Boolean {
    // 使用模运算检查小数部分
    return (this * 100).toInt() % 100 > 0
}


/**
 * 保留一位小数,结果为字符串
 */
fun Double.keepOneDecimals(): String {
    // 使用 DecimalFormat 格式化成字符串
    val df = DecimalFormat("#0.0")
    // DecimalFormat rounds HALF_EVEN with the default locale's symbols, and "#0" keeps one integer
    // digit. For example, 3.14159 gives "3.1" and 0.04 gives "0.0".
    return df.format(this)
}


/**
 * 保留两位小数,结果为字符串
 */
fun Double.keepTwoDecimals(): String {
    // 使用 DecimalFormat 格式化成字符串
    val df = DecimalFormat("#0.00")
    // Same rounding and locale rules as the one-decimal version, so 7.0 gives "7.00" and 2.345
    // gives "2.34" or "2.35" depending on its binary value.
    return df.format(this)
}


/**
 * 格式化价格：有小数时最多保留两位，否则保留整数
 */
fun Double.toPrice(): String {
    // 使用模运算检查小数部分
    return if (this.hasDecimal()) {
        // Worked case: for 12.5, hasDecimal sees 1250 % 100 = 50, so "#.##" gives "12.5". For 12.0
        // the remainder is 0, so "#" gives "12".
        val dfa = DecimalFormat("#.##")
        dfa.format(this)
    } else {
        val df = DecimalFormat("#")
        df.format(this)
    }
}


//---------------------数值类型---------------------


/**
 * 保留一位小数,结果为字符串
 */
fun Int.keepOneDecimals(): String {
    // 使用 DecimalFormat 格式化成字符串
    val df = DecimalFormat("#0.0")
    // An Int has no fraction, so the decimal is always zero, e.g. 5 gives "5.0" in dot-separator
    // locales.
    return df.format(this)
}


/**
 * 保留两位小数,结果为字符串
 */
fun Int.keepTwoDecimals(): String {
    // 使用 DecimalFormat 格式化成字符串
    val df = DecimalFormat("#0.00")
    return df.format(this)
}


//---------------------浮点运算---------------------


/**
 * @description 按指定位数前补零
 */
fun Int.keepInt(formatLength: Int): String {
    // With formatLength 3 the pattern is "%03d", so 7 gives "007". Numbers longer than
    // formatLength are not cut.
    val formatInt: String = "%0${formatLength}d"
    return String.format(formatInt, this)

}


/**
 * 金额统一操作： 运算过程中的金额单位都为“分”，单独写这个方法来放心操作
 * "10.00" ---->  1000，
 */
fun String.asPriceToFen(): Int {
    // The value goes through Double and then BigDecimal. movePointRight(2) converts to fen and
    // toInt drops any smaller fraction, so "1.239" gives 123. Unparsable text is logged and gives
    // 0.
    try {
        val temp = this.toDouble()
        return temp.toBigDecimal().movePointRight(2).toInt()
    } catch (ex: Exception) {
        ex.printStackTrace()
        return 0
    }
}


/**
 * @description 缩放图片
 */
fun String?.imageViewQualityWithUrl(): String? {
    // Null or empty input is returned unchanged. Otherwise imageViewQuality is appended after "?"
    // when the URL has no query and after "&" when it has one. Text that URL rejects is logged and
    // returned unchanged.
    try {
        if (TextUtils.isEmpty(this)) {
            return this
        }
        val imageUrl = URL(this)
        val browserParam = imageUrl.query

        if (browserParam == null || browserParam.isEmpty()) {
            return "${this}?$imageViewQuality"
        } else {
            return "${this}&$imageViewQuality"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}


/**
 * @description 使用application的context转换
 */
fun Float.dpToPx(): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75 gives
    // 27.5 + 0.5 = 28px.
    return BaseLibModule.application?.let {
        (this * it.resources.displayMetrics.density + 0.5f).toInt()
    } ?: DensityUtil.dp2px(this)
}


/**
 * @description 使用application的context转换
 */
fun Int.pxToDp(): Float {
    // No rounding is applied, so 30px at density 2.0 gives 15.0dp.
    return BaseLibModule.application?.let { this / it.resources.displayMetrics.density }
        ?: DensityUtil.px2dp(this)
}


fun Int.formatNum(): String {
    return if (this < 10000) {
        this.toString()
    } else {
        // Multiplying by 0.001 * 0.1 divides by 10000 in floating point. For example, 12345
        // becomes 1.2345, which keepOneDecimals turns into "1.2万".
        val value = this * 0.001 * 0.1
        "${value.keepOneDecimals()}万"
    }
}

/**
 * @description 格式化显示的时间
 */
fun Int.formatSeconds(): String {
    // Zero and negative values give "00:00". Under an hour the layout is mm:ss, and from 3600 on
    // it is hh:mm:ss. For example, 3725 gives 1 hour, 125 % ... that is, 2 minutes and 5 seconds,
    // so "01:02:05".
    return when {
        this <= 0 -> {
            "00:00"
        }

        this < 60 -> {
            val ss = this % 60
            String.format(Locale.getDefault(), "00:%02d", ss)
        }

        this < 3600 -> {
            val mm = this / 60
            val ss = this % 60
            String.format(Locale.getDefault(), "%02d:%02d", mm, ss)
        }

        else -> {
            val hour = this / 3600
            val minute = (this % 3600) / 60
            val second = this % 60
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        }
    }
}

/**
 * @description 转成带单位的展示

 */
fun Int.toUnitText(): String {
    // Unlike formatNum, the quotient is not rounded, so 12345 gives "1.2345万" and 20000 gives
    // "2.0万".
    return if (this < 10000) {
        this.toString()
    } else {
        val value: Double = this / 10000.0

        "${value}万"
    }
}

/**
 * @description 转成带单位的展示（长整型）
 */
fun Long.formatNum(): String {
    // Same rule as Int.formatNum, so 25000 gives "2.5万".
    return if (this < 10000) {
        this.toString()
    } else {
        val value = this * 0.001 * 0.1
        "${value.keepOneDecimals()}万"
    }
}

/**
 * @description 格式化显示的时间
 */
fun Long.formatSeconds(): String {
    // Same layout choice as Int.formatSeconds. %02d accepts Long arguments.
    return when {
        this <= 0 -> {
            "00:00"
        }

        this < 60 -> {
            val ss = this % 60
            String.format(Locale.getDefault(), "00:%02d", ss)
        }

        this < 3600 -> {
            val mm = this / 60
            val ss = this % 60
            String.format(Locale.getDefault(), "%02d:%02d", mm, ss)
        }

        else -> {
            val hour = this / 3600
            val minute = (this % 3600) / 60
            val second = this % 60
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        }
    }
}

/**
 * @description 转成带单位的展示
 */
fun Long.toUnitText(): String {
    return if (this < 10000) {
        this.toString()
    } else {
        // Same as Int.toUnitText: Double's toString keeps every digit, so 30000 gives "3.0万".
        val value: Double = this / 10000.0
        "${value}万"
    }
}

/**
 * @description 转成带单位的展示（长整型）
 */
fun Long.toUnitTextPlus(): String {
    // Every value from 100000 up shows the fixed "10万+". Below that the exact count is shown, so
    // 99999 gives "99999".
    return if (this < 100000) {
        this.toString()
    } else {
        "10万+"
    }
}

/**
 * Same rule as Double.toPrice, so 2.5f gives "2.5" and 2.0f gives "2".
 */
fun Float.toPrice(): String {
    // 使用模运算检查小数部分
    return if (this.hasDecimal()) {
        val dfa = DecimalFormat("#.##")
        dfa.format(this)
    } else {
        val df = DecimalFormat("#")
        df.format(this)
    }
}


fun String.toPrice(): String {
    // The text is turned into a number by toJZDouble and then formatted by the same two-decimal
    // rule as Double.toPrice.
    val temp = this.toJZDouble()
    return if (temp.hasDecimal()) {
        val df = DecimalFormat("#.##")
        df.format(temp)
    } else {
        val df = DecimalFormat("#")
        df.format(temp)
    }
}


/**
 * @description 价格前加 ¥ 符号，符号按比例缩放
 */
fun String.toSpanPrice(prcent: Float = 0.8f): SpannableString {
    // "¥" sits at index 0, so the span from 0 to 1 scales only that symbol to prcent of the text
    // size. The number keeps full size.
    val string = SpannableString("¥$this")
    string.setSpan(RelativeSizeSpan(prcent), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return string
}


/**
 * @description 数字1-9转化为中文，其余返回空字符串
 */
fun Int.toChineseNum(): String {
    // 0, 10 and negative numbers all give the empty string.
    return when (this) {
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        else -> ""
    }
}

//---------------------

/**
 * @param insertStr String
 * @return String
 */
fun List<*>.splice(insertStr: String): String {
    var str: String = ""

    this.forEach {
        // Each element is followed by insertStr, then the trailing insertStr is dropped, e.g. [1, 2]
        // with "," gives "1,2".
        str += it.toString() + insertStr
    }

    // An empty list gives "", and a null element is printed as "null".
    return str.dropLast(insertStr.length)
}

/**
 * 将json字符串转为对象,String 拓展
 */
fun <T> String.toBean(clazz: Class<T>): T {
    // A new Gson is built on each call, and malformed JSON makes fromJson throw without being
    // caught here.
    return Gson().fromJson(this, clazz)
}

inline fun <reified T> String.toBean(): T {
    // The reified T and an anonymous TypeToken subclass keep generic arguments, so a type like
    // List<Foo> parses with its element type intact.
    return Gson().fromJson(this, object : TypeToken<T>() {}.type)
}


fun Any.toJson(): String {
    return Gson().toJson(this)
}

/**
 * 获取字符串的bean列表数据
 */
fun <T> String.toBeans(clazz: Class<T>): List<T> {
    // Empty text returns an empty list before GsonUtil is called.
    if (this.isEmpty()) {
        return emptyList()
    }
    return GsonUtil.parseString2List(this, clazz)
}


/**
 * 将字符串格式化输出的时间计算出
 * @receiver String
 * @return Long
 */
fun String.toFormatDuration(): Long {
    // The text must be "hh:mm:ss". For example, "01:02:05" gives (3600 + 120 + 5) × 1000 = 3725000
    // ms. With fewer than three parts, or any part that is not a number, the exception is logged
    // and the result is 0. Parts after the third are ignored.
    try {
        val arrayString = this.split(":")

        val hour = arrayString[0].toLong()
        val minute = arrayString[1].toLong()
        val second = arrayString[2].toLong()

        return (hour * 60 * 60 + minute * 60 + second) * 1000

    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return 0
}


/**
 * 若不为空或null则执行方法体
 */
fun String?.ifNotNullOrEmpty(block: (String) -> Unit) {
    // isNullOrEmpty's contract lets the compiler smart-cast this to String, so block always gets a
    // non-null, non-empty value.
    if (!this.isNullOrEmpty()) {
        this.let {
            block(it)
        }
    }
}
