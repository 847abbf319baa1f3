/*
 * Fetches manuscript content for AudioContentActivity and reports play progress. Each fetch method
 * builds a parameter map, runs the request through RxAsyncTransformer and registers the
 * subscription with addCompositeDisposable. On success it caches the bean in contentBean and
 * forwards it to the view; on error it forwards the message to view.failure. reportProgress()
 * reads that cached bean and the value stored by setReportSchedule(), so its payload depends on a
 * fetch having succeeded first.
 */
package com.jz.jxzparents.ui.play.detail

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.AudioContentBean
import java.math.BigDecimal

class AudioContentPresenter(private val view: AudioContentView) : BasePresenter() {
    /**
     * Holds the last successful response from either fetch; reportProgress() takes its task_id.
     */
    private  var contentBean: AudioContentBean? = null

    /**
     * Progress value stored by setReportSchedule(); it stays 0.0 until that is called.
     */
    private var reportSchedule = 0.0

    fun getBookAudioContent(book_id: String, product_id: String,product_type: String) {
        val params = HashMap<String, Any>().apply {
            this["product_id"] = product_id
            this["product_type"] = product_type
            this["book_id"] = book_id
        }

        addCompositeDisposable(
            Http.httpBaseService.getBookAudioContent(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AudioContentBean>() {
                    override fun onSuccess(t: AudioContentBean) {
                        contentBean =t
                        view.getContentSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        view.failure(e.msg)
                    }
                })
        )
    }

    /**
     * The chapter id goes out as chapter_id, and no product type is sent.
     */
    fun getCourseAudioContent(chapter_id: String, product_id: String) {
        val params = HashMap<String, Any>().apply {
            this["product_id"] = product_id
            this["chapter_id"] = chapter_id
        }

        addCompositeDisposable(
            Http.httpBaseService.getCourseAudioContent(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AudioContentBean>() {
                    override fun onSuccess(t: AudioContentBean) {
                        contentBean =t
                        view.getContentSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        view.failure(e.msg)
                    }
                })
        )
    }



    fun reportProgress(bookId: String, productId: String,productType:String,len: Int){
        val params = HashMap<String, Any>().apply {
            this["product_type"] = productType
            // book_id is taken from the cached bean's task_id, not from the bookId argument. When
            // no fetch has succeeded, or task_id is null, 0 is sent.
            this["book_id"] = contentBean?.task_id ?: 0
            this["product_id"] = productId
            this["len"] = len
            // Rounded half-up to two decimals: 0.456 becomes 0.46 and 0.454 becomes 0.45.
            this["schedule"] =  BigDecimal(reportSchedule).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            this["position"] = 0
        }

        // ReportProgressSubscriber ignores both success and error, so the caller never learns the
        // outcome of the report.
        Http.httpBaseService.logPlayProgress(params)
            .compose(RxAsyncTransformer())
            .subscribeWith(ReportProgressSubscriber()).isDisposed

    }

    fun setReportSchedule(reportSchedule: Double) {
        this.reportSchedule = reportSchedule
    }
}
