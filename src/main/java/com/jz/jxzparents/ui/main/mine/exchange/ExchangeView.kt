/*
 * Submit-result callbacks typed to ExchangeCodeBean, implemented by ExchangeActivity.
 */
package com.jz.jxzparents.ui.main.mine.exchange

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.ExchangeCodeBean

interface ExchangeView: BaseSubmitView<ExchangeCodeBean> {
}
