/*
 * Turns dates into strings through SimpleDateFormat with the device locale, and reads the year
 * through Calendar. The now and millisecond helpers both wrap their value in a Date and go through
 * date2Str.
 */
package com.jz.baselibs.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式化
 */
object DateUtil {

    const val FORMAT_YMD = "yyyy-MM-dd"

    const val FORMATMD = "MM.dd"

    const val FORMAT_MD_CN = "MM月dd日"

    /**
     * 当前日期按格式输出
     */
    fun getCurDateStr(format: String): String = date2Str(Date(), format)

    /**
     * 毫秒时间戳按格式输出
     */
    fun getStamp2Str(stamp: Long, format: String): String = date2Str(Date(stamp), format)

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
     * threads.
     */
    fun date2Str(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)

    fun getYear(date: Date): Int {
        // Calendar.getInstance uses the default time zone, so near a year boundary the year can
        // differ from UTC.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }
}
