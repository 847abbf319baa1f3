/*
 * Callbacks the presenter reports to; submitSuccess and submitFailure come from BaseSubmitView.
 */
package com.jz.jxzparents.ui.main.mine.setting.bindtell

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.BindMoreWxBean

interface BindTelView : BaseSubmitView<String> {
    fun sendSmsSuccess()
    fun sendSmsFailure(msg: String?)
    fun selectWxToLogin(bindMoreWxBean: List<BindMoreWxBean>)
}
