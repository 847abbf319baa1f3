/*
 * Data classes that model a mission-centre payload: user details, sign-in progress and three task
 * groups, each holding a titled list of tasks that may carry posters or course lists.
 */
package com.jz.jxzparents.model

/**
 * Every section is nullable, so callers must handle any part being absent.
 */
data class MissionCentreInfoBean(
    val user_info: UserInfoBean?,
    val sign_info: SignInfoBean?,
    val daily_task: ItemBean?,
    val weekly_task: ItemBean?,
    val awalys_task: ItemBean?
) {

    /**
     * Shared by the daily, weekly and awalys groups, and the title defaults to an empty string.
     */
    data class ItemBean(
        val title: String = "",
        val remain_time: Int,
        val list: List<ChildBean>
    )

    /**
     * status, product fields, durations, poster_list and class_list are nullable and must be
     * checked before use.
     */
    data class ChildBean(
        val id: String,
        val name: String,
        val task_detail: String,
        val award_num: Double,
        val icon: String,
        val status: Int?,
        val jump_type: Int,
        val product_type: Int?,
        val product_id: Int?,
        val learn_duration: Int?,
        val total_duration: Int?,
        val poster_list: List<PosterBean>?,
        val class_list: List<ClassListBean>?
    )

    data class ClassListBean(
        val name: String,
        val desc: String,
        val cover: String,
        val price: String,
        val product_id: String,
        val product_type: String
    )

    data class PosterBean(
        val img: String,
        val qrcode: String,
        val alliance_spm: String
    )

    data class SignInfoBean(
        val total_sign: Int,
        val today_is_sign: Int,
        val list: List<ListBean>
    ) {
        data class ListBean(
            val day_sort: Int,
            val award_num: Double,
            val is_sign: Int
        )
    }

    /**
     * coin is held as a String, not a number.
     */
    data class UserInfoBean(
        val coin: String,
        val nickname: String,
        val avatarurl: String,
        val user_id: String,
        val phone: String
    )
}
