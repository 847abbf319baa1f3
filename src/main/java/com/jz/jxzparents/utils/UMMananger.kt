/*
 * Wraps the Umeng analytics SDK: one-time setup, page tracking for activities and for fragments
 * named by a string, and user sign-in and sign-off. init returns without configuring anything in
 * the dev environment. The other methods call MobclickAgent directly and do not check whether init
 * ran.
 */
package com.jz.jxzparents.utils

import android.content.Context
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.UserMainInfoBean
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UMMananger {
    fun init(content: Context) {
        if (RunEnvironmentConfig.isDevEnvironment()) {
            return
        }
        // The channel comes from SystemUtil.getChannel, and SDK logging is turned off right after
        // setup.
        UMConfigure.init(
            content,
            RunEnvironmentConfig.UMAppId,
            SystemUtil.getChannel(content),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        UMConfigure.setProcessEvent(true); //支持多进程打点
    }

    /**
     * Pair this with actOnPageEnd for the same activity context; fragment pages use the
     * string-named pair below.
     */
    fun actOnPageStart(content: Context) {
        MobclickAgent.onResume(content);
    }

    fun actOnPageEnd(content: Context) {
        MobclickAgent.onPause(content);
    }

    fun fragmentOnPageStart(s: String) {
        MobclickAgent.onPageStart(s)
    }

    fun fragmentOnPageEnd(s: String) {
        MobclickAgent.onPageEnd(s)
    }

    fun login(){
        // Sign-in is reported only when the user is logged in and stored user info exists, with
        // user_id sent as a string.
        if(LocalRemark.isLogin()){
            val userInfo: UserMainInfoBean.UserInfoBean? = LocalBeanInfo.getUserMainInfo()?.user_info
            userInfo?.let {
                MobclickAgent.onProfileSignIn(it.user_id.toString())
            }
        }
    }

    fun logout(){
        MobclickAgent.onProfileSignOff()
    }
}
