/*
 * Plain data holder pairing user display fields and share assets with task entries; only score may
 * be null.
 */
package com.jz.jxzparents.model

//日常分享
data class MineStudyDailyShareBean(
    val avatarurl: String,
    val list: List<TaskList>,
    val nickname: String,
    val qrcode: String,
    val score: String?,
    val share_poster: String,
    val days_text: String,
    val share_text: String
) {
    /**
     * Task entry held in the outer list.
     */
    data class TaskList(
        val recent_text: String,
        val title: String,
        val time: String
    )
}
