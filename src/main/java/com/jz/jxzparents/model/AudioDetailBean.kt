package com.jz.jxzparents.model

/**
 * 音频详情; only its product part is used, by GotoBuyCourseDialog.
 */
class AudioDetailBean {

    /**
     * Prices are text. course_type 1 听课, 2 看课, 3 阅读课; buy_type 0 free, 1 course only, 2 VIP
     * only, 3 either; is_active 1 means ticket_price is taken off price_format.
     */
    data class ProductBean(
        var product_id: String = "",
        var product_type: String = "",
        var name: String = "",
        var thumb: String? = null,
        var price_format: String = "",
        var ticket_price: String = "",
        var is_active: Int = 0,
        var course_type: Int = 0,
        var buy_type: Int = 0,
        var vip_product_id: String = "",
        var vip_product_type: String = ""
    )
}
