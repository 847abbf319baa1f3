/*
 * Builds the poster request, runs it through the async transformer, and passes the result or the
 * error message to the view. isShare only rides along to the callback, so one request serves both
 * display and sharing.
 */
package com.jz.jxzparents.ui.main.school.stamp.period

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.MineStampPeriodBean

class MineStampPeriodPresenter(private val view:MineStampPeriodView):BasePresenter() {



    fun studySharePoster(isShare:Boolean=false,plan_id:String?=null,poster_type:String = "2"){
        Http.httpNewContentService.studySharePoster(hashMapOf<String,Any>().also {
            // A null plan_id is left out of the map rather than sent. poster_type is always added
            // and defaults to "2".
            plan_id?.let { id->
                it["plan_id"] = id
            }
            it["poster_type"] = poster_type
        })
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<MineStampPeriodBean>() {
                override fun onError(e: ApiException) {
                    view.toast(e.msg)
                }

                override fun onSuccess(t: MineStampPeriodBean) {
                    view.studySharePosterSuccess(t,isShare)
                }
            }).apply { addCompositeDisposable(this) }
    }


}
