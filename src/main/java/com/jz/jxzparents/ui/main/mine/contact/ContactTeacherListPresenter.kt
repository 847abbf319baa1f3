/*
 * Fetches the teacher list in pages of 20 for ContactTeacherListView. loadList serves the first
 * load and refreshes through BasePresenter's load helper. loadMoreList subscribes directly so it
 * can route an empty page to emptyList and a non-empty one to loadListMore. Both methods report
 * errors through loadListFailure.
 */
package com.jz.jxzparents.ui.main.mine.contact

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.ContactTeacherListBean

class ContactTeacherListPresenter(private val view: ContactTeacherListView) : BasePresenter() {

    private val pageSize = 20

    /**
     * The activity always calls this with page 1.
     */
    fun loadList(page: Int) {
        load(Http.httpMainService.getTeacherList(hashMapOf<String, Any>().apply {
            this["limit"] = pageSize
            this["page"] = page
        }), { view.loadInitListSuccess(it) }, { view.loadListFailure(it.msg) })
    }

    fun loadMoreList(page: Int) {
        // The subscription is added to the presenter's composite disposable.
        addCompositeDisposable(Http.httpMainService.getTeacherList(hashMapOf<String, Any>().apply {
            this["limit"] = pageSize
            this["page"] = page
        }).compose(RxAsyncTransformer()).subscribeWith(object : CommonSubscriber<List<ContactTeacherListBean>>() {
            override fun onError(e: ApiException) {
                view.loadListFailure(e.msg)
            }

            override fun onSuccess(t: List<ContactTeacherListBean>) {
                // An empty page means there is nothing more to load, so no items are added.
                if (t.isEmpty()) {
                    view.emptyList()
                } else {
                    view.loadListMore(t)
                }
            }
        }))
    }
}
