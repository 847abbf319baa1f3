package com.jz.jxzparents.model

/**
 * JS nativeShare / openWxMiniProgram 参数. type 1 link, 2 base64 image, 3 mini program; share_type 2
 * shares to Moments, otherwise to a friend.
 */
data class H5ShareBean(
    var type: Int = 0,
    var share_type: Int = 0,
    var title: String = "",
    var desc: String = "",
    var h5_link: String = "",
    var icon: String? = null,
    var base64: String = "",
    var web_page_url: String = "",
    var mini_path: String = "",
    var user_name: String = "",
    var is_req_report: Int = 0,
    var report_param: String? = null
)
