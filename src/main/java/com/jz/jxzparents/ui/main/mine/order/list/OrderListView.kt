/*
 * Order list view contract, adding nothing beyond BaseCView.
 */
package com.jz.jxzparents.ui.main.mine.order.list

import com.jz.jxzparents.common.base.baseview.BaseCView

interface OrderListView : BaseCView
