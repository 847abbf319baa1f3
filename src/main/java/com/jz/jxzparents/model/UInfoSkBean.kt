package com.jz.jxzparents.model

/**
 * 调试登录结果: sk is stored as the login token.
 */
data class UInfoSkBean(
    var sk: String = ""
)
