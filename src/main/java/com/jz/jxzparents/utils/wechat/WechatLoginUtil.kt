package com.jz.jxzparents.utils.wechat

import android.app.Activity
import android.content.Context

import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @Description: 微信登录工具类. Sign-in asks WeChat for an authorisation code (SendAuth); WeChat
 * answers through wxapi.WXEntryActivity, which hands the response back here. The code goes to the
 * server, which does the actual sign-in.
 */
class WechatLoginUtil private constructor() {

    /**
     * onSuccess gets the authorisation code; onFailure is called when WeChat is missing, the
     * request cannot be sent, or the user refuses or cancels.
     */
    interface LoginResultListener {
        fun onSuccess(code: String?)
        fun onFailure()
    }

    companion object {
        private const val SCOPE = "snsapi_userinfo"
        private const val STATE = "jxz_parent_wechat_login"

        private val sharedInstance by lazy { WechatLoginUtil() }

        /**
         * Always the same instance, so the response reaches the listener of the latest login().
         */
        fun newInstance(): WechatLoginUtil = sharedInstance
    }

    private var loginResultListener: LoginResultListener? = null

    private fun createApi(context: Context): IWXAPI {
        val appId = RunEnvironmentConfig.wechatAppId
        return WXAPIFactory.createWXAPI(context, appId, true).apply { registerApp(appId) }
    }

    fun isWXAppInstalled(context: Context): Boolean = createApi(context).isWXAppInstalled

    fun login(activity: Activity, listener: LoginResultListener) {
        val api = createApi(activity)
        if (!api.isWXAppInstalled) {
            listener.onFailure()
            return
        }
        loginResultListener = listener
        val req = SendAuth.Req().apply {
            scope = SCOPE
            state = STATE
        }
        if (!api.sendReq(req)) {
            loginResultListener = null
            listener.onFailure()
        }
    }

    fun openWXApp(context: Context) {
        createApi(context).openWXApp()
    }

    /**
     * Called by WXEntryActivity with WeChat's answer to login(). Each answer is delivered once.
     */
    fun onAuthResp(resp: SendAuth.Resp) {
        val listener = loginResultListener ?: return
        loginResultListener = null
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == STATE) {
            listener.onSuccess(resp.code)
        } else {
            listener.onFailure()
        }
    }
}
