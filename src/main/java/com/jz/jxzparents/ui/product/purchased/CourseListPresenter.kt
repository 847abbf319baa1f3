/*
 * Requests one page of the user's courses for a tab, Constants.PAGE_SIZE items at a time, and
 * sends the result to CourseListView. loadList passes every successful result, even an empty one,
 * to loadInitListSuccess. loadMoreList sends an empty page to emptyList instead. Both methods
 * report failures through loadListFailure with the error message.
 */
package com.jz.jxzparents.ui.product.purchased

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.AllCourseListBean

class CourseListPresenter(private val view: CourseListView) : BasePresenter() {

    /**
     * Used for the first load, reload and pull-to-refresh; every call from the fragment passes
     * page 1.
     */
    fun loadList(page: Int, tab: Int) {
        val params = hashMapOf<String, Any>()
        params["limit"] = Constants.PAGE_SIZE
        params["page"] = page
        params["tab"] = tab

        addCompositeDisposable(
            Http.getHttpMainService().getMyAllCourseList(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<AllCourseListBean>>() {
                    override fun onError(e: ApiException) {
                        view.loadListFailure(e.msg)
                    }

                    override fun onSuccess(t: List<AllCourseListBean>) {
                        view.loadInitListSuccess(t)
                    }
                })
        )
    }

    /**
     * The caller supplies the next page number; the presenter keeps no page state of its own.
     */
    fun loadMoreList(page:Int,tab: Int) {
        val params = hashMapOf<String, Any>()
        params["limit"] = Constants.PAGE_SIZE
        params["page"] = page
        params["tab"] = tab

        addCompositeDisposable(
            Http.getHttpMainService().getMyAllCourseList(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<AllCourseListBean>>() {
                    override fun onError(e: ApiException) {
                        view.loadListFailure(e.msg)
                    }

                    override fun onSuccess(t: List<AllCourseListBean>) {
                        // An empty page goes to emptyList, which disables load-more, so the
                        // fragment's page counter is not advanced.
                        if (t.isEmpty()) {
                            view.emptyList()
                        } else {
                            view.loadListMore(t)
                        }
                    }
                })
        )
    }

}
