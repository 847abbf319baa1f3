/*
 * Fetches the learning-stamp data from httpNewContentService.growthMark, sending an empty
 * parameter map. The call runs through RxAsyncTransformer, and its disposable is passed to
 * addCompositeDisposable. A success is passed to growthMarkSuccess, and a failure's message is
 * passed to toast.
 */
package com.jz.jxzparents.ui.main.school.stamp

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.MineStudyStampBean

class MineStudyStampPresenter(
    private val mineStudyStampView: MineStudyStampView
) :
    BasePresenter() {

    fun growthMark() {
        addCompositeDisposable(
            Http.httpNewContentService.growthMark(HashMap())
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<MineStudyStampBean>() {
                    override fun onError(e: ApiException) {
                        mineStudyStampView.toast(e.msg)
                    }

                    override fun onSuccess(t: MineStudyStampBean) {
                        mineStudyStampView.growthMarkSuccess(t)
                    }
                })
        )
    }
}
