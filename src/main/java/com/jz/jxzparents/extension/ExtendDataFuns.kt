package com.jz.jxzparents.extension

import com.jz.baselibs.utils.RegExUtil

/**
 * Truncates toward zero, so 0.29 gives 28 (0.29 * 100 is 28.999...).
 */
fun Double.toSensorsPrice(): Int {
    return (this * 100).toInt()
}

fun Float.toSensorsPrice(): Int {
    return (this * 100).toInt()
}

fun String?.toSensorsPrice(): Int {
    return if (RegExUtil.isNum(this)) this!!.toDouble().toSensorsPrice() else 0
}

@JvmName("toSensorsPriceOf")
fun toSensorsPrice(price: String?): Int = price.toSensorsPrice()
