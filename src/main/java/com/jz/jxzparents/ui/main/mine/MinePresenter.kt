/*
 * Loads the personal-center data from three services: the profile, parent VIP info and a task
 * configuration. Each request goes through BasePresenter.load and reports its result or error to
 * the matching MineView callback. Only the profile request checks login first.
 */
package com.jz.jxzparents.ui.main.mine

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark

class MinePresenter(private val mView: MineView) : BasePresenter() {

    fun initMineInfo() {
        val params: HashMap<String, Any?> = HashMap()

        // When not logged in, it returns before any request, so neither initSuccess nor
        // initFailure is called.
        if (!LocalRemark.isLogin()) return

        load(Http.getHttpUserService().getMineInfo(params),
                {
                    // The profile is stored locally before the view callback runs.
                    LocalBeanInfo.refreshMineInfo(it)
                    mView.initSuccess(it)
                },
                {
                    mView.initFailure(it)
                })
    }

    /**
     * 家长会员信息
     */
    fun loadVipInfo() {
        val params: HashMap<String, Any?> = HashMap()
        // Asks for user info and equity, but not equity content.
        params["with_user_info"] = 1
        params["with_equity"] = 1
        params["with_equity_content"] = 0

        load(Http.getHttpMainService().getParentVipInfo(params),
                {
                    mView.initVipSuccess(it)
                },
                {
                    mView.initVipFailure(it)
                })
    }



    //个人中心任务 - 获取配置信息
    fun initZjsInfo() {
        load(Http.getHttpHostV3Service().getZjsInfo(),
                {
                    mView.initZjsSuccess(it)
                },
                {
                    mView.initZjsFailure(it)
                })
    }

}
