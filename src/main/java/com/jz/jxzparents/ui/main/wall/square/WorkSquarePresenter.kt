/*
 * Fetches the work-square collection and rank tabs from the v2 host service and hands each list,
 * or the ApiException on failure, to the WorkSquareView passed in; the two calls are independent.
 */
package com.jz.jxzparents.ui.main.wall.square

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class WorkSquarePresenter(mView: WorkSquareView) : BasePresenter() {

    private val view = mView

    fun getCollection() {
        load(Http.httpHostV2Service.getWorkSquareCollection(), {
            view.getCollectionSuccess(it)
        }, {
            view.failure(it)
        })
    }

    fun getRankTab() {
        load(Http.httpHostV2Service.getWorkSquareRankTab(), {
            view.getRankTabSuccess(it)
        }, {
            view.failure(it)
        })
    }
}
