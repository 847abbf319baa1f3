package com.jz.jxzparents.model

/**
 * CDN 线路列表. isCheck is local selection state; id is what gets stored under
 * LocalRemark.KEY_RESET_LINE_ID.
 */
data class ResetLineListBean(
    var list: List<ListBean> = listOf()
) {

    data class ListBean(
        var id: String = "",
        var line_name: String = "",
        var isCheck: Boolean = false
    )
}
