/*
 * Fetches two things for the screen that implements CourseListMainView: an unlock reminder notice
 * and basic user info. Each request runs asynchronously through RxAsyncTransformer. It is
 * registered with addCompositeDisposable so that BasePresenter can track and dispose of it. Both
 * error handlers are empty, so the view is called only on success and a failure is silent.
 */
package com.jz.jxzparents.ui.product.purchased

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.mine.MsgNoticeBean
import com.jz.jxzparents.model.mine.SimpleUserInfoBean

class CourseListMainPresenter(private val view: CourseListMainView) : BasePresenter() {

    fun getUnlockRemind() {
        // Without a login the notice is never requested, and updateRemind is never called.
        if (!LocalRemark.isLogin()) {
            return
        }
        val params = hashMapOf<String, Any>()
        addCompositeDisposable(Http.getHttpMainService().msgNotice(params)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<MsgNoticeBean>() {
                override fun onError(e: ApiException) {}

                override fun onSuccess(t: MsgNoticeBean) {
                    view.updateRemind(t)
                }
            }))
    }

    /**
     * Unlike getUnlockRemind, this request is sent without checking the login state.
     */
    fun getUserInfo() {
        val params = hashMapOf<String, Any>()
        addCompositeDisposable(Http.getHttpUserService().getSimpleUserInfo(params)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<SimpleUserInfoBean>() {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(t: SimpleUserInfoBean) {
                    view.initSuccess(t)
                }
            }))
    }

}
