package com.jz.jxzparents.model

/**
 * 详情页标签, the tag list of BookDetailBean and CourseDetailBean. name may be null.
 */
data class LabelListBean(
    var name: String? = null
)
