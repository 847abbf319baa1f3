/*
 * Holds live-calendar dates, each flagged by has_live; list defaults to empty.
 */
package com.jz.jxzparents.model

import java.io.Serializable

data class LiveCalendarBean(
        var list: List<ListBean> = emptyList()
) {

    data class ListBean(
            var date: String,
            var has_live: Int
    ): Serializable

}
