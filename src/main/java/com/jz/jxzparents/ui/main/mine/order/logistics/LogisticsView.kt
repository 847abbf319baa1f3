/*
 * Callback contract for the logistics screen, typed to a single LogisticsInfoBean.
 */
package com.jz.jxzparents.ui.main.mine.order.logistics

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.LogisticsInfoBean

interface LogisticsView : BaseInitView<LogisticsInfoBean> {
}
