package com.jz.jxzparents.model

/**
 * 物流信息: com is the carrier, num the tracking number, data the trace with the latest entry
 * first. Each of them may be null.
 */
data class LogisticsInfoBean(
    var com: String? = null,
    var num: String? = null,
    var data: List<DataBean>? = null
) {

    data class DataBean(
        var context: String = "",
        var time: String = ""
    )
}
