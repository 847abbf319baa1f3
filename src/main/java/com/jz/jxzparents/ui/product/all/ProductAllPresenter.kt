/*
 * Loads paged course lists and the module list through the main HTTP service, and sends two
 * category-page analytics events through SAMananger. Each request runs through RxAsyncTransformer
 * and is subscribed with a CommonSubscriber, which is registered with addCompositeDisposable.
 * Every result lands on the single view given at construction: getListSuccess or getModuleSuccess
 * on success, failure with the ApiException message on error. The analytics methods only build a
 * JSONObject and make no network call of their own here.
 */
package com.jz.jxzparents.ui.product.all

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.ProductAllListBean
import com.jz.jxzparents.model.ProductModuleBean
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

class ProductAllPresenter(mView: ProductAllView) : BasePresenter() {

    /**
     * Fixed at construction and used by every callback.
     */
    private val view: ProductAllView = mView

    /**
     * 获取课程列表
     */
    fun getList(page: Int, product_mode: String, module_id: String) {
        // A new map is built on each call. page and the filter strings are sent unchecked, while
        // limit always comes from Constants.PAGE_SIZE.
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = page
        map["limit"] = Constants.PAGE_SIZE
        map["product_mode"] = product_mode
        map["module_id"] = module_id

        // Registering the subscription keeps it in the presenter's composite rather than leaving
        // it unowned.
        addCompositeDisposable(
                Http.getHttpMainService().getProductAllList(map)
                        .compose(RxAsyncTransformer())
                        .subscribeWith(
                                object : CommonSubscriber<ProductAllListBean>() {
                                    override fun onError(e: ApiException) {
                                        // The message may be null, which is why
                                        // ProductAllView.failure takes a String?.
                                        view.failure(e.msg)
                                    }

                                    override fun onSuccess(t: ProductAllListBean) {
                                        //加载数据
                                        view.getListSuccess(t)
                                    }
                                }
                        )
        )
    }

    /**
     * 获取模块列表
     */
    fun getModuleList() {
        // The empty HashMap sends the request with no query parameters.
        addCompositeDisposable(
                Http.getHttpMainService().getProductModuleList(HashMap())
                        .compose(RxAsyncTransformer())
                        .subscribeWith(
                                object : CommonSubscriber<ProductModuleBean>() {
                                    override fun onError(e: ApiException) {
                                        view.failure(e.msg)
                                    }

                                    override fun onSuccess(t: ProductModuleBean) {
                                        view.getModuleSuccess(t)
                                    }
                                }
                        )
        )
    }


    /**
     * 最近一次页面id	last_page
     * 按钮名	button_name
     * 课程类型	product_type
     * 课程分类	product_category
     * 课程id	product_id
     * 课程名称	product_name
     */
    fun statisticCategoryPageClick(last_page: String? = null, button_name: String? = null,
                                   product_type: String? = null, product_category: String? = null,
                                   product_id: String? = null, product_name: String? = null) {

        // With org.json, put with a null value removes or skips the key. Any argument left at its
        // null default is absent from the event properties rather than sent as null.
        SAMananger.event("JZD_CategoryPageClick", JSONObject().apply {
            put("last_page", last_page)
            put("button_name", button_name)
            put("product_type", product_type)
            put("product_category", product_category)
            put("product_id", product_id)
            put("product_name", product_name)

        })
    }

    /**
     * 最近一次页面id	last_page
     */
    fun statisticCategoryPageView(last_page: String? = null) {
        // Same null handling applies: calling without last_page sends the event with no
        // properties.
        SAMananger.event("JZD_CategoryPageView", JSONObject().apply {
            put("last_page", last_page)

        })
    }

}
