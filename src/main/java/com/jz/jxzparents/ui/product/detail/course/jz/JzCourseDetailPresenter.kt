/*
 * Sends five kinds of request for a product: camp catalog, course catalog, camp detail, course
 * detail and a parent VIP camp claim. Each result goes to its matching view callback. Every method
 * builds a product_id and product_type map, then hands load the request with a success lambda and
 * a failure lambda. Both detail loads report through initSuccess and initFailure with the whole
 * failure, while the other calls pass only the failure's msg.
 */
package com.jz.jxzparents.ui.product.detail.course.jz

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class JzCourseDetailPresenter(private val view: JzCourseDetailView) : BasePresenter() {
    fun getCampLearning(product_id: String, product_type: String) {
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        // The camp catalog gives a CoursesCatalogBean, while the course catalog below gives a
        // CourseCatalogBean. The view has a separate callback for each.
        load(Http.httpMainService.getCampCatalog(map), {
            view.getCampLearningSuccess(it)
        }, {
            view.getCampLearningFailure(it.msg)
        })
    }

    fun getCourseLearning(product_id: String, product_type: String, fromVip: Boolean = false) {
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        load(Http.httpMainService.getCourseCatalog(map), {
            view.getCourseLearningSuccess(it)
        }, {
            view.getCourseLearningFailure(it.msg)
        })
    }

    fun loadCampDetail(product_id: String, product_type: String) {
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        load(Http.httpMainService.getCampDetail(map), {
            view.initSuccess(it)
        }, {
            view.initFailure(it)
        })
    }

    fun loadCourseData(product_id: String, product_type: String) {
        val map = HashMap<String, Any>()
        map["product_id"] = product_id
        map["product_type"] = product_type
        load(Http.httpMainService.getCourseDetail(map), {
            view.initSuccess(it)
        }, {
            view.initFailure(it)
        })
    }

    fun receiveParentVipCamp(productId: String?, productType: String?) {
        // This map allows null values, so a null id or type is stored as null instead of being
        // rejected.
        val map = HashMap<String, Any?>()
        map["product_id"] = productId
        map["product_type"] = productType
        load(Http.httpMainService.receiveParentVipCamp(map), {
            view.receiveParentVipCampSuccess()
        }, {
            view.receiveParentVipCampFailure(it.msg)
        })
    }
}
