package com.jz.jxzparents.model

/**
 * 描述: 支付成功跳转参数
 */
data class PaySuccessResultBean(
        val qrcode: String,
        val wechat: String,
        val name: String,
        val tpl_type: Int,
        val is_hide_course_time: Int
)
