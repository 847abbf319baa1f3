/*
 * Audio playback info as plain data; every constructor parameter has a default, so a bare instance
 * holds empty strings, 0 or null. Each audio_list entry is itself an AudioInfoBean with its own
 * list.
 */
package com.jz.jxzparents.model

/**
 * 音频播放信息. The same type serves as each entry of audio_list.
 */
data class AudioInfoBean(
    var id: Int = 0,
    var name: String = "",
    var cover: String = "",
    val audio: String? = null,
    var chapter_id: String? = null,
    var product_id: String = "",
    var product_type: String = "",
    var is_free: String = "",
    var recommend_id: String = "",
    var recommend_type: String = "",
    var can_listen: Int = 0,
    var has_manuscript: Int = 0,
    var show_page: Int = 0,
    var product: ProductBean? = null,
    var audio_list: List<AudioInfoBean> = listOf()
) {

    /**
     * Kept apart from AudioDetailBean.ProductBean; show_page is nullable, so an absent value stays
     * distinct from 0.
     */
    data class ProductBean(
        var product_id: String? = null,
        var product_type: String? = null,
        var name: String? = null,
        var cover: String? = null,
        var module_name: String? = null,
        var is_high: Int = 0,
        var show_page: Int? = null
    )
}
