/*
 * Sends this page's three server requests and routes the answers back to SubmitWriteResultView.
 * Each method builds a parameter map, applies RxAsyncTransformer, subscribes with a
 * CommonSubscriber and registers the subscription through addCompositeDisposable. Detail results
 * go to initSuccess or initFailure and point claims go to submitSuccess or submitFailure. Alliance
 * reports ignore both outcomes.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.result

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.model.WorkDetailBean

class SubmitWriteResultPresenter(private val mView: SubmitWriteResultView) : BasePresenter() {

    /**
     * 初始化数据
     */
    fun initData(works_id: String, works_type: Int) {
        val map = HashMap<String, Any>()
        map["works_id"] = works_id
        map["submit_works_type"] = works_type
        // channel_id is fixed to "2" for every detail request.
        map["channel_id"] = "2"
        addCompositeDisposable(Http.httpMainService.getWorkDetail(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<WorkDetailBean>() {
                    override fun onError(e: ApiException) {
                        mView.initFailure(e)
                    }

                    override fun onSuccess(t: WorkDetailBean) {
                        mView.initSuccess(t)
                    }
                })
        )
    }

    fun getPoint(integral_task_id: Int, camp_id: String, chapter_id: String) {
        val map = HashMap<String, Any>()
        // The task id is sent as a string, so 4 becomes "4"; camp and chapter arrive already
        // converted to strings by the activity.
        map["integral_task_id"] = integral_task_id.toString()
        map["camp_id"] = camp_id
        map["chapter_id"] = chapter_id
        addCompositeDisposable(Http.httpMainService.getPoint(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<GetPointResultBean>() {
                    override fun onError(e: ApiException) {
                        mView.submitFailure(e.msg)
                    }

                    override fun onSuccess(t: GetPointResultBean) {
                        mView.submitSuccess(t)
                    }
                })
        )
    }

    fun reportAllianceSpm(type: Int, alliance_spm: String) {
        val map = HashMap<String, Any>()
        map["alliance_spm"] = alliance_spm
        map["type"] = type
        // This call uses httpHostV3Service rather than httpMainService, and its empty callbacks
        // mean success and failure leave the page unchanged.
        addCompositeDisposable(Http.httpHostV3Service.reportZjs(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {

                    override fun onError(e: ApiException) {

                    }

                    override fun onSuccess(t: Any) {

                    }
                }
                )
        )
    }
}
