package com.jz.jxzparents.model

/**
 * 详情页头图. type 2 with a video_url is a video (image is its cover); anything else is the image.
 */
data class ProductBannerBean(
    var type: Int = 0,
    var image: String = "",
    var video_url: String? = null
)
