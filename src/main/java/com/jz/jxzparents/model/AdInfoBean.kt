/*
 * Holds one ad entry with its jump and recommendation fields, images and experiment group.
 */
package com.jz.jxzparents.model

data class AdInfoBean(
    val ext: ExtBean,
    val id: String,
    val jump_type: Int,
    val location: Int,
    val recommend_id: String,
    val recommend_type: Int,
    val title: String,
    val image:List<ImageInfoBean>,

    val is_experiment:Int,
    val abtest_group:String
)
