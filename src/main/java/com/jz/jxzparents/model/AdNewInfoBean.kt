/*
 * Groups ad entries into pop, float and general lists plus one info entry.
 */
package com.jz.jxzparents.model

data class AdNewInfoBean(
    val pop_list:List<AdInfoBean>,
    val float_list:List<AdInfoBean>,
    val info: AdInfoBean,
    val list:List<AdInfoBean>

)
