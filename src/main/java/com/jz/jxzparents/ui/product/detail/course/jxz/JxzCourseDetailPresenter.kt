/*
 * Loads a camp's detail for the course screen and passes either the bean or an ApiException to the
 * view. The subscription is kept in the presenter's composite disposable.
 */
package com.jz.jxzparents.ui.product.detail.course.jxz

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.CourseDetailBean

class JxzCourseDetailPresenter(private val view: JxzCourseDetailView) : BasePresenter() {

    fun getDetail(product_id: String, product_type: String, act_id: String, act_type: String) {
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        // Every request from this presenter sends this key as the constant 1.
        map["is_camp_detail_page"] = 1
        // Unlike the book presenter, this one adds act_id and act_type separately, each only when
        // it is non-empty. One can therefore be sent without the other.
        if (act_id.isNotEmpty()) {
            map["act_id"] = act_id
        }
        if (act_type.isNotEmpty()) {
            map["act_type"] = act_type
        }
        addCompositeDisposable(Http.httpMainService.getCampDetail(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<CourseDetailBean>() {
                    override fun onError(e: ApiException) {
                        view.initFailure(e)
                    }

                    override fun onSuccess(t: CourseDetailBean) {
                        view.initSuccess(t)
                    }
                }))
    }
}
