package com.jz.jxzparents.model

/**
 *    desc         : kotlinBean,用户信息bean
 */

data class UserInfo(
    val avatar: String,
    val is_buy: Int,
    val nickname: String,
    val user_id: Int
)
