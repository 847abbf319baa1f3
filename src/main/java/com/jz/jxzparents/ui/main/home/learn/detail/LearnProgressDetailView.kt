/*
 * Receives the outcome of the presenter's detail request: the parsed bean or the ApiException.
 */
package com.jz.jxzparents.ui.main.home.learn.detail

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.LearnProgressDetailBean

interface LearnProgressDetailView {

    //学习进度报告  详情
    fun getProgressSummaryDetailSuccess(t: LearnProgressDetailBean)
    fun getProgressSummaryDetailFail(e: ApiException)

}
