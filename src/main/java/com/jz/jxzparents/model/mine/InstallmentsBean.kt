package com.jz.jxzparents.model.mine

/**
 * 分期方式: price and fee are per period, num is the number of periods. isCheck is local
 * selection state.
 */
data class InstallmentsBean(
    var price: String = "",
    var fee: String = "",
    var num: Int = 0,
    var isCheck: Boolean = false
)
