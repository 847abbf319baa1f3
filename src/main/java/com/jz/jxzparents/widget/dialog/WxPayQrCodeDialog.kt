/*
 * Shows a QR code for paying an order by WeChat and waits for payment to be confirmed. initView
 * requests payment parameters for order_no, draws the returned code_url as a QR image and starts a
 * countdown to its expiry time. A poll then runs once per second through checkQrcode until the
 * server reports is_buy other than 0. At that point callback is notified and the dialog closes.
 * The two Disposables and two Jobs are shared by these steps, and onDismiss releases all of them.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.toSpanPrice
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.databinding.DialogWxPayQrcodeBinding
import com.jz.jxzparents.model.PayParamsBean
import com.jz.jxzparents.model.mine.WxQrcodePayCheckBean
import com.king.zxing.util.CodeUtils
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 微信支付弹窗
 *
 */

class WxPayQrCodeDialog(c: Context) : BaseCenterDialog<DialogWxPayQrcodeBinding>(c) {

    var disposable: Disposable? = null
    var getCodeDisposable: Disposable? = null
    var job: Job? = null
    var countDownJob: Job? = null

    /**
     * The caller must set price and order_no before the dialog initialises, because initView reads
     * them once.
     */
    var price: String = ""
    var order_no: String = ""

    var callback: Callback? = null


    /**
     * The refresh link also calls this, so each call replaces the image, restarts the countdown
     * and restarts polling for the newly issued code.
     */
    private fun getWxPayQrcdoeParams() {
        val map = HashMap<String, Any>()
        map["order_no"] = order_no
        map["pay_type"] = 10
        map["pay_tool"] = 1
        map["is_qrcode"] = 1
        getCodeDisposable = Http.httpMainService.payOrder(map).compose(RxAsyncTransformer()).subscribeWith(
            object : CommonSubscriber<PayParamsBean>(){
                override fun onError(e: ApiException) {
                    showToast(e.msg)
                    dismissDialog()

                }

                override fun onSuccess(t: PayParamsBean) {
                    var QR_WIDTH = dpToPx(150F)
                    var bitmap = CodeUtils.createQRCode(t.code_url, QR_WIDTH);
                    binding.ivWxPayQrcode.setImageBitmap(bitmap)
                    startCountDown(t.expire_time.toLong())
                    // Cancels any pending retry and in-flight check before polling again, so a
                    // refresh leaves only one polling chain running.
                    job?.cancel()
                    disposable?.dispose()
                    checkQrcode()

                }
            }
        )
    }

    /**
     * Polls by rescheduling itself one second after every error or unpaid reply, and keeps the
     * latest Job in job so it can be cancelled.
     */
    fun checkQrcode(){
        val map = HashMap<String, Any>()
        map["order_no"] = order_no
        disposable = Http.httpMainService.checkPayQrcode(map).compose(RxAsyncTransformer()).subscribeWith(
            object : CommonSubscriber<WxQrcodePayCheckBean>(){
                override fun onError(e: ApiException) {
                    job = MainScope().launch {
                        delay(1000)
                        checkQrcode()
                    }
                }

                override fun onSuccess(t: WxQrcodePayCheckBean) {
                    job = if (t.is_buy == 0){
                        MainScope().launch {
                            delay(1000)
                            checkQrcode()
                        }
                    }else{
                        // Payment is confirmed, so both requests are disposed and no further retry
                        // is scheduled.
                        getCodeDisposable?.dispose()
                        disposable?.dispose()
                        MainScope().launch {
                            // The callback fires after 500 ms, and the dialog is dismissed only
                            // after that.
                            delay(500)
                            callback?.onPaySuccess()
                            dismissDialog()
                        }
                    }
                }
            }
        )
    }

    /**
     * 支付结果监听
     */
    interface Callback {
        fun onPaySuccess()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_wx_pay_qrcode
    }

    override fun initView() {
        binding.ivWxPayQrcodeClose.setOnClickListener { dismissDialog() }
        setSpan(binding.tvWxPayQrcodeOrderRefresh, "刷新", R.color.color_1FCC78, false, object : ClickableSpan(){
            override fun onClick(view: View) {
                getWxPayQrcdoeParams()
            }
        })
        getWxPayQrcdoeParams()
        // These labels use the order_no and price fields as they were set when the dialog opened.
        binding.tvWxPayQrcodeOrderNo.text = "订单号：$order_no"
        // Any "¥" in price is removed before toPrice formats it.
        binding.tvWxPayQrcodePrice.text = toSpanPrice(toPrice(price.replace("¥","")), 0.5f)
    }

    /**
     * Without these calls the self-rescheduling poll and the countdown would keep running after
     * the dialog closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        disposable?.dispose()
        job?.cancel()
        getCodeDisposable?.dispose()
        countDownJob?.cancel()
    }

    /**
     * time is an absolute expiry in epoch seconds, compared with the current time in seconds. For
     * example, an expiry 125 s from now gives 125 ticks, and a past expiry gives 0.
     */
    fun startCountDown(time: Long) {
        val curtime = (System.currentTimeMillis() * 0.001).toLong()
        val secondsLeft = time - curtime
        val ticks = if (secondsLeft > 0) secondsLeft else 0L
        // A refresh cancels the earlier countdown, so two countdowns never write to the same
        // labels.
        countDownJob?.cancel()
        countDownJob = MainScope().launch {
            (1..ticks)
                .asFlow()
                .onEach { }
                .onCompletion {
                    // If ticks is 0, the range 1..0 is empty and the labels go straight to 00:00.
                    // Otherwise they show 00:00 after the last one-second tick.
                    binding.tvWxPayQrcodeMinute.text="00"
                    binding.tvWxPayQrcodeSecond.text="00"

                }
                .collect {
                    // Shows the remaining seconds as minutes and seconds. For example, ticks = 125
                    // and it = 1 leave 124 seconds, which displays "02" and "04".
                    val hour = (ticks - it) % (60 * 60) / 60
                    val min = (ticks - it) % 60

                    binding.tvWxPayQrcodeMinute.text = String.format(Locale.getDefault(), "%02d", hour)
                    binding.tvWxPayQrcodeSecond.text = String.format(Locale.getDefault(), "%02d", min)

                    delay(1000)
                }
        }

    }


}
