/*
 * Fetches paged report lists for a view and passes each outcome back to it. initData must run
 * first, because showPage, mode and showPageBranch are stored once and reused by every later
 * request. loadList and loadMoreList send the same request. loadList delivers any successful page,
 * even an empty one, through loadInitListSuccess. loadMoreList sends an empty page to emptyList
 * and any other page to loadListMore. mode picks the weekly or monthly endpoint, each subscription
 * is registered with addCompositeDisposable, and read sends a report id whose result is ignored.
 */
package com.jz.jxzparents.ui.main.mine.weekly.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.mine.WeeklyListBean

class WeeklyListPresenter(private val mView: WeeklyListView) : BasePresenter() {
    /**
     * Sent as showPage with every list request, 0 until initData sets it.
     */
    private var showPage = 0
    /**
     * 0 selects getWeeklyList and 1 selects getMonthlyList; with any other value both list methods
     * send nothing and call no view method.
     */
    private var mode = 0
    /**
     * -1 means showPageBranch is left out of the request params entirely.
     */
    private var showPageBranch = -1

    /**
     * Calling this again changes what the next request asks for. For example, initData(3) gives
     * mode 0 and branch -1, so later requests go to getWeeklyList with showPage 3 and no
     * showPageBranch.
     */
    fun initData(showPage: Int, mode: Int = 0, showPageBranch: Int = -1) {
        this.showPage = showPage
        this.mode = mode
        this.showPageBranch = showPageBranch
    }

    fun getMode(): Int {
        return mode
    }

    /**
     * Builds limit as Constants.PAGE_SIZE plus page and showPage, so page 1 with showPage 3 sends
     * page=1 and showPage=3. The response is delivered as the first page of the list.
     */
    fun loadList(page: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["limit"] = Constants.PAGE_SIZE
        params["page"] = page
        params["showPage"] = showPage
        // The branch is added only after initData supplied a value other than -1.
        if (showPageBranch != -1) {
            params["showPageBranch"] = showPageBranch
        }
        when (mode) {
            0 -> {
                addCompositeDisposable(
                    Http.getHttpMainService().getWeeklyList(params)
                        .compose(RxAsyncTransformer())
                        .subscribeWith(object :
                            CommonSubscriber<List<WeeklyListBean>>() {
                            // Failures from both endpoints reach the view only as the exception's
                            // msg.
                            override fun onError(e: ApiException) {
                                mView.loadListFailure(e.msg)
                            }

                            override fun onSuccess(t: List<WeeklyListBean>) {
                                mView.loadInitListSuccess(t)
                            }
                        })
                )
            }
            1 -> {
                addCompositeDisposable(
                    Http.getHttpMainService().getMonthlyList(params)
                        .compose(RxAsyncTransformer())
                        .subscribeWith(object :
                            CommonSubscriber<List<WeeklyListBean>>() {
                            override fun onError(e: ApiException) {
                                mView.loadListFailure(e.msg)
                            }

                            override fun onSuccess(t: List<WeeklyListBean>) {
                                mView.loadInitListSuccess(t)
                            }
                        })
                )
            }
        }
    }

    /**
     * Differs from loadList only in how a successful page is delivered, which lets the view tell
     * the end of the data from an appended page.
     */
    fun loadMoreList(page: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["limit"] = Constants.PAGE_SIZE
        params["page"] = page
        params["showPage"] = showPage
        if (showPageBranch != -1) {
            params["showPageBranch"] = showPageBranch
        }
        when (mode) {
            0 -> {
                addCompositeDisposable(
                    Http.getHttpMainService().getWeeklyList(params)
                        .compose(RxAsyncTransformer())
                        .subscribeWith(object :
                            CommonSubscriber<List<WeeklyListBean>>() {
                            override fun onError(e: ApiException) {
                                mView.loadListFailure(e.msg)
                            }

                            override fun onSuccess(t: List<WeeklyListBean>) {
                                // An empty page is reported as emptyList instead of appending
                                // nothing through loadListMore.
                                if (t.isEmpty()) {
                                    mView.emptyList()
                                } else {
                                    mView.loadListMore(t)
                                }
                            }
                        })
                )
            }
            1 -> {
                addCompositeDisposable(
                    Http.getHttpMainService().getMonthlyList(params)
                        .compose(RxAsyncTransformer())
                        .subscribeWith(object :
                            CommonSubscriber<List<WeeklyListBean>>() {
                            override fun onError(e: ApiException) {
                                mView.loadListFailure(e.msg)
                            }

                            override fun onSuccess(t: List<WeeklyListBean>) {
                                if (t.isEmpty()) {
                                    mView.emptyList()
                                } else {
                                    mView.loadListMore(t)
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Sends the id under report_id to readWeekly whatever the current mode is, and nothing reaches
     * the view on success or failure.
     */
    fun read(id: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["report_id"] = id
        addCompositeDisposable(
            Http.getHttpMainService().readWeekly(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    // The read-state result is not used.
                    override fun onError(e: ApiException) {

                    }

                    override fun onSuccess(t: Any) {

                    }
                })
        )
    }
}
