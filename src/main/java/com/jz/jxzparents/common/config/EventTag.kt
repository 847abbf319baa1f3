/*
 * Defines string keys that name events passed between components: login, video, address, work
 * submission, home-page floats and dialogs, reading-plan selection and the eloquence link flow.
 */
package com.jz.jxzparents.common.config

//事件传递标识
object EventTag {

    /**
     * These are compile-time consts, so they can be used in annotation arguments.
     */
    const val TAG_VIDEO_PLAY_SUCCESS = "tag_video_play_success"
    const val TAG_SELECTED_ADDRESS_SUCCESS = "tag_selected_address_success"
    const val TAG_SUBMIT_WRITE_WORK_SUCCESS = "tag_submit_write_work_success"
    const val TAG_LOGIN_SUCCESS = "tag_login_success"
    const val TAG_LOGIN_OUT = "tag_login_out"
    const val TAG_WALL_CLICK = "tag_wall_click"
    const val TAG_IS_SHOW_READING_TAB = "tag_is_show_reading_tab"

    /**
     * These plain vals are read from the object at runtime instead of being inlined at call sites
     * like the consts above.
     */
    val updateWorkTabIcon = "boolean_update_work_tab_icon"
    val workListScrolltoTop = "boolean_work_list_scroll_to_top"
    val homePageSelectTab = "int_home_page_select_tab"
    val isShowGlobalFloat = "is_show_global_float_ad"
    val isShowHomeFloat = "is_show_home_float"
    val isShowHomeAdDialog = "is_show_home_ad_dialog"
    val dismissReadPlanUnitDialog = "read_plan_unit_dialog"
    val showSelectUnit = "show_select_read_plan_unit"
    val showSelectStageCatologItem = "show_select_stage_catalog_item"
    val showSelectWorkWallItem = "show_select_work_wall_item"

    val eloquenceLinkPutQuestionRecord = "eloquence_link_put_question_record"
    val eloquenceLinkStartPutData = "eloquence_link_start_put_data"
    val eloquenceLinkEndPutData = "eloquence_link_end_put_data"
    val eloquenceLinkPutActionRecord = "eloquence_link_put_action_record"

    val eloquenceLinkSwitchNext = "eloquence_link_switch_next"
    val eloquenceLinkUpdateRoundData = "eloquence_link_update_round_data"

}
