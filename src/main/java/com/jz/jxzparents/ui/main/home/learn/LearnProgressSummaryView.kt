/*
 * Callbacks through which the presenter delivers the loaded progress tab list, or the ApiException
 * when loading fails.
 */
package com.jz.jxzparents.ui.main.home.learn

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.LearnProgressSummaryListBean

interface LearnProgressSummaryView {

    /**
     * 查询学习进度tab
     */
    fun getProgressSummaryTabSuccess(t: LearnProgressSummaryListBean)
    fun getProgressSummaryTabFail(e: ApiException)
}
