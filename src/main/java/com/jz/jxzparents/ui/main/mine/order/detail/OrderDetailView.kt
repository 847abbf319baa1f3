/*
 * Declares the callbacks the detail presenter reports into: init results, submit results, plus
 * failure and addSuccess for address linking.
 */
package com.jz.jxzparents.ui.main.mine.order.detail

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.OrderDetailBean

interface OrderDetailView : BaseInitView<OrderDetailBean>, BaseSubmitView<Any> {
    fun failure(msg: String?)
    fun addSuccess()
}
