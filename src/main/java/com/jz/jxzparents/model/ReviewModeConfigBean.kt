package com.jz.jxzparents.model

/**
 * 审核模式配置: app.is_inbuy 1 turns review mode on.
 */
data class ReviewModeConfigBean(
    var app: AppBean? = null
) {

    data class AppBean(
        var is_inbuy: Int = 0
    )
}
