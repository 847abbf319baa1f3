/*
 * Sends two kinds of requests raised from H5 pages: a point claim whose outcome goes back to the
 * view, and a report built from page-supplied JSON whose outcome is dropped. Each request runs
 * through RxAsyncTransformer, and its subscription is passed to addCompositeDisposable so the
 * presenter keeps track of it.
 */
package com.jz.jxzparents.ui.web

import com.google.gson.GsonBuilder
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.GetPointResultBean

class CommonH5Presenter(private val mView: CommonH5View) : BasePresenter() {

    /**
     * All three ids are sent as strings; only the task id needs converting, so 7 is sent as "7".
     */
    fun getPoint(integral_task_id: Int, camp_id: String, chapter_id: String) {
        val param = HashMap<String, Any>()
        param["integral_task_id"] = integral_task_id.toString()
        param["camp_id"] = camp_id
        param["chapter_id"] = chapter_id
        addCompositeDisposable(
            Http.httpMainService.getPoint(param)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<GetPointResultBean>() {
                    // On success the whole bean goes to the view; on failure only the ApiException
                    // message does.
                    override fun onSuccess(t: GetPointResultBean) {
                        mView.submitSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        mView.submitFailure(e.msg)
                    }
                })
        )
    }

    /**
     * h5 上报：json 中的字段连同 type 一起提交
     */
    fun reportAllianceSpm(type: Int, json: String?) {
        if (json != null) {
            try {
                // Gson reads a JSON object into a map and turns its numbers into doubles, so
                // {"a":1} is sent as a=1.0; a string that is not a JSON object throws and ends in
                // the catch.
                val params =
                    GsonBuilder().create().fromJson(json, HashMap::class.java) as HashMap<String, Any>
                // This is set after parsing, so it replaces any type key that the JSON already
                // had.
                params["type"] = type
                addCompositeDisposable(
                    Http.httpHostV3Service.reportZjs(params)
                        .compose(RxAsyncTransformer())
                        .subscribeWith(object : CommonSubscriber<Any>() {
                            // Both results are ignored, so the page never learns whether the
                            // report arrived.
                            override fun onSuccess(t: Any) {

                            }

                            override fun onError(e: ApiException) {

                            }
                        })
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
