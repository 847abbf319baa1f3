/*
 * Holds a user's profile, share text, study statistics and month-by-month study calendars. The
 * companion's transformCalendarList turns each Calendar into a TransformCalendar that has a
 * display title and a day list with leading blank DateList cells, so the first day falls under its
 * weekday column.
 */
package com.jz.jxzparents.model

import com.jz.baselibs.extension.chineseWeekToNum

data class MineStampPeriodBean(
    val avatarurl: String,
    val calendar: List<Calendar>,
    val nickname: String,
    val score: String?, //积分
    val share_poster: String,
    val qrcode: String,
    val share_text: String,
    val greet_text: String,
    val greet_icon: String?, //图标
    val study_data: List<StudyData>,
    val study_days: String //连续坚持书写
) {

    data class Calendar(
        val list: List<DateList>,
        val month: String,
        val year: String
    )

    /**
     * All fields default to empty strings so that the blank padding cells need no real values.
     */
    data class DateList(
        var date: String = "",
        var week: String = "",
        var is_study: String = "",
        var is_today: String = "",
    )

    data class StudyData(
        val days_text: String,
        val recent_text: String,
        val days: String?, //最近练字
        val title: String
    )

    data class TransformCalendar(
        var yearMonthTitle: String,//年月标题
        val calendars: List<DateList>
    )

    companion object {
        /**
         * 转换每月数据集合
         */
        fun transformCalendarList(calendar: List<Calendar>): List<TransformCalendar> {
            val list = arrayListOf<TransformCalendar>()
            calendar.forEach {
                val calendars: ArrayList<DateList> = arrayListOf()
                // A month with an empty list gets no padding and still yields a title with an
                // empty day list.
                val dateList = it.list.firstOrNull()
                if (dateList != null) {
                    // Pad with empty days so the first date lines up with its weekday
                    val week = dateList.week.chineseWeekToNum()
                    // Adds week minus one blanks: a value of 3 gives two leading cells, and a
                    // value of 1 or less gives none.
                    for (i in 1 until week) {
                        calendars.add(DateList(
                            "", "", ""
                        ))
                    }
                }
                // Days are appended after the padding in the order the server gave them.
                it.list.forEach { date ->
                    calendars.add(date)
                }

                list.add(TransformCalendar("${it.year} 年 ${it.month} 月", calendars))
            }
            return list
        }
    }
}
