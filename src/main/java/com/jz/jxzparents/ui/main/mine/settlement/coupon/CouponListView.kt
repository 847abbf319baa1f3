/*
 * Callbacks through which the presenter delivers coupons or errors.
 */
package com.jz.jxzparents.ui.main.mine.settlement.coupon

import com.jz.jxzparents.model.mine.CouponListBean

interface CouponListView {

    fun failure(msg: String?)

    fun getCouponsSuccess(bean: CouponListBean)
}
