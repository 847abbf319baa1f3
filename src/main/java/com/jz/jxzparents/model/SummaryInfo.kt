package com.jz.jxzparents.model

/**
 *    desc   : 小结任务
 */
data class SummaryInfo(
    val id: Int,
    val level: String,
    val name: String,
    val score: Double,
    val image: String
)
