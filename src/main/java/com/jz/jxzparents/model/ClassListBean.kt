/*
 * Holds a camp, its term and item list; only link is reassignable and nullable.
 */
package com.jz.jxzparents.model

data class ClassListBean(
    val camp_id: String,
    val camp_name: String,
    val camp_time: Long,
    val list: List<ClassListItemBean>,
    val term_id: String,
    var link: String?
)
