/*
 * Sends the board type and time scope to the master-rank endpoint and passes the parsed result or
 * ApiException back to the view. Each subscription is registered through addCompositeDisposable on
 * the base presenter.
 */
package com.jz.jxzparents.ui.main.wall.master.time

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.MasterRanBean
import java.util.HashMap

class LearnMasterTimePresent(private val mView: LearnMasterTimeView) : BasePresenter() {

    /**
     * Every call starts a new request, so overlapping calls, such as a resume during a refresh,
     * can each reach the view in whatever order they finish.
     */
    fun loadData(type: Int, time: Int) {
        val params = HashMap<String, Any>()
        params["type"] = type
        // 1：周榜 2：月榜 3：总榜
        params["time_type"] = time
        addCompositeDisposable(
            Http.getHttpHostV2Service().getMasterRankList(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<MasterRanBean>() {
                    override fun onSuccess(t: MasterRanBean) {
                        mView.initSuccess(t)
                    }

                    override fun onError(e: ApiException) {
                        mView.initFailure(e)
                    }

                })
        )
    }
}
