/*
 * Asks the server whether a product is a training camp and keeps the fetched course detail for one
 * later read. confirmPort stores each successful result, then calls success with whether is_jxz
 * equals 1. getCourseDetailBean hands that stored bean out once and clears it, so a second call
 * returns null until confirmPort succeeds again. A failure only passes the error message to
 * failure and leaves any earlier cached bean in place.
 */
package com.jz.jxzparents.ui.product.detail.course.manager

import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.CourseDetailBean

object CampPortConfirmManager {

    // 保存中转下获取的课程信息，用于次页面使用，使用后还原为空
    private var cachedCourseDetailBean: CourseDetailBean? = null

    /**
     * 确认是否是集训营
     */
    fun confirmPort(
        productId: String,
        productType: String,
        success: (Boolean) -> Unit,
        failure: (String?) -> Unit,
    ) {
        val paramMap = HashMap<String, Any>()
        paramMap["product_id"] = productId
        paramMap["product_type"] = productType
        paramMap["is_camp_detail_page"] = 1

        Http.httpMainService.getCampDetail(paramMap)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<CourseDetailBean>() {
                override fun onError(e: ApiException) {
                    failure.invoke(e.msg)
                }

                override fun onSuccess(t: CourseDetailBean) {
                    //is_jxz 是集训营
                    cachedCourseDetailBean = t
                    success.invoke(t.is_jxz == 1)
                }
            })
    }

    fun getCourseDetailBean(): CourseDetailBean? {
        val bean = cachedCourseDetailBean
        if (bean != null) {
            cachedCourseDetailBean = null
        }

        return bean
    }
}
