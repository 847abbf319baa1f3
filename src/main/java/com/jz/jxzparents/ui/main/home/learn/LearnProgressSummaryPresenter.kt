/*
 * Requests the learning progress tab data from the gateway service with an empty parameter map,
 * then passes the result to the view's success callback or the error to its failure callback.
 */
package com.jz.jxzparents.ui.main.home.learn

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class LearnProgressSummaryPresenter(private val mView: LearnProgressSummaryView) : BasePresenter() {

    /**
     * 学习进度tab
     */
    fun getProgressSummaryTab() {
        load(Http.httpGatewayService.getLearnProgressSummaryTab(HashMap()),
            {
                mView.getProgressSummaryTabSuccess(it)
            }, {
                mView.getProgressSummaryTabFail(it)
            })
    }
}
