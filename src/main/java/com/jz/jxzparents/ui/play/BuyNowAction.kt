/*
 * Handles the buy-now click by reporting it with the activity's detail bean, then opening
 * PayActivity for the activity's product id and type.
 */
package com.jz.jxzparents.ui.play

import com.jz.jxzparents.ui.pay.PayActivity

/**
 * 立即购买：上报点击并打开支付页
 */
class BuyNowAction(private val activity: VideoActivity): () -> Unit{
    override fun invoke() {
        activity.mPresenter.statisticPlayPageClick(activity.detailBean,"立即购买")
        PayActivity.start(activity, activity.productId, activity.productType)
    }
}
