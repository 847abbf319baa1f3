package com.jz.jxzparents.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.utils.wechat.WechatLoginUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback screen for sign-in, sharing and mini programs. It shows nothing: a sign-in
 * answer goes to WechatLoginUtil, and the screen closes after any answer or request.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, RunEnvironmentConfig.wechatAppId, false)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * An intent that is not from WeChat is not handled, and the screen closes.
     */
    private fun handleIntent(intent: Intent?) {
        val handled = try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            WechatLoginUtil.newInstance().onAuthResp(resp)
        }
        finish()
    }
}
