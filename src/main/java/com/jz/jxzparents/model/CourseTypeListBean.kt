/*
 * Holds one course package's name, string prices and integer coupon flags, extending BaseModeBean.
 */
package com.jz.jxzparents.model

data class CourseTypeListBean(val package_id: Int, val is_default: Int, val name: String, val price: String, val unit_price: String,
                              val price_by_coupon: String, val has_coupon: Int) : BaseModeBean()
