/*
 * Wraps the Sensors Analytics SDK. initSdk configures and starts it, and the other methods send
 * events or identity through SensorsDataAPI.sharedInstance(). Two mutable source labels are held
 * as shared state, and RouteManager writes daka_source before opening submission screens.
 * Login-related calls check LocalRemark.isLogin() to decide whether to bind the user id or to
 * record a login-start event.
 */
package com.jz.jxzparents.utils

import android.content.Context
import com.jz.baselibs.extension.toBean
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.main.wall.master.LearnMasterFragment
import com.jz.jxzparents.ui.main.wall.master.time.LearnMasterTimeFragment
import com.jz.jxzparents.ui.main.wall.master.type.LearnMasterTypeFragment
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 *  @describe 神策数据采集
 */
object SAMananger {
    /**
     * Holds the default label until a route supplies a non-empty page_source.
     */
    var daka_source = "家长端其他"
    var study_source = "家长端其他"

    /**
     * initSdk passes this to enableLog, so SDK logging stays off.
     */
    val isEnablelog = false

    private val logTag = "神策"

    //标题字段
    val SA_KEY_TRACK_TITLE = "\$title"

    /**
     * 登陆后调用
     */
    fun login() {
        // A user is bound only when logged in and stored user info exists; user_id is sent in its
        // string form.
        if (LocalRemark.isLogin()){
            LocalBeanInfo.getUserMainInfo()?.user_info?.apply {
                SensorsDataAPI.sharedInstance().login(user_id.toString())
            }
        }

    }

    /**
     * 跳转采集
     */
    fun trackWithJson(event:String,json:String){
        try {
            val jSONObject = JSONObject()
            // The JSON is parsed into a Map and each entry is copied with its key turned into a
            // string; if parsing or a put throws, the exception is printed and no event is sent.
            json.toBean<Map<*,*>>().forEach {
                jSONObject.put(it.key.toString(),it.value)
            }
            track(event,jSONObject)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * 主动采集上报
     */
    fun track(event:String,jsonObject: JSONObject){
        SensorsDataAPI.sharedInstance().track(event,jsonObject)
    }

    /**
     * 注册直接上传数据
     *
     * @param event
     * @param key
     * @param value
     */
    fun event(event: String, key: String, value: String) {
        // Example: event("share", "channel", "a") sends the event share with the properties
        // {"channel":"a"}.
        val jSONObject = JSONObject()
        jSONObject.put(key, value)
        event(event, jSONObject)
    }

    /**
     * 注册事件
     *
     * @param event
     * @param jsonObject
     */
    fun event(event: String, jsonObject: JSONObject) {
        track(event,jsonObject)
    }

    /**
     * 未登录事件埋点上传
     */
    fun eventOnUnlogin(page_name:String = "",button_name:String) {
        // Logged-in users return early, so JZD_LoginStart is recorded only for taps made while
        // logged out.
        if (LocalRemark.isLogin()){
            return
        }
        val json = JSONObject()
        // An empty page_name is left out: eventOnUnlogin(button_name = "buy") sends
        // {"button_name":"buy"}.
        if (page_name.isNotEmpty()){
            json.put("page_name", page_name)
        }
        json.put("button_name", button_name)
        SensorsDataAPI.sharedInstance().track("JZD_LoginStart", json)
    }

    /**
     * 初始化神策
     */
    fun initSdk(context: Context) {
        LogUtil.d(logTag, "初始化神策SDk")
        val sa_server_url = RunEnvironmentConfig.getSAServerUrl()
        val options = SAConfigOptions(sa_server_url)
        // The four auto-track types are flags combined with bitwise or.
        options.setAutoTrackEventType(
            SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                    SensorsAnalyticsAutoTrackEventType.APP_START or
                    SensorsAnalyticsAutoTrackEventType.APP_END or
                    SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
        )
            .enableLog(isEnablelog)
        options.enableJavaScriptBridge(true)
        options.enableTrackPageLeave(true, true)


        // The options object is applied when this call starts the SDK; the calls after it
        // configure the running shared instance.
        SensorsDataAPI.startWithConfigOptions(context, options)

        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();

        // Fragment page views are auto-tracked, except for these three LearnMaster fragments.
        val ignoreFragment = mutableListOf<Class<*>>(
            LearnMasterFragment::class.java,
            LearnMasterTypeFragment::class.java,
            LearnMasterTimeFragment::class.java
        )

        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(ignoreFragment)

        registerAppProperties(context)

    }

    /**
     * 注册公共埋点属性
     *
     * @param context
     */
    private fun registerAppProperties(context: Context) {
        try {
            val json = JSONObject()
            // These two fields are registered as super properties, so they are attached to events
            // sent afterwards.
            json.put("app_name", context.getString(R.string.app_name))
            json.put("platform_type", "Android")
            SensorsDataAPI.sharedInstance().registerSuperProperties(json)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

}
