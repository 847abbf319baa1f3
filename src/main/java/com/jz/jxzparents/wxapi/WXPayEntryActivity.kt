package com.jz.jxzparents.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.databinding.ActivityWxpayResultBinding
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat's callback screen for payments. The result is broadcast to this app only, as action
 * Constants.INTENT_ACTION_WECHAT with the WeChat error code as the String extra "errorCode"
 * ("0" is paid), which WeChatPayUtil waits for; then the screen closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityWxpayResultBinding.inflate(layoutInflater).root)
        // WeChatPayUtil sets the app id of the order before starting the payment.
        api = WXAPIFactory.createWXAPI(this, RunEnvironmentConfig.wechatAppId, false)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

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
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            sendBroadcast(
                Intent(Constants.INTENT_ACTION_WECHAT)
                    .setPackage(packageName)
                    .putExtra("errorCode", resp.errCode.toString())
            )
        }
        finish()
    }
}
