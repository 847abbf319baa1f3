package com.jz.jxzparents.model

/**
 * JS callPhone / showNativePreview 参数: tel to dial, or url to preview (type 1 and 3 image, 2 video).
 */
data class H5MediaCallBackBean(
    var tel: String = "",
    var type: Int = 0,
    var url: String? = null
)
