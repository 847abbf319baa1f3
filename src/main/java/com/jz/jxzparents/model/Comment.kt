/*
 * Immutable teacher comment record: author, time, reason, text, video and cover, all non-null.
 */
package com.jz.jxzparents.model

data class Comment(
    val comment_teacher_id: Int,
    val cover: String,
    val create_time: String,
    val reason: String,
    val teacher_avatar: String,
    val teacher_nickname: String,
    val comment_content: String,
    val comment_video_url: String
)
