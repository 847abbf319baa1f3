package com.jz.jxzparents.model

/**
 * 登录结果和个人信息, cached as JSON by LocalBeanInfo. user_info is never null once built here,
 * but a response without it leaves it null when Gson parses it.
 */
data class UserMainInfoBean(
    var security_key: String = "",
    var refresh_token: String = "",
    var show_reading_tab: Int = 0,
    var app: UpdateInfoBean? = null,
    var user_info: UserInfoBean = UserInfoBean()
) {

    /**
     * user_id 0 means the phone has no WeChat account linked; is_vip 1 means VIP.
     */
    data class UserInfoBean(
        var user_id: Int = 0,
        var nickname: String? = null,
        var phone: String? = null,
        var is_vip: Int = 0,
        var is_complete: Int = 0
    )
}
