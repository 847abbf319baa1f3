/*
 * Holds share settings: title, H5 link, description, icon, background image and an is_share
 * integer.
 */
package com.jz.jxzparents.model

data class ShareInfo(
    val background_img: String,
    val h5_desc: String,
    val h5_icon: String,
    val h5_link: String,
    val is_share: Int,
    val title: String
)
