/*
 * Sends fire-and-forget analytics reports and keeps the latest recommendation and page values in
 * public fields. Each call builds a parameter map and posts it through the shared Http service on
 * RxAsyncTransformer. Both success and error are ignored, so a failed report is simply lost.
 */
package com.jz.jxzparents.utils

import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.BaseCommonBean

object DataMarkManager {
    /**
     * Last values passed to recommendMark and uvpvReport, overwritten on every call; they stay
     * empty or 0 until the first call.
     */
    var recommend_type: String = ""
    var recommend_id: String = ""
    var page_code: Int = 0

    /**
     * 推荐位打点
     */
    fun recommendMark(recommend_type: String, recommend_id: String, product_id: String? = null, product_type: String? = null) {
        val map: MutableMap<String, Any> = HashMap()
        // Optional product fields are left out of the request when null or empty rather than sent
        // blank.
        if (!product_id.isNullOrEmpty()) {
            map["product_id"] = product_id
        }
        if (!product_type.isNullOrEmpty()) {
            map["product_type"] = product_type
        }
        map["recommend_type"] = recommend_type
        map["recommend_id"] = recommend_id

        // Cached before the request is sent, whether or not it succeeds.
        this.recommend_id = recommend_id
        this.recommend_type = recommend_type


        Http.httpBaseService.recommendDataMark(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                    override fun onSuccess(t: BaseCommonBean) {}
                    override fun onError(e: ApiException) {}
                })
    }

    /**
     * book_id 图书id
     * product_type 产品类型
     * product_id 产品id
     * page_code 页面编号
     * date_id 直播课id，可不填
     */
    fun uvpvReport(page_code: Int, product_type: String, product_id: String, bookid: String = "", date_id: String = "") {
        // Stored before the login check, so page_code still updates when a logged-out user's
        // report is skipped.
        this.page_code = page_code
        if (!LocalRemark.isLogin) return

        val map: MutableMap<String, Any> = HashMap()
        map["product_id"] = product_id
        map["product_type"] = product_type
        if (bookid.isNotEmpty()) {
            map["book_id"] = bookid
        }
        map["page_code"] = page_code
        if (date_id.isNotEmpty()) {
            map["date_id"] = date_id
        }

        Http.httpBaseService.reportPvUv(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Any>() {
                override fun onError(e: ApiException) {}
                override fun onSuccess(t: Any) {}
            })
    }
}
