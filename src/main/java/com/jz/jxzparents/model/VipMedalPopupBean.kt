/*
 * Medal popup data with empty-string and zero defaults for every field; medal_type is compared
 * against the companion constants, 1 for stage login and 2 for course clock-in.
 */
package com.jz.jxzparents.model

import java.io.Serializable

data class VipMedalPopupBean(
    val title: String = "",
    val image: String = "",
    val content: String = "",
    val theme: String? = "",
    val medal_grade_id: String = "",
    val stage: Int = 0,
    /**
     * 获得此次徽章的类型，1-阶段登录获得，2-课程打卡获得
     */
    val medal_type: Int = 0
): Serializable {
    companion object{
        //阶段登录获得徽章
        const val MEDAL_TYPE_STAGE = 1

        //课程打卡获得徽章
        const val MEDAL_TYPE_CLOCK_IN = 2
    }
}
