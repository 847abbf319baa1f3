/*
 * Holds profile names, an avatar URL and a Double-typed user_id.
 */
package com.jz.jxzparents.model

data class BabyInfo(
    val avatarurl: String,
    val nickname: String,
    val user_id: Double,
    val wx_nickname: String
)
