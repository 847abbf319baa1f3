package com.jz.jxzparents.model

/**
 * 拼团多媒体课程详情. The endpoint has no caller yet, so no field is read.
 */
class MultimediaCourseDetailBean
