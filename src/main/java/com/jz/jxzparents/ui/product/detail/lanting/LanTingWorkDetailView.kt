/*
 * The presenter calls back through this contract: one method receives the fetched detail, and the
 * other receives a failure message that may be null.
 */
package com.jz.jxzparents.ui.product.detail.lanting

import com.jz.jxzparents.common.base.baseview.BaseCView
import com.jz.jxzparents.model.LanTingWorkDetailBean

interface LanTingWorkDetailView : BaseCView {
    /**
     * 获取书法临摹详情成功
     */
    fun getWorkDetailSuccess(info: LanTingWorkDetailBean)

    /**
     * 获取书法临摹详情失败
     */
    fun getWorkDetailFail(msg: String?)
}
