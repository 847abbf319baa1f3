package com.jz.jxzparents.model

/**
 * 视频播放详情。The same type serves as the detail, as each entry of video_list (chapters) and as
 * each entry of stage_list (stages); isCheck is local selection state, not server data.
 */
class VideoDetailBean(
    var id: Int = 0,
    var name: String = "",
    var cover: String = "",
    var chapter_id: Int = 0,
    var stage_id: Int = 0,
    var task_type: Int = 0,
    var can_listen: Int = 0,
    var is_readable: Int = 0,
    var is_buy: Int = 0,
    var price: String = "",
    var unlock_time: String = "",
    var read_count: Int = 0,
    var video_id: String = "",
    var video_ud_url: String = "",
    var video_hd_url: String = "",
    var video_sd_url: String = "",
    var homework_type: Int = 0,
    var is_submit_works: String = "",
    var is_per_80_done: Int = 0,
    var is_comment: String = "",
    var works_id: String = "",
    var had_research_form: Int = 0,
    var research_form_link: String = "",
    var research_is_finish: String = "",
    var research_is_popout: String = "",
    var product: Product? = null,
    var stage_list: List<VideoDetailBean> = listOf(),
    var video_list: List<VideoDetailBean> = listOf(),
    var multi_video: List<CourseTaskListBean.MultiVideoBean> = listOf(),
    var tag_list: List<TagList>? = null,
    var isCheck: Boolean = false
) {

    data class Product(
        var product_id: String = "",
        var product_type: String = "",
        var name: String = "",
        var thumb: String = "",
        var module_name: String = "",
        var is_high: Int = 0,
        var is_lanting: String = "",
        var show_page: Int? = null
    )

    /**
     * type 1 导图, 2 音频, 3 文稿; other values show no icon.
     */
    data class TagList(
        var name: String = "",
        var type: Int = 0
    )
}
