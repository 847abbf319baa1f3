/*
 * Holds one page of a product listing: paging counters plus a list of product entries, each a flat
 * record of ids, text and integer flags.
 */
package com.jz.jxzparents.model

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; one built that
 * way is an empty page whose list has no entries.
 */
data class ProductAllListBean(
    var current_page: Int = 0,
    var list: List<ListBean> = listOf(),
    var total: Int = 0,
    var total_page: Int = 0
) {
    
    /**
     * Price is typed Any? and defaults to null, so callers must check its runtime type before
     * using it, unlike the other fields, whose types are non-null.
     */
    data class ListBean(
        var course_type: Int = 0,
        var cover: String = "",
        var desc: String = "",
        var id: Int = 0,
        var is_try_reading: Int = 0,
        var is_try_watching: Int = 0,
        var is_vip_discount: Int = 0,
        var is_vip_free: Int = 0,
        var link: String = "",
        var m_link: String = "",
        var module_id: Int = 0,
        var name: String = "",
        var num: Int = 0,
        var price: Any? = null,
        var product_id: String = "",
        var product_type: String = "",
        var product_type_text: String = "",
        var son_module_id: Int = 0,
        var teacher_avatar: String = "",
        var teacher_desc: String = "",
        var teacher_name: String = "",
        var thumb: String = "",
        var try_book_id: String = "",
        var try_task_id: String = "",
        var try_stage_id: String = "",
        var try_task_type: String = "",
        var is_buy: Int = 0,
        var v3_link: String = ""
    )
}
