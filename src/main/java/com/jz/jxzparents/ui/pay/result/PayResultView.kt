/*
 * These are the callbacks PayResultPresenter uses to deliver a course detail or its error message,
 * and a pay result or its ApiException.
 */
package com.jz.jxzparents.ui.pay.result

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.PaySuccessResultBean

interface PayResultView {

    fun getDetail(bean: CourseDetailBean)

    fun failure(msg: String?)

    fun getPayResultFailure(e: ApiException)

    fun getPayResultSuccess(bean: PaySuccessResultBean?)

}
