/*
 * Course video anchor data: a nullable mutable list of anchors, each with position, content and a
 * begin/end range.
 */
package com.jz.jxzparents.model

/**
 * 课程播放，锚点触发消息
 */
data class VideoAnchorBean(
    var anchors: MutableList<Anchors>?
) {
    data class Anchors (
        var position:Int,
        var content:String,
        var range_begin:Int,
        var range_end:Int
    )
}
