/*
 * Fetches a course catalog for a product id and type and passes the result to the view. loadData
 * builds the request map and runs getCourseCatalog through RxAsyncTransformer. A CommonSubscriber
 * sends success to initSuccess and failure to initFailure. The subscription is registered with
 * addCompositeDisposable.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.catalog

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.CourseCatalogBean

class CourseCatalogPresenter(
    private val view: CourseCatalogView
) : BasePresenter() {

    fun loadData(product_id: String, product_type: String) {
        // The keys product_id and product_type are the parameter names sent with the request.
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        addCompositeDisposable(
            Http.getHttpMainService().getCourseCatalog(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<CourseCatalogBean>() {
                    override fun onError(e: ApiException) {
                        view.initFailure(e)
                    }

                    override fun onSuccess(t: CourseCatalogBean) {
                        view.initSuccess(t)
                    }

                })
        )
    }
}
