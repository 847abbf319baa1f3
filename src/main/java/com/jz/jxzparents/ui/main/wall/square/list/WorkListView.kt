/*
 * Extends the shared list-view contract with pages of WorkListBean and adds callbacks for like
 * failures and for the wall activity list.
 */
package com.jz.jxzparents.ui.main.wall.square.list

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.WallActivityBean
import com.jz.jxzparents.model.WorkListBean

interface WorkListView : BaseListView<List<WorkListBean>> {
    fun clickIsLikeFailure(err: ApiException)
    fun loadActivityListSuccess(result: List<WallActivityBean>)
    fun loadActivityListFailure(e: ApiException)
}
