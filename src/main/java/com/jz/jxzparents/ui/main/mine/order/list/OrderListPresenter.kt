/*
 * Presenter for the order list screen, adding nothing to BasePresenter.
 */
package com.jz.jxzparents.ui.main.mine.order.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class OrderListPresenter(private val view: OrderListView) : BasePresenter()
