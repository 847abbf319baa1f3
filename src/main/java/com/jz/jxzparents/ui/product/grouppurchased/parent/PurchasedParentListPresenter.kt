/*
 * Fetches the purchased list from the server and forwards each result to its view. Both methods
 * first check login, then send the same query: type 1, the page size constant, the page and the
 * category. Each request runs through RxAsyncTransformer and is registered with
 * addCompositeDisposable.
 */
package com.jz.jxzparents.ui.product.grouppurchased.parent

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.PurchasedListBean

class PurchasedParentListPresenter(private val view: PurchasedParentListView) : BasePresenter() {

    /**
     * Used for refresh and first load. Any successful result, empty or not, goes to
     * loadInitListSuccess, so the view replaces its rows.
     */
    fun loadList(page: Int, tab: Int) {
        if (!LocalRemark.isLogin()) {
            view.emptyList()
            return
        }
        val param = hashMapOf<String, Any>()
        param["limit"] = Constants.PAGE_SIZE
        param["page"] = page
        param["active_cate"] = tab
        param["type"] = 1
        addCompositeDisposable(Http.httpBaseService.getPurchasedList(param)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<PurchasedListBean>>() {

                override fun onSuccess(t: List<PurchasedListBean>) {
                    view.loadInitListSuccess(t)
                }

                override fun onError(e: ApiException) {
                    view.loadListFailure(e.msg)
                }
            })
        )
    }

    /**
     * An empty page is routed to emptyList rather than loadListMore, so the view's page counter
     * doesn't move past the last page that had data.
     */
    fun loadMoreList(page: Int, active_cate: Int) {
        if (!LocalRemark.isLogin()) {
            view.emptyList()
            return
        }
        val param = hashMapOf<String, Any>()
        param["limit"] = Constants.PAGE_SIZE
        param["page"] = page
        param["type"] = 1
        param["active_cate"] = active_cate
        addCompositeDisposable(Http.httpBaseService.getPurchasedList(param)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<PurchasedListBean>>() {
                override fun onSuccess(t: List<PurchasedListBean>) {
                    if (t.isEmpty()) {
                        view.emptyList()
                    } else {
                        view.loadListMore(t)
                    }
                }

                override fun onError(e: ApiException) {
                    view.loadListFailure(e.msg)
                }
            })
        )
    }
}
