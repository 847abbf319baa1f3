package com.jz.jxzparents.model

/**
 * 提交作品结果. reward_integral_id 0 means no reward; sign_info is null when there is no sign-in
 * activity.
 */
data class SubmitWriteBean(
    var works_id: Int = 0,
    var reward_integral_id: Int = 0,
    var sign_info: SignInfo? = null
) {

    /**
     * is_sign_active 1 opens link after submitting; for Jxz works, is_work_detail 1 opens it without
     * the reward info.
     */
    data class SignInfo(
        var is_sign_active: Int = 0,
        var is_work_detail: Int = 0,
        var link: String? = null
    )
}
