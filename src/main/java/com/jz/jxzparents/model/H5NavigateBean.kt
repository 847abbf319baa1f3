package com.jz.jxzparents.model

import java.io.Serializable

/**
 * JS navigateTo 参数. page picks the destination (RouteManager.Page values, or "back"); the other
 * fields are that page's parameters. Serializable because work_list_normal passes the whole bean
 * in a Bundle.
 */
data class H5NavigateBean(
    var page: String = "",
    var page_source: String = "",
    var url: String = "",
    var isFullScreen: Int = 0,
    var tab_index: Int = 0,
    var product_id: String = "",
    var product_type: String = "",
    var act_id: String? = null,
    var act_type: String? = null,
    var chapter_id: String? = null,
    var works_id: String? = null,
    var camp_id: String? = null,
    var is_show_tab: Int = 0
) : Serializable
