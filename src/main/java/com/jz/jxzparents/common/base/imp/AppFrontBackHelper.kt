/*
 * Tracks whether the app is in the foreground by counting started activities in an
 * Application.ActivityLifecycleCallbacks object, and reports each switch to an
 * OnAppStatusListener. register stores the listener and attaches the callbacks, and unRegister
 * detaches them. Each onActivityStarted also records that activity as the one getAppTopActivity
 * returns.
 */
package com.jz.jxzparents.common.base.imp

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppFrontBackHelper {

    private var statusListener: OnAppStatusListener?=null
    private var topActivity: Activity? = null

    // 监听activity状态
    private val lifecycleCallbacks = object: Application.ActivityLifecycleCallbacks{
        // Counts activities between onStart and onStop. Zero means none is visible, so a change
        // from 0 to 1 means foreground and from 1 to 0 means background.
        private var startedActivityCount = 0

        override fun onActivityStarted(activity: Activity) {
            startedActivityCount++
            topActivity = activity
            // Only the first start after a zero count fires here. Moving between activities starts
            // the next one before stopping the old one, so the count goes 1, 2, 1 with no
            // callback.
            if (startedActivityCount == 1) {
                //回到前台
                statusListener?.onAppFront()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivityCount--
            if (startedActivityCount == 0) {
                //应用退到后台
                statusListener?.onAppBack()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    // 注册
    fun register(application: Application, listener: OnAppStatusListener?) {
        statusListener = listener
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    // 取消注册
    fun unRegister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    // 获取最上层的activity
    fun getAppTopActivity(): Activity? {
        return topActivity
    }

    interface OnAppStatusListener {
        // 应用出现到前台
        fun onAppFront()

        // 应用退到了后台
        fun onAppBack()
    }
}
