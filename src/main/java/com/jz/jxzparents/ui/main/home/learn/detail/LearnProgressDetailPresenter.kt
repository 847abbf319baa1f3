/*
 * Fetches the learning-progress report detail and marks a report read. Both requests go through
 * BasePresenter.load with a success and a failure callback. Detail results or errors are passed to
 * the view.
 */
package com.jz.jxzparents.ui.main.home.learn.detail

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

/**
 * 周报详情
 */
class LearnProgressDetailPresenter(private val mView: LearnProgressDetailView) : BasePresenter() {

    //学习进度报告  详情
    fun getProgressSummaryDetails(tabType: Int?, productId: Int, showPage: Int, showPageBranch: Int) {
        val params: HashMap<String, Any?> = HashMap()
        params["tab_type"] = tabType
        // Zero or negative ids and page numbers are left out of the request. tab_type is always
        // set, even when null.
        if(productId > 0) params["product_id"] = productId
        if(showPage > 0) params["show_page"] = showPage
        if(showPageBranch > 0) params["show_page_branch"] = showPageBranch

        load(Http.getHttpGatewayService().getLearnProgressSummaryDetails(params),
                {
                    mView.getProgressSummaryDetailSuccess(it)
                },
                {
                    mView.getProgressSummaryDetailFail(it)
                })
    }

    /**
     * Both callbacks are empty, so the view is never told whether readWeekly succeeded.
     */
    fun read(id: String?) {
        val params: HashMap<String, Any?> = HashMap()
        params["report_id"] = id

        load(Http.getHttpMainService().readWeekly(params),
                {

                },
                {

                })
    }

}
