/*
 * Holds one month of a study-plan calendar: the year and month strings, plus one ListBean per
 * listed day flagging study, today and plan state.
 */
package com.jz.jxzparents.model

data class StudyPlanCalendarBean(
    val list: List<ListBean>,
    val month: String,
    val year: String
) {
    data class ListBean(
        /**
         * 日期
         */
        val date: String,
        /**
         * 学习(1:是,0:否)
         */
        val is_study: Int,
        /**
         * 是今天(1:是,0:否)
         */
        val is_today: Int,
        /**
         * 是计划(1:是,0:否)
         */
        val is_plan: Int,
        /**
         * 周几
         */
        val week: String
    )
}
