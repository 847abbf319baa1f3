package com.jz.jxzparents.model

/**
 * 手机号关联的一个微信账号. isCheck is local selection state in SelectLoginWxDialog.
 */
data class BindMoreWxBean(
    var login_spm: String = "",
    var user_id: String = "",
    var nickname: String = "",
    var avatarurl: String = "",
    var isCheck: Boolean = false
)
