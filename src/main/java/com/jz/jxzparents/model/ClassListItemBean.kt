/*
 * Immutable record of one list entry: a user, their work, vote state and rank display. Ids are
 * typed Double, and frame_url and the three library fields may be null.
 */
package com.jz.jxzparents.model

data class ClassListItemBean(
    val user_id: Double,
    val works_id: Double,
    val avatarurl: String,
    val has_vote: Double,
    val image: String,
    val nickname: String,
    val resources_type: Double,
    val show_page: Double,
    val show_page_branch: Double,
    val type: Int,
    val vote_up_num: Int,
    val rank: Int,
    val frame_url: String?,
    val is_vip: Int,
    val rank_type_text: String,
    val library_rank: String?,
    val library_link: String?,
    val library_icon: String?
)
