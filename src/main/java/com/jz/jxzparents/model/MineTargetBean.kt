/*
 * Holds a plan id and target entries; the list itself may be null.
 */
package com.jz.jxzparents.model

// 目标
data class MineTargetBean(
    val plan_id: String,
    val list: List<TargetList>?
) {
    /**
     * days and color may be null here.
     */
    data class TargetList(
        val banner: String,
        val days: String?,
        val days_text: String,
        val recent_text: String,
        val color: String?,
        val title: String
    )
}
