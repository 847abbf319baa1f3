/*
 * Callbacks used by MinePresenter. The profile result comes through BaseInitView<MineBean>. VIP
 * info and the task configuration each have separate success and failure methods.
 */
package com.jz.jxzparents.ui.main.mine

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.ParentVipInfoBean
import com.jz.jxzparents.model.mine.MineBean
import com.jz.jxzparents.model.mine.ZjsBean

interface MineView : BaseInitView<MineBean> {
    //家长会员信息
    fun initVipSuccess(t: ParentVipInfoBean)
    /**
     * The exception may be null here, unlike in LearnProgressDetailView.
     */
    fun initVipFailure(e: ApiException?)

    //获取通关礼包配置信息
    fun initZjsSuccess(t: ZjsBean)
    fun initZjsFailure(e: ApiException?)
}
