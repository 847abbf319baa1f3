/*
 * Builds the request for one page of orders and forwards the result to the view. The page number,
 * the tab type and a fixed page size from Constants.PAGE_SIZE go into a parameter map. The
 * async-transformed stream's subscription is added to the base presenter's composite disposable.
 * Success or error calls the matching OrderListView method.
 */
package com.jz.jxzparents.ui.main.mine.order.orderfragmnet

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.OrderListBean

class OrderListPresenter(mView: OrderListView) : BasePresenter() {
    private val view = mView

    /**
     * page is sent as given; the caller tracks which page is current and rolls it back on failure.
     */
    fun getOrderList(page: Int, tabType: Int) {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["tab_type"] = tabType
        map["limit"] = Constants.PAGE_SIZE
        addCompositeDisposable(Http.getHttpMainService().getOrderList(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<OrderListBean>>() {
                override fun onSuccess(t: List<OrderListBean>) {
                    view.initSuccess(t)
                }

                override fun onError(e: ApiException) {
                    view.initFailure(e)
                }
            })
        )
    }


}
