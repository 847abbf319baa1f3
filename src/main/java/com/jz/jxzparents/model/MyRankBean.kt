/*
 * Immutable holder for one user's rank entry; every field is nullable, and sharing details nest as
 * a MyRankShareInfo.
 */
package com.jz.jxzparents.model

data class MyRankBean(
        val user_id: String?,
        val num: Int?,
        val nickname: String?,
        val avatarurl: String?,
        val rank: Int?,
        val rank_type_text: String?,
        val is_vip: Int?,
        val is_in_rank: Int?,
        val same_type: Int?,
        val share_info: MyRankShareInfo?,
        val is_show: Int?
)
