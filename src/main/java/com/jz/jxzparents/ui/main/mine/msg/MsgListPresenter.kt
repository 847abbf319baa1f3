/*
 * Issues paged message list requests and the mark-read call for a MsgListView. The first page and
 * refreshes go through BasePresenter.load into loadInitListSuccess. Later pages use a hand-built
 * subscription so that an empty page is reported through emptyList instead. Page size comes from
 * Constants.PAGE_SIZE.
 */
package com.jz.jxzparents.ui.main.mine.msg

import androidx.compose.runtime.internal.StabilityInferred

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.MsgBean

@StabilityInferred(parameters = 0)
class MsgListPresenter(private val view: MsgListView) : BasePresenter() {
    fun loadList(page: Int) {
        val map = HashMap<String, Any>()
        // Both list requests send the same limit and page map; only the callback path differs.
        map["limit"] = Constants.PAGE_SIZE
        map["page"] = page
        load(
            flowable = Http.httpMainService.getMyMsgList(map),
            success = { view.loadInitListSuccess(it) },
            failure = { view.loadListFailure(it.msg) }
        )
    }

    fun loadMoreList(page: Int) {
        val map = HashMap<String, Any>()
        map["limit"] = Constants.PAGE_SIZE
        map["page"] = page
        // Subscribed directly, with RxAsyncTransformer applied and registered through
        // addCompositeDisposable, rather than through load, so onSuccess can branch on an empty
        // page.
        addCompositeDisposable(Http.httpMainService.getMyMsgList(map).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<List<MsgBean>>() {
                override fun onError(e: ApiException) {
                    view.loadListFailure(e.msg)
                }

                override fun onSuccess(t: List<MsgBean>) {
                    if (t.isEmpty()) {
                        view.emptyList()
                    } else {
                        view.loadListMore(t)
                    }
                }
            }))
    }

    fun read(id: Int) {
        val map = HashMap<String, Any>()
        map["id"] = id
        // Success and failure are both ignored, since the item was already flagged read on screen.
        load(
            flowable = Http.httpMainService.readMsg(map),
            success = { },
            failure = { }
        )
    }
}
