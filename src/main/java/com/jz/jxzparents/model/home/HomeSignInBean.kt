/*
 * Models the home sign-in data: a task entry from the mission centre model, plus today's sign
 * state, which nests a list of per-day sign records.
 */
package com.jz.jxzparents.model.home

import com.jz.jxzparents.model.MissionCentreInfoBean

data class HomeSignInBean(
    val task_info: MissionCentreInfoBean.ItemBean,
    val today_sign: TodaySign
) {

    data class TodaySign(
        val list: List<SignListBean>,
        val today_is_sign: Int,
        val total_sign: Int
    ) {
        data class SignListBean(
            val award_num: String,
            val day_sort: Int,
            val is_sign: Int
        )
    }
}
