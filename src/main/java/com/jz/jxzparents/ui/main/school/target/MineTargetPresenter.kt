/*
 * Loads the target summary and share poster data for MineTargetView, registering each request's
 * disposable with addCompositeDisposable. mineTarget stores the returned plan_id, which
 * studySharePoster and the activity's period entry read later; errors from either request are
 * shown as toasts.
 */
package com.jz.jxzparents.ui.main.school.target

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.model.MineTargetBean

class MineTargetPresenter(private val view: MineTargetView) : BasePresenter() {

    /**
     * Null until mineTarget succeeds; only this presenter writes it.
     */
    var planId: String? = null
        private set

    fun mineTarget() {
        addCompositeDisposable(
            Http.httpNewContentService.mineTarget(hashMapOf())
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<MineTargetBean>() {
                    override fun onError(e: ApiException) {
                        view.toast(e.msg)
                    }

                    override fun onSuccess(t: MineTargetBean) {
                        // Saved before notifying the view, so the view already sees the new id
                        // while handling the result.
                        planId = t.plan_id
                        view.getMineTargetSuccess(t)
                    }
                })
        )
    }

    fun studySharePoster(poster_type:String = "1") {
        addCompositeDisposable(
            Http.httpNewContentService.studySharePoster(hashMapOf<String, Any>().apply {
                // With no plan loaded, plan_id is left out of the request instead of being sent as
                // null.
                planId?.let { put("plan_id", it) }
                put("poster_type", poster_type)
            })
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<MineStampPeriodBean>() {
                    override fun onError(e: ApiException) {
                        view.toast(e.msg)
                    }

                    override fun onSuccess(t: MineStampPeriodBean) {
                        view.studySharePosterSuccess(t)
                    }
                })
        )
    }

}
