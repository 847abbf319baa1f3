/*
 * Exposes native actions to page JavaScript through a WebView bridge, covering calls, copying,
 * previews, login, mini programs, notification settings and opening WeChat. Bridge calls arrive on
 * a WebView background thread, so the methods that act on the activity post their work to the UI
 * thread. The two getters instead answer directly on the bridge thread. Methods that take JSON
 * parse it into beans and catch any parse or launch error by printing the stack trace.
 */
package com.jz.jxzparents.ui.web

import android.webkit.JavascriptInterface
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.jz.baselibs.extension.toBean
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.extension.startVideoPreviewAct
import com.jz.jxzparents.model.H5MediaCallBackBean
import com.jz.jxzparents.model.H5ShareBean
import com.jz.jxzparents.utils.PicPreviewUtils
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.utils.ToastUtils
import com.jz.jxzparents.utils.wechat.WechatLoginUtil

/**
 * Declared open, so it can be subclassed; the activity serves both as the Context and as the
 * target of runOnUiThread.
 */
open class CommonJSInterface(private var context: FragmentActivity) {

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun callPhone(json: String) {
        context.runOnUiThread {
            try {
                val bean = json.toBean(H5MediaCallBackBean::class.java)
                SystemUtil.callPhone(context, bean.tel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 复制内容
     */
    @JavascriptInterface
    fun copyText(data: String) {
        context.runOnUiThread {
            // The toast is shown before the copy runs, so it still appears if the copy throws.
            ToastUtils.show("已复制到粘贴板~")
            SystemUtil.copy(context, data)
        }
    }


    /**
     * 获取推送开关状态
     */
    @JavascriptInterface
    fun getNotifyStatus(): Boolean {
        // This runs on the bridge thread and returns its Boolean straight to JavaScript.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * native 统计
     */
    @JavascriptInterface
    fun mobEvent(event_id: String, attributes: String) {

        context.runOnUiThread {

        }
    }

    /**
     * 打开微信小程序
     */
    @JavascriptInterface
    fun openWxMiniProgram(data: String) {
        context.runOnUiThread {
            try {
                val bean = data.toBean(H5ShareBean::class.java)
                ShareUtil.launchMiniProgram(context, bean.mini_path, bean.user_name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 展示原生预览
     */
    @JavascriptInterface
    fun showNativePreview(json: String) {
        context.runOnUiThread {
            try {
                val bean = json.toBean(H5MediaCallBackBean::class.java)
                // Types 1 and 3 open a one-image preview at index 0, with a null url becoming an
                // empty string; type 2 opens video preview; any other type does nothing.
                when (bean.type) {
                    1, 3 -> PicPreviewUtils.preview(context, 0, listOf(bean.url ?: ""))
                    2 -> context.startVideoPreviewAct(bean.url)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取App版本号
     */
    @JavascriptInterface
    fun getAppVersion(): String = SystemUtil.getAppVersionInfo(context).versionName


    /**
     * 登录
     */
    @JavascriptInterface
    fun jxzLogin() {
        context.runOnUiThread {
            context.startLoginAct(false)
        }
    }

    /**
     * 打开系统设置
     */
    @JavascriptInterface
    fun openSystemSettings() {
        context.runOnUiThread {
            try {
                SystemUtil.gotoNotifySetting(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 打开微信
     */
    @JavascriptInterface
    fun openWx() {
        context.runOnUiThread {
            WechatLoginUtil.newInstance().openWXApp(context)
        }
    }

}
