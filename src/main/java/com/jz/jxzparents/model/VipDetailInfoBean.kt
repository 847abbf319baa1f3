package com.jz.jxzparents.model

/**
 * 会员购买页信息. desc is the H5 description; share_info is null when the page cannot be shared.
 */
data class VipDetailInfoBean(
    var title: String = "",
    var desc: String = "",
    var bottom_banner: String = "",
    var product_id: String = "",
    var product_type: String = "",
    var share_info: ShareInfo? = null
) {

    data class ShareInfo(
        var app_share_link: String = "",
        var share_title: String = "",
        var share_desc: String = "",
        var share_logo: String = ""
    )
}
