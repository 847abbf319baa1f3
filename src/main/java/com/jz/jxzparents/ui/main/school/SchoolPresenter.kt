/*
 * Requests the daily share poster from the content service, runs the call through
 * RxAsyncTransformer and registers the subscription with addCompositeDisposable. The result goes
 * back through SchoolView: success reaches daySharePosterSuccess, and errors become a toast with
 * the error message.
 */
package com.jz.jxzparents.ui.main.school

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.MineStudyDailyShareBean
import java.util.HashMap

class SchoolPresenter(private val mView: SchoolView):BasePresenter(){


    /**
     * Each argument goes into the request map only when non-null, so a call with no arguments
     * sends an empty map.
     */
    fun daySharePoster(planId: String? = null, date: String? = null) {
        addCompositeDisposable(
            Http.httpNewContentService
                .daySharePoster(
                    HashMap<String, Any>().apply {
                        planId?.let { put("plan_id", it) }
                        date?.let { put("date", it) }
                    }
                )
                .compose(RxAsyncTransformer())
                .subscribeWith(object :CommonSubscriber<MineStudyDailyShareBean>(){
                    override fun onError(e: ApiException) {
                        mView.toast(e.msg)
                    }

                    override fun onSuccess(t: MineStudyDailyShareBean) {
                        mView.daySharePosterSuccess(t)
                    }
                })
        )
    }
}
