/*
 * Converts Double, Float or String prices to whole hundredths as Int, rounding halves up.
 */
package com.jz.jxzparents.extension

import com.jz.baselibs.utils.RegExUtil

/**
 * Rounds to the nearest cent, so 0.29 gives 29 (0.29 * 100 is 28.999...).
 */
fun Double.toSensorsPrice(): Int {
    return Math.floor(this * 100 + 0.5).toInt()
}

fun Float.toSensorsPrice(): Int {
    return Math.round(this * 100)
}

fun String?.toSensorsPrice(): Int {
    // Input that RegExUtil.isNum rejects yields 0 instead of throwing.
    return if (RegExUtil.isNum(this)) this!!.toDouble().toSensorsPrice() else 0
}

/**
 * JvmName keeps this from clashing with the String? extension, which has the same JVM signature.
 */
@JvmName("toSensorsPriceOf")
fun toSensorsPrice(price: String?): Int = price.toSensorsPrice()
