package com.jz.jxzparents.model

import com.google.gson.annotations.SerializedName

/**
 * 支付参数. The WeChat fields go to PayReq as they are, order_info to Alipay, and code_url with
 * expire_time (seconds) to the WeChat QR code.
 */
data class PayParamsBean(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    @SerializedName("package")
    var packageX: String = "",
    var sign: String = "",
    var order_info: String = "",
    var code_url: String = "",
    var expire_time: Int = 0
)
