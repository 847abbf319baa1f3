/*
 * Sends two network requests for a work and routes their replies. doActionPraise posts an upvote
 * and reports through the caller's lambdas. getWriteDetailInfo fetches the work's detail and
 * reports to the view. Both subscriptions are handed to addCompositeDisposable, which ties them to
 * the disposable collection kept by BasePresenter.
 */
package com.jz.jxzparents.ui.product.detail.lanting

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.CommunityLikeBean
import com.jz.jxzparents.model.LanTingWorkDetailBean

class LanTingWorkDetailPresenter(private val mView: LanTingWorkDetailView) : BasePresenter() {

    fun doActionPraise(
        works_id: Int,
        status: String = "0",
        successCallback: (CommunityLikeBean) -> Unit,
        errorMsg: (String?) -> Unit,
    ) {
        val param = HashMap<String, Any>()
        param["works_id"] = works_id
        // When the caller passes no status, "0" is sent; the string goes to worksUpvote unchanged,
        // together with works_id.
        param["status"] = status
        addCompositeDisposable(
            Http.httpStudyService.worksUpvote(param)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<CommunityLikeBean>() {
                    override fun onError(e: ApiException) {
                        errorMsg.invoke(e.msg)
                    }

                    override fun onSuccess(t: CommunityLikeBean) {
                        successCallback.invoke(t)
                    }
                })
        )
    }

    /**
     * 获取书法临摹详情
     */
    fun getWriteDetailInfo(works_id: String) {
        val mapParam = HashMap<String, Any>()
        // works_id is a String here but an Int in doActionPraise; each goes into the request map
        // as given.
        mapParam["works_id"] = works_id
        this.addCompositeDisposable(
            Http.httpStudyService.getWorkDetail(mapParam)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<LanTingWorkDetailBean>() {
                    override fun onError(e: ApiException) {
                        mView.getWorkDetailFail(e.msg)
                    }

                    override fun onSuccess(t: LanTingWorkDetailBean) {
                        mView.getWorkDetailSuccess(t)
                    }
                })
        )
    }

}
