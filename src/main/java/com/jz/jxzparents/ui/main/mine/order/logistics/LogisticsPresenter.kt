/*
 * Fetches tracking data for one id and hands the outcome to the view. The request carries the id
 * as its only parameter and runs through RxAsyncTransformer. Its subscription is registered with
 * the base presenter's composite disposable.
 */
package com.jz.jxzparents.ui.main.mine.order.logistics

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.LogisticsInfoBean

class LogisticsPresenter(mView: LogisticsView) : BasePresenter() {

    private val view = mView
    /**
     * Nothing is de-duplicated: each call, including reloads, starts a new request whose result
     * calls back the view on its own.
     */
    fun getInfo(id: String){
        addCompositeDisposable(
            Http.getHttpMainService().getLogisticsInfo(hashMapOf("id" to id))
                .compose(RxAsyncTransformer())
                .subscribeWith(object  : CommonSubscriber<LogisticsInfoBean>(){
                    override fun onSuccess(t: LogisticsInfoBean) {
                        view.initSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        view.initFailure(e)
                    }
                })
        )
    }

}
