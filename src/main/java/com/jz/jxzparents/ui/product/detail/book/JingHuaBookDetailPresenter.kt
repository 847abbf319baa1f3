/*
 * Requests a book's detail for a product, passes the result to the view, and sends two analytics
 * events, a page view and a page click. The events combine the loaded bean with page context that
 * the caller stores on this presenter. Each call builds a new request map and registers its
 * subscription through addCompositeDisposable. The statistic methods read the tracking fields when
 * they run, so the caller must set those fields first.
 */
package com.jz.jxzparents.ui.product.detail.book

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.extension.toSensorsPrice
import com.jz.jxzparents.model.BookDetailBean
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

class JingHuaBookDetailPresenter(private val view: JingHuaBookDetailView) : BasePresenter() {
    fun loadData(product_id: String, product_type: String, book_id: String, act_id: String = "", act_type: String = "") {
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        map["book_id"] = book_id
        // The activity keys are sent only as a pair. If either act_id or act_type is empty, which
        // is their default, neither key is added.
        if (act_type.isNotEmpty() && act_id.isNotEmpty()) {
            map["act_id"] = act_id
            map["act_type"] = act_type
        }
        addCompositeDisposable(Http.httpMainService.getBookDetail(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<BookDetailBean>() {
                    override fun onError(e: ApiException) {
                        view.initFailure(e)
                    }

                    override fun onSuccess(t: BookDetailBean) {
                        view.initSuccess(t)
                    }
                }))
    }

    /**
     * These hold page context for tracking and are set by the caller. A null value drops its key
     * from the event, because org.json's put with a null value removes the mapping.
     */
    var product_type: String? = null
    var product_id: String? = null
    var last_page: String? = null
    /**
     * JZD_ProductPageClick 商品页面点击
     */
    fun statisticProductPageClick(detailBean: BookDetailBean? = null, button_name: String? = null) {
        // A null bean, the default, sends no event at all. A null button_name also drops that key
        // from the event.
        detailBean?.let {
            val jsonObject = JSONObject()
            jsonObject.put("last_page", last_page)
            jsonObject.put("button_name", button_name)
            jsonObject.put("product_type", product_type)
            jsonObject.put("product_category", detailBean.module_name)
            jsonObject.put("product_id", product_id)
            jsonObject.put("product_name", detailBean.name)
            jsonObject.put("product_price", toSensorsPrice(detailBean.price))
            SAMananger.track("JZD_ProductPageClick", jsonObject)
        }
    }

    /**
     * JZD_ProductPageView 商品页面浏览
     */
    fun statisticProductPageView(detailBean: BookDetailBean? = null) {
        detailBean?.let {
            val jsonObject = JSONObject()
            jsonObject.put("last_page", last_page)
            jsonObject.put("product_type", product_type)
            jsonObject.put("product_category", detailBean.module_name)
            jsonObject.put("product_id", product_id)
            jsonObject.put("product_name", detailBean.name)
            jsonObject.put("product_price", toSensorsPrice(detailBean.price))
            SAMananger.track("JZD_ProductPageView", jsonObject)
        }
    }
}
