/*
 * Holds a mini-program origin id and page; either may be null.
 */
package com.jz.jxzparents.model

data class ShareMiniBean(
    val miniOriginId: String?,
    val miniPage: String?
)
