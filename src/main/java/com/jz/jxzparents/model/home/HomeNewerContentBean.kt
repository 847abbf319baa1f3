/*
 * A content row: itemType is one of the four companion codes, and bean holds an untyped, nullable
 * list of entries.
 */
package com.jz.jxzparents.model.home

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 正文内容
 */
data class HomeNewerContentBean(
    override val itemType: Int,
    var bean: List<Any>? = null
) : MultiItemEntity {
    companion object {
        const val TYPE_BOOK = 0x01//天天练
        const val TYPE_COURSE = 0x02//天天课
        const val TYPE_COURSES = 0x03//热销课程
        const val TYPE_LINE = 0x04//宝爸直播
    }
}
