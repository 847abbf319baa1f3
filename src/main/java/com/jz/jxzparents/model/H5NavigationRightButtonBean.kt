package com.jz.jxzparents.model

/**
 * JS setNavigationRightButton 参数: type 0 hides the button, 1 shows the share icon (base64 replaces
 * its image), 2 shows text.
 */
data class H5NavigationRightButtonBean(
    var type: Int = 0,
    var base64: String? = null,
    var text: String? = null
)
