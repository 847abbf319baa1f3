/*
 * Handles main-screen requests: reporting push status, fetching user info with app version and
 * channel, loading mine info, and refreshing app config. Results go to MainView, except the push
 * report, whose result is ignored. App config is cached in LocalBeanInfo and Constants.
 * checkUpdate and updateAppConfig cast the view to Context, so the view must be a Context.
 */
package com.jz.jxzparents.ui.main

import android.content.Context
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.AppConfigBean
import com.jz.jxzparents.model.UserMainInfoBean

class MainPresenter(view: MainView) : BasePresenter() {
    private val mView = view

    /**
     * 上报推送通知开启状态
     */
    fun reportPushSetting() {
        val paramsMap:MutableMap<String, Any?> = HashMap()
        // Push status is always reported as 0, and both callbacks are empty.
        paramsMap["push"] = 0
        Http.httpMainService.reportPushSetting(paramsMap).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<Any>() {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(t: Any) {

                }
            })
    }

    fun checkUpdate() {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        // Version code comes from the application instance, not the view.
        val appVersionName = SystemUtil.getAppVersionInfo(TApplication.instance).versionCode
        paramsMap["appversioncode"] = appVersionName
        // A null channel becomes an empty string, so channel_type is always present.
        var channel: String = SystemUtil.getChannel(mView as Context) ?: ""
        paramsMap["channel_type"] = channel
        addCompositeDisposable(
            Http.httpUserService.getUserInfo(paramsMap)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                    override fun onError(e: ApiException) {
                        mView.submitFailure(e.msg)
                    }

                    override fun onSuccess(t: UserMainInfoBean) {
                        mView.submitSuccess(t)
                    }
                })
        )
    }

    /**
     * 获取我的界面信息
     */
    fun getMineInfo() {
        //1. 未登录不请求
        if (!LocalRemark.isLogin) return
        // When not logged in this returns before any request, so neither initSuccess nor
        // initFailure is called; otherwise the mine info is cached before the view is notified.
        load(Http.httpUserService.getMineInfo(HashMap()), {
            LocalBeanInfo.refreshMineInfo(mineInfoBean = it)
            mView.initSuccess(it)
        }, {
            mView.initFailure(it)
        })
    }

    fun updateAppConfig(context: Context) {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        var channel: String = SystemUtil.getChannel(mView as Context) ?: ""
        paramsMap["channel_type"] = channel
        addCompositeDisposable(
            Http.httpBaseService.checkAppConfigInfo(paramsMap)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AppConfigBean>() {
                    override fun onSuccess(t: AppConfigBean) {
                        LocalBeanInfo.refreshAppConfig(appConfigBean = t)
                        // The activity tab is on only when is_show_works_wall_activity equals 1; a
                        // null common section or any other value turns it off.
                        Constants.setIsOpenActivityTab(t.common?.is_show_works_wall_activity == 1)
                    }

                    // Errors are ignored, so neither LocalBeanInfo nor the activity flag is
                    // touched by a failed call.
                    override fun onError(e: ApiException) {

                    }
                })
        )
    }

}
