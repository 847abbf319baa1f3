/*
 * Callback contract for the order list, typed to a list of OrderListBean.
 */
package com.jz.jxzparents.ui.main.mine.order.orderfragmnet

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.OrderListBean

interface OrderListView : BaseInitView<List<OrderListBean>> {
}
