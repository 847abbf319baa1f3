/*
 * Sends three order-detail requests through the shared Http services and reports each result to
 * the matching OrderDetailView callback. Each method builds its parameter map, makes the call
 * asynchronous with RxAsyncTransformer, subscribes with a CommonSubscriber, and registers the
 * subscription through addCompositeDisposable. Failures arrive as ApiException. addAddress and
 * updateNameSeal pass on only its msg, while getDetail passes the whole exception to initFailure.
 */
package com.jz.jxzparents.ui.main.mine.order.detail

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.OrderDetailBean
import java.util.HashMap

class OrderDetailPresenter(private val view: OrderDetailView) : BasePresenter() {
    /**
     * Links the address with the given id to the order number. The request always carries type 5
     * alongside from_id and address_id, and success reports through addSuccess with no payload.
     */
    fun addAddress(orderNumber: String, id: Int) {
        val map = HashMap<String, Any?>()
        map["from_id"] = orderNumber
        map["address_id"] = id
        map["type"] = 5
        addCompositeDisposable(
            Http.httpMainService.addOrderAddress(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                    override fun onError(e: ApiException) {
                        view.failure(e.msg)
                    }

                    override fun onSuccess(result: BaseCommonBean) {
                        view.addSuccess()
                    }
                })
        )
    }


    /**
     * The order number is the only parameter, sent as order_no. The parsed OrderDetailBean goes
     * straight to initSuccess.
     */
    fun getDetail(orderNumber: String) {
        addCompositeDisposable(
            Http.httpMainService.getOrderDetail(hashMapOf("order_no" to orderNumber))
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<OrderDetailBean>() {
                    override fun onError(e: ApiException) {
                        view.initFailure(e)
                    }

                    override fun onSuccess(result: OrderDetailBean) {
                        view.initSuccess(result)
                    }
                })
        )
    }

    /**
     * Goes through httpUserService.readLogistics rather than httpMainService. The result stays
     * untyped (Any) and is handed unchanged to submitSuccess.
     */
    fun updateNameSeal(id: String, name_seal: String) {
        val map = HashMap<String, Any?>()
        map["name_seal"] = name_seal
        map["id"] = id
        addCompositeDisposable(
            Http.httpUserService.readLogistics(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    override fun onError(e: ApiException) {
                        view.submitFailure(e.msg)
                    }

                    override fun onSuccess(result: Any) {
                        view.submitSuccess(result)
                    }
                })
        )
    }
}
