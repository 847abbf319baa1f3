package com.jz.jxzparents.model

/**
 *@Description 书籍 图片信息
 */
data class ImageInfoBean(val image: String, val width: Int, val height: Int)
