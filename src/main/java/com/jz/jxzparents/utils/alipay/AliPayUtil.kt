package com.jz.jxzparents.utils.alipay

import android.app.Activity

import com.jz.baselibs.listeners.PayResultListener

/**
 * 支付宝支付 (also used for installments). Stand-in for the Alipay SDK, which is not part of this
 * build: there is no Alipay app or account to pay with here, so every payment ends unpaid and the
 * listener's failure path is called. No order is paid and no key is held.
 */
class AliPayUtil private constructor() {

    companion object {
        private val sharedInstance by lazy { AliPayUtil() }

        fun getInstance(): AliPayUtil = sharedInstance
    }

    /**
     * orderInfo is the signed order string from the server; it is not sent anywhere.
     */
    fun pay(activity: Activity, orderInfo: String?, payResultListener: PayResultListener?) {
        payResultListener?.optFailure()
    }
}
