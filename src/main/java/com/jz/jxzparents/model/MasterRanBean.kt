/*
 * Holds ranking data: a list of RankList entries, rule text, week and month times, and a
 * MyRankBean.
 */
package com.jz.jxzparents.model

/**
 * Only list defaults (to an empty ArrayList); my_rank alone is var and can be reassigned.
 */
data class MasterRanBean(
    val list: List<RankList>? = ArrayList(),
    val rank_name: String?,
    val rule_title: String?,
    val rule_content: String?,
    val week_time: String?,
    val month_time: String?,
    var my_rank : MyRankBean?
)
