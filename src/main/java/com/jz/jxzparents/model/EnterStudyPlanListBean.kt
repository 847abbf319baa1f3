/*
 * Holds a category's study plan entries along with the current course name.
 */
package com.jz.jxzparents.model

data class EnterStudyPlanListBean(
    val list: List<EnterStudyPlan>,
    val category_name: String,
    val current_course_name: String
) {
    /**
     * Describes one product entry; part count and minutes are kept as strings.
     */
    data class EnterStudyPlan(
        val product_type: Int,
        val product_id: Int,
        val name: String,
        val cover: String,
        val author: String,
        val total_part: String,
        val total_min: String,
        val status: String
    )
}
