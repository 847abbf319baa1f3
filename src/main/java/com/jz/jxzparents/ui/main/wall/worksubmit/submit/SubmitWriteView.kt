/*
 * Callbacks for the write-work submit screen. Submit results arrive as SubmitWriteBean, and the
 * background list comes through BaseInitView as a list of WorkBgListBean. Separate hooks cover the
 * frame list, user VIP info and VIP detail.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.submit

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.SubmitWriteBean
import com.jz.jxzparents.model.VipDetailInfoBean
import com.jz.jxzparents.model.WorkBgBean
import com.jz.jxzparents.model.WorkBgListBean
import com.jz.jxzparents.model.mine.UserVipInfoBean

/**
 * initVipFailure carries no error, unlike initUserVipFailure.
 */
interface SubmitWriteView : BaseSubmitView<SubmitWriteBean>, BaseInitView<List<WorkBgListBean>> {
    //查询作品背景
    fun initJZBgSuccess(t: WorkBgBean)

    //获取用户信息成功
    fun initUserVipSuccess(mUserVipInfoBean: UserVipInfoBean)

    //获取用户信息失败
    fun initUserVipFailure(e: ApiException)

    //获取会员信息成功
    fun initVipSuccess(mVipDetailInfoBean: VipDetailInfoBean)

    //获取会员信息失败
    fun initVipFailure()
}
