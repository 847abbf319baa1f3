/*
 * Loads pages of reviews for one category and marks reviews read, reporting results to
 * ReviewListView. initData must be called first, because it stores the show_page and
 * show_page_branch filters that every list request sends. loadList and loadMoreList build the same
 * request and differ only in where they send the result.
 */
package com.jz.jxzparents.ui.main.mine.review.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.ReviewListBean

class ReviewListPresenter(val mView: ReviewListView) : BasePresenter() {


    /**
     * -1 means unset. showPage is sent even at -1, but showPageBranch is left out of the request
     * while it is -1.
     */
    private var showPage = -1
    private var showPageBranch = -1

    /**
     * The branch defaults to -1, so a one-argument call also clears any branch set earlier.
     */
    fun initData(showPage: Int, showPageBranch: Int = -1) {
        this.showPage = showPage
        this.showPageBranch = showPageBranch
    }

    fun loadList(page: Int) {
        val map = HashMap<String, Any>()
        // Example: initData(8, 7) followed by loadList(1) sends limit = PAGE_SIZE, page = 1,
        // show_page = 8 and show_page_branch = 7.
        map["limit"] = Constants.PAGE_SIZE
        map["page"] = page
        map["show_page"] = showPage
        if(showPageBranch!=-1) {
            map["show_page_branch"] = showPageBranch
        }
        addCompositeDisposable(Http.httpMainService.getReviewList(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<ReviewListBean>>() {
                    override fun onError(e: ApiException) {
                        mView.loadListFailure(e.msg)
                    }

                    // Any list, including an empty one, goes to loadInitListSuccess, which
                    // replaces the adapter's data.
                    override fun onSuccess(t: List<ReviewListBean>) {
                        mView.loadInitListSuccess(t)
                    }
                })
        )
    }

    fun loadMoreList(page: Int) {
        val map = HashMap<String, Any>()
        map["limit"] = Constants.PAGE_SIZE
        map["page"] = page
        map["show_page"] = showPage
        if(showPageBranch!=-1) {
            map["show_page_branch"] = showPageBranch
        }
        addCompositeDisposable(Http.httpMainService.getReviewList(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<List<ReviewListBean>>() {
                    override fun onError(e: ApiException) {
                        mView.loadListFailure(e.msg)
                    }

                    override fun onSuccess(t: List<ReviewListBean>) {
                        // An empty page marks the end of the list, so the view gets emptyList and
                        // nothing is appended.
                        if (t.isEmpty()) {
                            mView.emptyList()
                        } else {

                            mView.loadListMore(t)
                        }
                    }
                })
        )
    }

    /**
     * Sends the review id as a string; both callbacks are empty, so the view is not told the
     * outcome.
     */
    fun read(id: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        addCompositeDisposable(Http.httpMainService.readMyReview(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    override fun onError(e: ApiException) {
                    }

                    override fun onSuccess(t: Any) {
                    }
                })
        )
    }
}
