/*
 * Holds a learning-progress detail payload: optional schedule entries, optional reports and a
 * baby-learning block reused from HomeIndexBean.
 */
package com.jz.jxzparents.model

import com.jz.jxzparents.model.home.HomeIndexBean

data class LearnProgressDetailBean(
        val schedule_info: List<ScheduleInfo>?,
        val report: List<Report>?,
        val baby_learning: HomeIndexBean.BabyLearning?
) {

    data class ScheduleInfo(
            val schedule: Int,
            val type: Int,
            val title: String?
    )

    /**
     * Apart from the non-null is_read, every report field is nullable, so readers must handle
     * missing values.
     */
    data class Report(
            val create_time: Long?,
            val h5_link: String?,
            val id: String?,
            val is_read: Int,
            val subtitle: String?,
            val name: String?
    )
}
