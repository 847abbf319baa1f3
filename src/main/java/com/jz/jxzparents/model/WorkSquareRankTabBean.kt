/*
 * Immutable value type for a rank tab, holding title, links, type and camp ids, all with defaults.
 */
package com.jz.jxzparents.model

data class WorkSquareRankTabBean(
    val title: String = "",
    val link: String = "",
    val type: Int = 0,
    val camp_id: Int = 0,
    val term_id: Int = 0,
    val camp_time: Int = 0,
    val url: String = ""
)
