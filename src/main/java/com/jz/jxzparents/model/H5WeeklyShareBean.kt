package com.jz.jxzparents.model

/**
 * JS showReportShare 参数 for the report share bar. type 3 shows the Moments poster button.
 */
data class H5WeeklyShareBean(
    var type: Int = 0,
    var is_clock: Int = 0,
    var is_req_report: Int = 0,
    var report_param: String? = null,
    var integral_info: IntegralInfo? = null,
    var share_info: ShareInfo? = null
) {

    /**
     * 分享即打卡
     */
    fun isClock(): Boolean = is_clock == 1

    /**
     * Coins for sharing, shown when is_show is 1.
     */
    data class IntegralInfo(
        var is_show: Int = 0,
        var amount: Int = 0
    )

    /**
     * An empty or null base64 shares the link, otherwise the image.
     */
    data class ShareInfo(
        var title: String = "",
        var desc: String = "",
        var h5_link: String = "",
        var icon: String? = null,
        val base64: String? = null
    )
}
