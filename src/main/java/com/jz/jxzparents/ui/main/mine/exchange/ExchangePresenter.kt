/*
 * Sends an exchange code to the server and reports the outcome to ExchangeView. The request body
 * is a map with the single key "code". The call is composed with RxAsyncTransformer, and its
 * subscription is handed to addCompositeDisposable. A successful response goes to submitSuccess
 * with the parsed ExchangeCodeBean, and an ApiException's message goes to submitFailure.
 */
package com.jz.jxzparents.ui.main.mine.exchange

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.ExchangeCodeBean
import java.util.HashMap

class ExchangePresenter(view: ExchangeView) : BasePresenter() {
    
    private val view: ExchangeView = view
    
    fun exchangeCoupon(code: String) {
        val m = HashMap<String, Any?>().apply {
            this["code"] = code
        }
        addCompositeDisposable(
            Http.httpMainService.exchangeCode(m).compose(RxAsyncTransformer())
                .subscribeWith(
                    object: CommonSubscriber<ExchangeCodeBean>() {
                        override fun onSuccess(t: ExchangeCodeBean) {
                            view.submitSuccess(t)
                        }
                        
                        override fun onError(e: ApiException) {
                            view.submitFailure(e.msg)
                        }
                    }
                )
        )
    }
    
}
