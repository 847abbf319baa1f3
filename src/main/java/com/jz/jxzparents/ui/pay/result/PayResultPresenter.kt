/*
 * Fetches the data for the payment result screen. Each method builds a request map and sends it
 * through the main HTTP service. The request runs through RxAsyncTransformer, and the outcome goes
 * to the PayResultView given at construction. Each subscription is registered with
 * addCompositeDisposable from BasePresenter. The two requests share no state, so they can be made
 * in any order.
 */
package com.jz.jxzparents.ui.pay.result

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.PaySuccessResultBean

class PayResultPresenter(val mView: PayResultView): BasePresenter() {

    fun getDetail(product_id: String, product_type: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["product_id"] = product_id
        hashMap["product_type"] = product_type
        // This flag is sent as 0 on every detail request this presenter makes.
        hashMap["is_camp_detail_page"] = 0
        addCompositeDisposable(Http.getHttpMainService().getCampDetail(hashMap)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<CourseDetailBean>() {
                override fun onError(e: ApiException) {
                    // Only the message text reaches the view here, while getPaySuccessResult
                    // passes the whole ApiException.
                    mView.failure(e.msg)
                }

                override fun onSuccess(t: CourseDetailBean) {
                    mView.getDetail(t)
                }
            })
        )
    }

    fun getPaySuccessResult(product_id: String, product_type: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["product_id"] = product_id
        hashMap["product_type"] = product_type
        addCompositeDisposable(Http.getHttpMainService().getPaySuccessResult(hashMap)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<PaySuccessResultBean>() {
                override fun onError(e: ApiException) {
                    mView.getPayResultFailure(e)
                }

                override fun onSuccess(t: PaySuccessResultBean) {
                    mView.getPayResultSuccess(t)
                }
            })
        )
    }

}
