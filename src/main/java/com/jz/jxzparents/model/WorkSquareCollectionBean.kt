/*
 * Immutable value type for one collection entry, grouping ids, image, author display, frame and
 * VIP flags, and library ranking data.
 */
package com.jz.jxzparents.model

/**
 * Only the three nullable library_ properties lack defaults, so every constructor call must supply
 * them.
 */
data class WorkSquareCollectionBean(
    val id: Int = 0,
    val user_id: Int = 0,
    val camp_id: Int = 0,
    val chapter_id: Int = 0,
    val image: String = "",
    val show_page: Int = 0,
    val type: Int = 0,
    val plan_id: Int = 0,
    val unit_id: Int = 0,
    val date_id: Int = 0,
    val nickname: String = "",
    val avatarurl: String = "",
    val frame_id: Int = 0,
    val frame_url: String = "",
    val date_text: String = "",
    val title: String = "",
    val link: String = "",
    val is_vip_frame: Int = 0,
    val is_vip: Int = 0,
    val product_type: String = "",
    val product_id: String = "",
    val library_rank: Int?,
    val library_link: String?,
    val library_icon: String?
)
