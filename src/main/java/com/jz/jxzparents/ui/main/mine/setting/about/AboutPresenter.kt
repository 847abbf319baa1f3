/*
 * Sends a user id and a code to the getUInfoSk service and reports the outcome to the view. The
 * request goes through RxAsyncTransformer, and its subscription is registered with
 * addCompositeDisposable.
 */
package com.jz.jxzparents.ui.main.mine.setting.about

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.UInfoSkBean

class AboutPresenter(private val mView: AboutView) : BasePresenter() {

    fun submitId(id: String, code: String) {
        // The first argument fills uid and the second fills code.
        val params = HashMap<String, Any>().apply {
            put("uid", id)
            put("code", code)
        }
        // Success passes the UInfoSkBean to submitSuccess; an ApiException passes only its msg to
        // submitFailure.
        addCompositeDisposable(
            Http.httpMainService.getUInfoSk(params)
                .compose(RxAsyncTransformer()).subscribeWith(object : CommonSubscriber<UInfoSkBean>() {
                    override fun onSuccess(t: UInfoSkBean) {
                        mView.submitSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        mView.submitFailure(e.msg)
                    }
                })
        )
    }
}
