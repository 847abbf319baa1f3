/*
 * Callback contract through which ProductAllPresenter delivers course-list, module-list and error
 * results.
 */
package com.jz.jxzparents.ui.product.all

import com.jz.jxzparents.model.ProductAllListBean
import com.jz.jxzparents.model.ProductModuleBean

interface ProductAllView {
    /**
     * Receives ApiException.msg, which may be null.
     */
    fun failure(msg: String?)

    /**
     * 获取课程列表
     */
    fun getListSuccess(bean: ProductAllListBean)

    /**
     * 获取模块列表
     */
    fun getModuleSuccess(bean: ProductModuleBean)
}
