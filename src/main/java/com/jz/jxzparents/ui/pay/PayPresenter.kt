/*
 * Sends the payment-page requests for a product: its pay details, the installment plans, order
 * creation, the payment parameters for an order, the default address, and an edit of an address's
 * name_seal field. Each request method builds a parameter map and runs the Http service call
 * through RxAsyncTransformer and a CommonSubscriber. The subscriber hands the outcome to one
 * success or failure method of the PayView given at construction. submitOrder and payOrder both
 * pass payTool back to the view unchanged, and payOrder also returns the caller's orderNo with the
 * pay parameters, so the view can link the two steps.
 */
package com.jz.jxzparents.ui.pay

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.model.PayDetailBean
import com.jz.jxzparents.model.PayParamsBean
import com.jz.jxzparents.model.SubmitOrderBean
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.model.mine.InstallmentsBean
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

class PayPresenter(val mView: PayView) : BasePresenter() {
    fun getDetail(
        product_id: String,
        product_type: String,
        package_id: Int = 0,
        act_id: String = "",
        act_type: String = "",
    ) {
        // product_id and product_type are always sent, and the three optional filters are added
        // only when they differ from their defaults. So getDetail("12", "3") sends two keys, and
        // getDetail("12", "3", package_id = 4) sends three.
        val map = hashMapOf<String, Any>(
            "product_id" to product_id,
            "product_type" to product_type,
        )
        // A package_id of 0 counts as no package and is left out of the request.
        if (package_id != 0) {
            map["package_id"] = package_id
        }

        if (act_id.isNotEmpty()) {
            map["act_id"] = act_id
        }

        if (act_type.isNotEmpty()) {
            map["act_type"] = act_type
        }

        addCompositeDisposable(
            Http.httpMainService.getPayDetail(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<PayDetailBean>() {
                    // Failures go to initFailure with the whole ApiException, while the other
                    // requests pass only its msg.
                    override fun onError(e: ApiException) {
                        mView.initFailure(e)
                    }

                    override fun onSuccess(t: PayDetailBean) {
                        mView.initSuccess(t)
                    }

                })
        )
    }

    fun getInstallments(product_id: String, product_type: String, ticket_id: String, package_id: Int) {
        // Here package_id is always sent, even when it is 0; only ticket_id is optional and is
        // dropped when empty.
        val map = hashMapOf<String, Any>(
            "product_id" to product_id,
            "product_type" to product_type,
            "package_id" to package_id,
        )
        if (ticket_id.isNotEmpty()) {
            map["ticket_id"] = ticket_id
        }

        addCompositeDisposable(
            Http.httpMainService.getInstallments(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<InstallmentsBean>>() {
                    override fun onError(e: ApiException) {
                        mView.getInstallmentsFailure(e.msg)
                    }

                    override fun onSuccess(t: List<InstallmentsBean>) {
                        mView.getInstallmentsSuccess(t)
                    }

                })
        )
    }

    fun submitOrder(params: HashMap<String, Any>, payTool: Int) {
        val manager = DataMarkManager

        // The caller's map is changed in place: recommend_type and recommend_id from
        // DataMarkManager are written into it and replace any values the caller had under those
        // keys.
        params["recommend_type"] = manager.recommend_type
        params["recommend_id"] = manager.recommend_id

        addCompositeDisposable(
            Http.httpMainService.submitOrder(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<SubmitOrderBean>() {

                    override fun onError(e: ApiException) {
                        mView.submitOrderFailure(e.msg)
                    }

                    override fun onSuccess(t: SubmitOrderBean) {
                        // payTool is not sent to the server; it is handed back unchanged so the
                        // view knows which payment tool to continue with.
                        mView.submitOrderSuccess(t, payTool)
                    }

                })
        )
    }

    fun payOrder(params: HashMap<String, Any>, payTool: Int, orderNo: String) {
        addCompositeDisposable(
            Http.httpMainService.payOrder(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<PayParamsBean>() {

                    override fun onError(e: ApiException) {
                        // A failure here goes to submitOrderFailure, the same callback as order
                        // creation, so the view cannot tell the two steps apart by callback.
                        mView.submitOrderFailure(e.msg)
                    }

                    override fun onSuccess(t: PayParamsBean) {
                        // orderNo is only echoed back with the pay parameters; the request itself
                        // sends just params.
                        mView.getPayParamsSuccess(t, payTool, orderNo)
                    }

                })
        )
    }

    fun getDefaultAddress() {
        addCompositeDisposable(
            Http.httpUserService.getDefaultAddress(hashMapOf())
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AddressListBean>() {

                    override fun onError(e: ApiException) {
                        mView.failure(e.msg)
                    }

                    override fun onSuccess(t: AddressListBean) {
                        mView.getDefaultAddressSuccess(t)
                    }

                })
        )
    }


    fun updateNameSeal(id: String, name_seal: String) {
        val map = HashMap<String, Any>()
        map["name_seal"] = name_seal
        map["id"] = id
        // The success callback is empty; a failed edit is reported to the view.
        Http.httpUserService.editAddress(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Any>() {
                override fun onError(e: ApiException) {
                    mView.failure(e.msg)
                }

                override fun onSuccess(t: Any) {
                }

            })
    }

    /**
     * 埋点统计
     */
    fun statisticParentClassPay(
       detailBean: PayDetailBean? = null,
       product_type: String? = null,
       product_id: String? = null,
       finalPrice: String? = null
    ) {
        // Nothing is tracked when detailBean is null. The other arguments may be null, and
        // org.json removes a key that is put with a null value, so such fields are absent from the
        // event.
        detailBean?.let {
            SAMananger.track("JZD_ParentClassPay", JSONObject().apply {
                // payer_id is null whenever userMainInfo, its user_info or user_id is null.
                put("payer_id", LocalBeanInfo.userMainInfo?.user_info?.user_id)
                put("product_name", it.name)
                put("product_type", product_type)
                put("product_id", product_id)
                put("product_price", finalPrice)
            })
        }
    }
}
