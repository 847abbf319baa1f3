/*
 * Immutable VIP status record whose fields are all non-null, unlike the rank models.
 */
package com.jz.jxzparents.model

data class ParentVipInfoBean(
        val title: String,
        val vip_status: Int,
        val rank_time: Int,
        val expire_time: Int,
        val info: String,
        val product_id: String,
        val product_type: String
)
