/*
 * Declares the callbacks PayPresenter uses to deliver each request's result to the payment screen,
 * mostly one success and one failure method per request, except that order creation and payment
 * share submitOrderFailure and the address calls share failure.
 */
package com.jz.jxzparents.ui.pay

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.PayDetailBean
import com.jz.jxzparents.model.PayParamsBean
import com.jz.jxzparents.model.SubmitOrderBean
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.model.mine.InstallmentsBean

interface PayView {
    fun submitOrderSuccess(bean: SubmitOrderBean, payTool: Int)
    fun submitOrderFailure(msg: String?)
    fun failure(msg: String?)
    fun getPayParamsSuccess(bean: PayParamsBean, payTool: Int, orderNo: String)
    fun initSuccess(bean: PayDetailBean?)
    fun initFailure(e: ApiException)
    fun getInstallmentsSuccess(list: List<InstallmentsBean>)
    fun getInstallmentsFailure(msg: String?)
    fun getDefaultAddressSuccess(bean: AddressListBean)
}
