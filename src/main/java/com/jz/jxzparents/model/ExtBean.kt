/*
 * Holds link, path and product fields; every property defaults to empty or zero.
 */
package com.jz.jxzparents.model

data class ExtBean(
    val link: String="",
    val path: String="",
    val product_id: String="",
    val product_type: Int=0,
    val user_name: String=""
)
