/*
 * Builds the feedback request from text and picture paths, reports the same payload to Bugly, then
 * sends it and routes the outcome to the view. The subscription is handed to the base presenter's
 * disposable container.
 */
package com.jz.jxzparents.ui.main.mine.setting.feedback

import com.jz.baselibs.extension.toJson
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.utils.BuglyUtils

import java.util.HashMap

class FeedbackPresenter(mView: FeedbackView) : BasePresenter() {
    private val view = mView

    fun submit(content: String, pics: List<String>) {
        var builder = HashMap<String, Any>()
        builder.run {
            put("content", content)

            // The images key is always present: picture paths as a JSON array, or an empty JSON
            // array when none were uploaded.
            if (pics.isNotEmpty()) {
                put("images", pics.toJson())
            } else {
                put("images", listOf<String>().toJson())
            }
        }

        //上传bugly
        BuglyUtils.reportMsg("意见反馈", builder.toJson())

        // RxAsyncTransformer is applied before subscribing; CommonSubscriber delivers failures as
        // ApiException, whose msg goes to submitFailure.
        addCompositeDisposable(
            Http.httpMainService.submitFeedback(builder)
                .compose(RxAsyncTransformer())
                .subscribeWith(object: CommonSubscriber<Any>(){
                    //失败
                    override fun onError(e: ApiException) {
                        view.submitFailure(e.msg)
                    }
                    //成功
                    override fun onSuccess(t: Any) {
                        view.submitSuccess(t)
                    }
                })
        )
    }
}
