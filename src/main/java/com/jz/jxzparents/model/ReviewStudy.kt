/*
 * Carries a work's comment status code, teacher name, tip texts and image and video URLs.
 */
package com.jz.jxzparents.model

data class ReviewStudy(
    val comment_status: Int,
    val comment_teacher_name: String,
    val rectify_works_tips: String,
    val video_cover_url: String,
    val video_url: String,
    val works_img_url: String,
    val works_tips: String
)
