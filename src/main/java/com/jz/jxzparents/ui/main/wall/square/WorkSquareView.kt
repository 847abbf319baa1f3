/*
 * Callbacks for the square presenter: one success method per request, plus a single failure method
 * that both requests share.
 */
package com.jz.jxzparents.ui.main.wall.square

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.WorkSquareCollectionBean
import com.jz.jxzparents.model.WorkSquareRankTabBean

interface WorkSquareView {
    fun getCollectionSuccess(list: List<WorkSquareCollectionBean>)
    fun getRankTabSuccess(list: List<WorkSquareRankTabBean>)
    fun failure(err: ApiException)
}
