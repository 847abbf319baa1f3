/*
 * Sharing details carried in MyRankBean.share_info; any of its fields may be null.
 */
package com.jz.jxzparents.model

data class MyRankShareInfo(
        val works_id: String?,
        val title: String?,
        val icon: String?,
        val desc: String?,
        val link: String?
)
