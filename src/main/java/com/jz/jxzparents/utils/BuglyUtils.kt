/*
 * Sets up Bugly crash reporting and Sentry, both only after the user has accepted the main
 * agreement, then attaches the logged-in user to both. report sends caught exceptions to Bugly,
 * while reportException and reportMsg send INFO-level Sentry events tagged with event_name. Sentry
 * starts on an IO coroutine, so events sent right after initSentry returns may come before it is
 * ready.
 */
package com.jz.jxzparents.utils

import android.app.Application
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.common.local.LocalSetting
import com.tencent.bugly.crashreport.CrashReport
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.Message
import io.sentry.protocol.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object BuglyUtils {

    fun initBugly(application: Application) {
        //只有当用户同意隐权才去初始化
        if (!LocalSetting.isSetting(LocalSetting.KEY_MAINAGREEMENTDIALOG)) return
        CrashReport.initCrashReport(application, "BUGLY_APP_ID", false)
    }

    /**
     * 在IO线程中初始化sentry
     */
    fun initSentry(application: Application) {
        //只有当用户同意隐权才去初始化
        if (!LocalSetting.isSetting(LocalSetting.KEY_MAINAGREEMENTDIALOG)) return
        LogUtil.d("进行初始化sentry")
        // Creates a fresh MainScope on each call, and the scope is never cancelled. Initialization
        // runs off the main thread, and initSentry returns before it finishes.
        MainScope().launch(Dispatchers.IO) {
            SentryAndroid.init(application) { options ->
                // The project's key at the configured host (jxz.host), as every service of the app.
                options.dsn = RunEnvironmentConfig.getHost().replaceFirst("://", "://SENTRY_PUBLIC_KEY@") + "18"
                // 记录所有的事件
                options.sampleRate = 1.0
                //这只跟性能有关系 当前设置为采用25%的事务
                options.tracesSampleRate = 0.25
                //控制性能监控是否开启
                options.enableTracing = false
                options.profilesSampleRate = 0.25
                // The when covers every environment, so adding a case to Environment fails
                // compilation until it is mapped here.
                options.environment = when (RunEnvironmentConfig.curEnvironment) {
                    RunEnvironmentConfig.Environment.Dev -> "dev"
                    RunEnvironmentConfig.Environment.Test -> "test"
                    RunEnvironmentConfig.Environment.Pre -> "pre"
                    RunEnvironmentConfig.Environment.Prod -> "prod"
                }
            }
        }
    }

    fun initUserInfo() {
        if (LocalRemark.isLogin) {
            // Nothing is set when logged out or when the stored user info is null. A null nickname
            // becomes an empty Sentry username.
            LocalBeanInfo.userMainInfo?.user_info?.apply {
                CrashReport.setUserId("${user_id}")
                /* set user information */
                val user = User()
                user.id = user_id.toString() // 当前用户的id
                user.username = nickname ?: ""
                Sentry.setUser(user)
            }

        }
    }

    fun report(e: Exception) =
        CrashReport.postCatchedException(e)

    fun reportException(eventName:String,e:Throwable){
        val event = SentryEvent()
        event.throwable = e
        event.level = SentryLevel.INFO
        //添加自定义参数
        event.setTag("event_name", eventName)
        Sentry.captureEvent(event)
    }
    fun reportMsg(eventName: String, content: String) {
        val event = SentryEvent()
        val message = Message()
        // The event name appears both as the message's first line and as the event_name tag.
        message.message = "$eventName\n$content"
        event.message = message
        event.level = SentryLevel.INFO
        //添加自定义参数
        event.setTag("event_name", eventName)
        Sentry.captureEvent(event)
    }
    /**
     * Overload resolution sends Exception arguments to the other report, and both post to Bugly
     * the same way.
     */
    fun report(e: Throwable) =
        CrashReport.postCatchedException(e)
}
