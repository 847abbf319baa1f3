/*
 * The update check sends the app version code and the channel, using an empty string when the
 * channel is null, to the user-info endpoint. It then forwards the response's app field or the
 * error message to the view.
 */
package com.jz.jxzparents.ui.main.mine.setting

import android.content.Context
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import java.util.HashMap

class SettingPresenter(mView: SettingView) : BasePresenter() {

    private val view: SettingView = mView

    fun checkUpdate() {
        val data: MutableMap<String, Any> = HashMap()
        data["appversioncode"] = SystemUtil.getAppVersionInfo(TApplication.instance).versionCode
        // The view is cast to Context, so whatever implements SettingView must be a Context, as
        // SettingActivity is.
        var channelType = SystemUtil.getChannel(view as Context) ?: ""
        data["channel_type"] = channelType
        load(Http.httpUserService.getUserInfo(data), {
            view.submitSuccess(it.app)
        }, {
            view.submitFailure(it.msg)
        })
    }
}
