/*
 * Holds text plus dated entries, each carrying a plan id, score and its study items.
 */
package com.jz.jxzparents.model

//复习时间轴
data class MineStudyStampBean(
    val list: List<StampList>,
    val text: String
) {
    data class StampList(
        val date: String,
        val plan_id: String,
        val score: String,
        val study_list: List<Study>
    )

    /**
     * days may be null, unlike days_text.
     */
    data class Study(
        val days_text: String,
        val days: String?,
        val title: String
    )
}
