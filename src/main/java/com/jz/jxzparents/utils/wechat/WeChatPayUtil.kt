/*
 * Starts a WeChat Pay request from server-issued order parameters and turns the broadcast result
 * into a success or failure callback. pay() checks that WeChat is installed, stores the listener,
 * registers a one-shot receiver for the result action and then sends the PayReq. The receiver
 * later reads that stored listener and unregisters itself after its first broadcast. Callers get
 * instances from the companion's lazily created shared instance.
 */
package com.jz.jxzparents.utils.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.jz.baselibs.listeners.PayResultListener
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.model.PayParamsBean
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * @Description: 微信支付工具类
 */
class WeChatPayUtil {

    private var payResultListener: PayResultListener? = null


    companion object {

        //使用单例对象
        private var sharedInstance: WeChatPayUtil? = null

        /**
         * Creates the shared instance on the first call and returns that same one afterwards,
         * unless wxPayPayUtil has been reassigned.
         */
        fun getInstance(): WeChatPayUtil {
            return if (wxPayPayUtil == null) {
                wxPayPayUtil = WeChatPayUtil()
                wxPayPayUtil!!
            } else {
                wxPayPayUtil!!
            }
        }

        /**
         * Reads and writes the shared instance directly, so setting it to null makes the next
         * getInstance() build a fresh one.
         */
        var wxPayPayUtil: WeChatPayUtil?
            get() {
                return sharedInstance
            }
            set(weChatPayUtil) {
                sharedInstance = weChatPayUtil
            }
    }


    private val resultReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent.action
            // A missing extra yields null, which never equals the success code string, so it is
            // reported as failure.
            val errorCode = intent.getStringExtra("errorCode")

            if (Constants.INTENT_ACTION_WECHAT == action) {

                if (BaseResp.ErrCode.ERR_OK.toString().equals(errorCode)) {
                    if (payResultListener != null) {
                        payResultListener!!.optSuccess()
                    }

                } else {

                    if (payResultListener != null) {
                        payResultListener!!.optFailure()
                    }

                }
            }

            // Runs for every broadcast received, so each registration made in pay() serves exactly
            // one result.
            context.unregisterReceiver(this)
        }
    }


    fun pay(context: Context, respVoBean: PayParamsBean, payResultListener: PayResultListener?) {

        //判断是否有安装微信
        val weChatIns = WechatLoginUtil.newInstance().isWXAppInstalled(context)
        if (!weChatIns) {
            payResultListener?.optFailure()
            return
        }

        //设置微信AppId
        RunEnvironmentConfig.wechatAppId = respVoBean.appid

        // Kept in a field because the result arrives later through resultReceiver; a second pay()
        // call replaces the listener of the first.
        this.payResultListener = payResultListener


        // Registered before sendReq so that the result broadcast cannot arrive before anything
        // listens for it.
        val filter = IntentFilter()
        filter.addAction(Constants.INTENT_ACTION_WECHAT)
        // Not exported, so only broadcasts from within this app reach the receiver. The flag exists
        // from Android 13; older systems take the plain registration.
        val appContext = context.applicationContext
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(resultReceiver, filter)
        }

        val api = WXAPIFactory.createWXAPI(context, respVoBean.appid)
        api.registerApp(respVoBean.appid)

        val req = PayReq()
        req.appId = respVoBean.appid
        req.partnerId = respVoBean.partnerid
        req.prepayId = respVoBean.prepayid
        req.nonceStr = respVoBean.noncestr
        req.timeStamp = respVoBean.timestamp
        req.packageValue = respVoBean.packageX
        req.sign = respVoBean.sign

        // When the request cannot be sent no result will come, so the receiver is removed here and
        // failure is reported at once.
        if (!api.sendReq(req)) {
            appContext.unregisterReceiver(resultReceiver)
            payResultListener?.optFailure()
        }
    }


}
