/*
 * Fetches a login QR code from the user gateway, draws its link as a bitmap, then polls the check
 * endpoint every 500 ms until a user comes back or an error ends it. getWxLoginQrcdoeParams stores
 * the returned bean in loginQrcode and starts checkQrcode. checkQrcode schedules its next call
 * through delayed coroutines and keeps each one's Job in launchedJob. A success runs the scan
 * callback and closes the dialog. Error 1004 dims the image and shows the refresh control, which
 * fetches a new code. onDismiss disposes both subscriptions and cancels the stored job.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.toBean
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.databinding.DialogWechatQrLoginBinding
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.model.mine.LoginQrcodeBean
import com.king.zxing.util.CodeUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

/**
 * 获取并展示微信扫码登录二维码的Dialog
 */
class WechatQRLoginDialog(context: Context) :
    BaseCenterDialog<DialogWechatQrLoginBinding>(context = context) {

    // 扫码登陆成功回调处理方法（Dialog关闭后）
    private var scanSuccessCallback: ((UserMainInfoBean) -> Unit?)? = null

    // 二维码创建成功后处理方法
    private var createCodeSuccessCallback: (() -> Unit?)? = null

    // 二维码创建失败后处理方法
    private var createCodeFailureCallback: (() -> Unit?)? = null

    /**
     * This is the latest fetched code, and its token is what checkQrcode sends. It is replaced on
     * every refresh.
     */
    private var loginQrcode: LoginQrcodeBean? = null

    // 查询二维码登陆状态订阅，关闭Dialog后需要取消订阅
    private var checkQrcodeSubscription: Disposable? = null

    // 调用二维码接口订阅，关闭Dialog后需要取消订阅
    private var loginQrcodeSubscription: Disposable? = null

    /**
     * Each scheduling step overwrites this field, so it holds only the most recently launched
     * delayed coroutine. That one is what onDismiss cancels.
     */
    private var launchedJob: Job? = null

    /**
     * Does nothing until a code has been fetched. Polling has no timer: each result schedules the
     * next request itself.
     */
    private fun checkQrcode() {
        loginQrcode?.let {
            // 查询当前二维码下的状态
            val params = hashMapOf<String?, Any?>().apply {
                put("token", it.token)
            }
            checkQrcodeSubscription = Http.httpUserGatewayService
                .checkLoginQrcode(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    override fun onSuccess(t: Any) {
                        // The untyped response is turned into JSON and parsed as UserMainInfoBean.
                        // A null result counts as not yet logged in, and polling goes on.
                        val json = t.toJson()
                        try {
                            val tResult = json.toBean(UserMainInfoBean::class.java)
                            if (tResult == null) {
                                //在定时查询的接口中，我们使用协程开启计时，然后去循环判断
                                MainScope().launch {
                                    // Waits 500 ms before the next poll, for example two requests
                                    // per second while the code is unscanned.
                                    delay(500)
                                    checkQrcode() // 继续查询接口
                                }.also {
                                    launchedJob = it
                                }
                            } else {
                                // 直接取消相关的订阅
                                loginQrcodeSubscription?.dispose() // 获取二维码订阅
                                // Both subscriptions are disposed before the success callback is
                                // scheduled, so this chain sends no further check requests.
                                checkQrcodeSubscription?.dispose() // 查询二维码订阅
                                MainScope().launch {
                                    delay(500)
                                    // The callback gets the parsed user 500 ms later and runs
                                    // before the dialog is dismissed.
                                    scanSuccessCallback?.invoke(tResult) // 扫码登陆成功回调
                                    dismissDialog()
                                }.also {
                                    launchedJob = it
                                }
                            }
                        } catch (e: Exception) {
                            // 解析失败时继续查询接口
                            MainScope().launch {
                                // A parse exception is handled like an unscanned result and
                                // retried after 500 ms.
                                delay(500)
                                checkQrcode()
                            }.also {
                                launchedJob = it
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        when (e.code) {
                            // An expired code stops polling but keeps the dialog open, so the user
                            // can tap refresh. An alpha of 0.1 fades the stale image.
                            1004 -> {
                                // 二维码已过期
                                binding.ivWxLoginQrcode.alpha = 0.1f // 设置透明图片
                                binding.tvWxLoginRefresh.viewShow() // 显示刷新组件
                                checkQrcodeSubscription?.dispose() // 取消查询二维码状态订阅
                            }

                            else -> {
                                // 其它所有异常关闭Dialog
                                showToast(e.msg)
                                // 直接取消相关的订阅
                                checkQrcodeSubscription?.dispose() // 查询二维码订阅
                                // 延迟关闭
                                MainScope().launch {
                                    // Any other error code shows its message, stops polling and
                                    // closes the dialog after 200 ms.
                                    delay(200)
                                    dismissDialog()
                                }.also {
                                    launchedJob = it
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 获取微信二维码参数
     */
    private fun getWxLoginQrcdoeParams() {
        // Requests a new code with an empty parameter map. Both the first load and the refresh
        // control use this path.
        loginQrcodeSubscription = Http.httpUserGatewayService
            .getLoginQrcode(HashMap())
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<LoginQrcodeBean>() {
                override fun onSuccess(t: LoginQrcodeBean) {
                    // 二维码创建成功后回调
                    createCodeSuccessCallback?.invoke()
                    // Once this is replaced, later checks send the new token.
                    loginQrcode = t
                    loginQrcode?.let {
                        binding.ivWxLoginQrcode.alpha = 1f // 设置完全显示图片
                        // The QR bitmap encodes m_link at 193 dp, converted to pixels.
                        binding.ivWxLoginQrcode.setImageBitmap(
                            CodeUtils.createQRCode(
                                it.m_link,
                                dpToPx(193f)
                            )
                        )
                        // Polling starts as soon as the new image is shown.
                        checkQrcode()
                    }
                }

                // A failed fetch shows the message, runs the failure callback and closes the
                // dialog.
                override fun onError(e: ApiException) {
                    showToast(e.msg)
                    createCodeFailureCallback?.invoke()
                    // 接口请求异常，关闭Dialog
                    dismissDialog()
                }
            })
    }

    override fun getLayout() = R.layout.dialog_wechat_qr_login

    override fun initView() {
        binding.ivTipsDialogClose.onClick { dismissDialog() } // 关闭Dialog
        // 重新刷新二维码
        binding.tvWxLoginRefresh.onClick {
            // The refresh control is hidden before the refetch and is shown again only after a
            // later check returns 1004.
            it.viewGone()
            getWxLoginQrcdoeParams()
        }
        // 获取二维码
        getWxLoginQrcdoeParams()
    }

    override fun onDismiss() {
        super.onDismiss()
        checkQrcodeSubscription?.dispose() // 取消二维码状态订阅
        // Only the job stored last is cancelled, together with the two subscriptions.
        launchedJob?.cancel()
        loginQrcodeSubscription?.dispose() // 取消获取二维码订阅
    }

    /**
     * 设置扫码登录成功回调处理方法
     */
    fun setCallback(
        onScanSuccess: ((UserMainInfoBean) -> Unit?)? = null,
        onCreateCodeSuccess: (() -> Unit?)? = null,
        onCreateCodeFailure: (() -> Unit?)? = null
    ) {
        // Any argument that is left out becomes null and clears the callback set before it.
        scanSuccessCallback = onScanSuccess
        createCodeSuccessCallback = onCreateCodeSuccess
        createCodeFailureCallback = onCreateCodeFailure
    }
}
