/*
 * Checks strings against two anchored patterns. Null is always rejected.
 */
package com.jz.baselibs.utils

/**
 * 正则校验
 */
object RegExUtil {

    /**
     * For example, -3.5 and 42 match, while 3. and .5 do not.
     */
    private val NUM = Regex("^-?\\d+(\\.\\d+)?$")

    private val TEL = Regex("^1\\d{10}$")

    /**
     * 是否为数字(整数或小数)
     */
    fun isNum(str: String?): Boolean = str != null && NUM.matches(str)

    /**
     * 是否为11位手机号
     */
    fun isTel(str: String?): Boolean = str != null && TEL.matches(str)
}
