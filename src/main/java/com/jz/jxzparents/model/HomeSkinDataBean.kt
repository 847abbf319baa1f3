/*
 * Holds home-screen skin settings: a show flag, a resource string, tab bar and navigation color
 * strings, and a readiness flag.
 */
package com.jz.jxzparents.model

data class HomeSkinDataBean(
    var is_show: Int = 0,
    var resource: String? = "",
    var colorBean: HomeSkinColorBean = HomeSkinColorBean(),
    var isReadyForShow: Boolean = false //准备要显示皮肤了
) {
    /**
     * Colors are nullable strings that default to empty; nothing here parses them.
     */
    data class HomeSkinColorBean(
        var tabbar_background_color: String? = "",
        var tabbar_text_normal_color: String? = "",
        var tabbar_text_select_color: String? = "",
        var home_nav_normal_color: String? = "",
        var home_nav_select_color: String? = "",
        var home_nav_slider_color: String? = ""
    )
}
