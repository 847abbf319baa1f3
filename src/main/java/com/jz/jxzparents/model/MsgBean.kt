package com.jz.jxzparents.model

/**
 * 消息. is_read may be null, which counts as unread; jump_type 1 opens page_url, otherwise page_num
 * picks the destination.
 */
data class MsgBean(
    var id: String = "",
    var avatarurl: String = "",
    var nickname: String = "",
    var content: String = "",
    var action: String = "",
    var time: String = "",
    var is_read: Int? = null,
    var jump_type: Int = 0,
    var page_num: Int = 0,
    var page_url: String = "",
    var is_web_full_screen: Int = 0,
    var works_id: String = "",
    var camp_id: Int = 0,
    var camp_term: Int = 0,
    var show_page: Int = 0,
    var show_page_branch: Int = 0
)
