/*
 * Holds the study plan index data: the day's date and week, plan id and score, a calendar strip,
 * the plan's item list, initial images and popup entries. Only ListBean feeds a multi-type
 * adapter, through its itemType.
 */
package com.jz.jxzparents.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * popup_plan_id is the only top-level field without a default, so every construction must pass it;
 * the others fall back to empty strings, empty lists or zero.
 */
data class StudyPlanIndexBean(
    var date: String = "",
    var day_num: String = "",
    var init_data: InitData = InitData(),
    var is_create: Int = 0,
    var is_today: Int = 0,
    var list: List<ListBean> = emptyList(),
    var calendar: List<CalendarBean> = emptyList(),
    var plan_id: String = "",
    var score: String = "",
    var week: String = "",
    var popup_plan_id: Int,
    var popup_zd: List<popupZd> = emptyList(),
) {

    /**
     * Unlike the other nested beans, every field here is required, with no defaults.
     */
    data class CalendarBean(
        val year: String,
        val month: String,
        val date: String,
        val is_today: Int,
        val week: String
    ) : BaseModeBean()

    data class InitData(
        var img_list: List<String> = emptyList(),
    )

    data class ShowLeadBean(
        val title: String = "",
        val desc: String = "",
        val img: String = "",
        val link: String = ""
    )

    /**
     * span defaults to 1, so an item built without a span reports item type 1; is_readable
     * defaults to -1 rather than 0.
     */
    data class ListBean(
        var span: Int = 1,
        var camp_time: String? = null,
        var chapter_id: Int = 0,
        var chapter_num: String = "",
        var chapter_text: String = "",
        var course_type: Int = 0,
        var course_type_name: String = "",
        var cover: String = "",
        var is_buy: Int = 0,
        var is_free: Int = 0,
        var is_miss: Int = 0,
        var chapter_type: Int = 0,
        var product_id: Int = 0,
        var product_name: String = "",
        var product_type: Int = 0,
        var read_count: Int = 0,
        var study_status: Int = 0,
        var teacher_name: String = "",
        var title: String? = null,
        var subtitle: String? = null,
        var link: String? = null,
        var path: String? = null,
        var book_id: String? = null,
        var stage_id: String? = null,
        var h5_link: String? = null,
        var study_days: String? = null,
        var show_lead :ShowLeadBean?=null,
        var is_readable: Int = -1,
        ) :
        MultiItemEntity {
        // The span value doubles as the adapter item type
        override val itemType: Int
            get() = span
    }

    /**
     * Both fields are nullable and start as null.
     */
    data class popupZd(
        var text: String? = null,
        var award_num: String? = null
    )
}
