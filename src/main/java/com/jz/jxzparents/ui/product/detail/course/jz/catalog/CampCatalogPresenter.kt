/*
 * Fetches a product's catalog and hands the outcome to the view. loadData sends product_id and
 * product_type as request parameters, applies RxAsyncTransformer, and registers the subscription
 * through addCompositeDisposable so the base presenter keeps hold of it. A parsed bean goes to
 * initSuccess; an ApiException goes to initFailure.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.catalog

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.CoursesCatalogBean

class CampCatalogPresenter(private val mView: CampCatalogView) : BasePresenter() {
    fun loadData(productId: String, productType: String) {
        addCompositeDisposable(
                Http.httpMainService.getCampCatalog(HashMap<String, Any>().apply {
                    put("product_id", productId)
                    put("product_type", productType)
                })
                        .compose(RxAsyncTransformer())
                        .subscribeWith(object : CommonSubscriber<CoursesCatalogBean>() {
                            override fun onSuccess(data: CoursesCatalogBean) {
                                mView.initSuccess(data)
                            }

                            override fun onError(ex: ApiException) {
                                mView.initFailure(ex)
                            }

                        })
        )

    }
}
