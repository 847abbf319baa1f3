/*
 * Requests the correction work details for one camp and chapter, always asking for all works. It
 * adds the logged-in user's id when one is known. The decoded ReviewSubmitWorkBean is passed to
 * the view's initSuccess.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.review

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.model.ReviewSubmitWorkBean

class CorrectionDetailPresenter(private val view: CorrectionDetailView) : BasePresenter() {

    fun fetchWorkDetailData(camp_id: Int, chapter_id: Int) {
        val map = HashMap<String, Any>()
        map["camp_id"] = camp_id
        map["chapter_id"] = chapter_id
        map["is_get_all_works"] = 1
        // When no user info is stored, user_id is left out and the request still goes out with the
        // other three keys.
        LocalBeanInfo.getUserMainInfo()?.user_info?.let {
            map["user_id"] = it.user_id
        }
        // The subscription from subscribeWith is handed to BasePresenter's addCompositeDisposable,
        // and only a successful result reaches the view.
        this.addCompositeDisposable(Http.getHttpMainService().getRectifyWorkDetail(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<ReviewSubmitWorkBean>() {
                override fun onSuccess(t: ReviewSubmitWorkBean) {
                    view.initSuccess(t)
                }

                override fun onError(e: ApiException) {

                }
            }))
    }
}
