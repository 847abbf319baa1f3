/*
 * Holds one radio audio item for playback: its URL and duration, display text, the neighbouring
 * items first, pre, next and last, a recommended product, share data and playback state such as
 * duration progress and list position. Every field has a default, so an instance can be built with
 * no arguments, and the nested types group the values for neighbours, the recommendation and
 * sharing.
 */
package com.jz.jxzparents.model

data class RadioPlayInfoBean(
    var audio_duration: Int = 0,
    var audio_url: String = "",
    var cover: String = "",
    var desc: String = "",
    var id:Int =0,
    var name: String = "",
    var next: Next? = null,   //下一个
    var first:Next? = null,
    var last:Next? = null,
    var nickname: String = "",
    var note_id: Int = 0,
    var pre:Next? = null,
    var product_id: String = "",
    var product_type: String = "",
    var read_count: Int = 0,
    var recommend_product: RecommendProduct? = null,
    var start_time: Int = 0,
    var type:Int = 0, //type  1为早间 2为夜间，3为解忧
    var subscribe:Int = 0, //是否订阅 1是，0否
    var radioPlayFrom:Int = 0,
    var radioPlayListType:Int = 0,
    var duration:Long = 0L, //进度
    var position:Int = 0, //列表索引
    var share:ShareBean? = null,//分享信息
    var page_title:String = "" , //页面名称
) {
    /**
     * Int values matched against the type field.
     */
    companion object{
        const val TYPE_MORNING = 1
        const val TYPE_NIGHT = 2
        const val TYPE_PARENTING = 3
    }

    /**
     * Points to another item by product_id and product_type, both strings; its own type is a
     * String, unlike the outer Int type.
     */
    data class Next(
        var product_id: String = "",
        var product_type: String = "",
        var type: String = ""
    )

    /**
     * Here product_id is an Int, while price and read_count are strings defaulting to "0".
     */
    data class RecommendProduct(
        var cover: String = "",
        var desc: String = "",
        var id: Int = 0,
        var is_buy: Int = 0,
        var is_new: Int = 0,
        var link: String = "",
        var m_link: Boolean = false,
        var module_id: Int = 0,
        var module_name: String = "",
        var name: String = "",
        var price: String = "0",
        var product_id: Int = 0,
        var product_type: Int = 0,
        var read_count: String = "0",
        var v3_link: String = ""
    )

    /**
     * Shape of the share field.
     */
    data class ShareBean(
        var title: String = "",
        var desc: String = "",
        var logo: String = "",
        var link: String = ""
    )
}
