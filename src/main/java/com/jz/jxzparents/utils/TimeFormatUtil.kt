/*
 * Formats times as Chinese display strings: a relative age in minutes or hours, a millisecond
 * duration as minutes and seconds, and the current time in a given pattern. Each function works on
 * its own, building its result from its argument and the system clock.
 */
package com.jz.jxzparents.utils

import com.jz.baselibs.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * describe:时间格式转换
 */
object TimeFormatUtil {
    /**
     * 获取时间跟当前时间的差值
     */
    fun getInterval(createAt: Date): String? {
        // createAt.getTime() is read here as epoch seconds and compared with the current time in
        // seconds. A later createAt gives a negative interval, which is clamped to 0 so it shows
        // as just now.
        var interval = Date().time / 1000 - createAt.getTime()
        if (interval <= 0) {
            interval = 0
        }
        var time = ""
        // Example: an interval of 150 gives 2 minutes ago and 7300 gives 2 hours ago. Anything
        // from 86400 upward falls to the date branch.
        if (interval < 60 * 60) {
            val minuteTemp = interval / 60
            time = if (minuteTemp < 1) {
                "刚刚"
            } else {
                minuteTemp.toString() + "分钟前"
            }
        } else if (interval >= 60 * 60 && interval < 60 * 60 * 24) {
            val i = (interval / 3600).toInt()
            time = i.toString() + "小时前"
        } else {
            // The seconds value is multiplied back to milliseconds before it is formatted with
            // DateUtil.FORMAT_MD_CN.
            time = DateUtil.date2Str(Date(createAt.getTime() * 1000), DateUtil.FORMAT_MD_CN)
        }
        return time
    }

    /**
     * 把毫秒转化成 分：秒
     */
    fun getTimeStr(milliSeconds: Long): String {
        val allSeconds = TimeUnit.MILLISECONDS.toSeconds(milliSeconds)
        val minSeconds = TimeUnit.MILLISECONDS.toSeconds(
            TimeUnit.MINUTES.toMillis(
                TimeUnit.MILLISECONDS.toMinutes(
                    milliSeconds
                )
            )
        )
        // The seconds shown are the total seconds minus the whole minutes. Example: 125000 ms
        // gives 2 minutes 05 seconds, 120000 gives a whole 2 minutes, and 45000, below one minute,
        // gives two-digit 45 seconds.
        if (TimeUnit.MILLISECONDS.toMinutes(milliSeconds) > 0) {
            if (allSeconds.toInt() % 60 == 0) {
                return String.format(
                    Locale.getDefault(), "%d分钟",
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds)
                )
            } else {
                return String.format(
                    Locale.getDefault(),
                    "%d分%02d秒",
                    TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                    TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MILLISECONDS.toSeconds(
                        TimeUnit.MINUTES.toMillis(
                            TimeUnit.MILLISECONDS.toMinutes(
                                milliSeconds
                            )
                        )
                    )
                )
            }
        } else {
            return String.format(
                Locale.getDefault(),
                "%02d秒",
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MILLISECONDS.toSeconds(
                    TimeUnit.MINUTES.toMillis(
                        TimeUnit.MILLISECONDS.toMinutes(
                            milliSeconds
                        )
                    )
                )
            )
        }
    }

    /**
     * 当前时间
     */
    fun getNowTime(pattern: String? = "yyyy-MM-dd HH:mm:ss"): String {
        // A new SimpleDateFormat is built on each call and uses the default locale.
        val simpleDateFormat = SimpleDateFormat(pattern)
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }
}
