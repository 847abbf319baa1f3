/*
 * Drives a phone-binding screen: the user enters a number, requests an SMS code, then submits the
 * number and code to link them. Text watchers keep the send and submit buttons enabled only while
 * the input is valid. A coroutine countdown locks the send button for 60 seconds after each
 * request. Results come back from BindTelPresenter through the BindTelView callbacks, and the
 * loading dialog shown on submit is dismissed only by submitSuccess or submitFailure.
 */
package com.jz.jxzparents.ui.main.mine.setting.bindtell

import androidx.lifecycle.lifecycleScope
import com.jz.baselibs.listeners.OnTextWatcher
import com.jz.baselibs.utils.RegExUtil
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityBindTelBinding
import com.jz.jxzparents.model.BindMoreWxBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BindTelActivity : BaseActivity<ActivityBindTelBinding, BindTelPresenter>(), BindTelView {

    override fun initViewAndData() {
        setNavBarTitle("", StyleEnum.NavBar.GREY)
        binding.apply {
            // Enables the send-code button only for a number RegExUtil accepts; the submit button
            // has its own watcher below.
            edtBindTelTel.addTextChangedListener(object : OnTextWatcher() {
                override fun afterTextChanged(s: String?) {
                    tvBindTelSendMsg.isEnabled = RegExUtil.isTel(s)
                    tvBindTelSendMsg.isClickable = RegExUtil.isTel(s)
                }
            })
            tvBindTelSendMsg.setOnClickListener {
                // A running countdown means a code was just requested, so taps are ignored until
                // it completes or is cancelled.
                if (job != null && !job!!.isCompleted) return@setOnClickListener
                val tel = edtBindTelTel.text.toString()
                if (tel.isEmpty()) {
                    showToast(edtBindTelTel.hint.toString())
                    return@setOnClickListener
                }
                if (!RegExUtil.isTel(tel)) {
                    showToast("手机号格式不正确,请重新输入")
                    return@setOnClickListener
                }
                // The request goes out before the countdown starts, so a failure can arrive
                // mid-countdown and cancel it through sendSmsFailure.
                mPresenter.sendSms(tel)
                val maxCount = 60
                tvBindTelSendMsg.isClickable = false
                tvBindTelSendMsg.isEnabled = false
                // Countdown of one tick per second before the code can be requested again
                job = lifecycleScope.launch {
                    (1..maxCount).asFlow()
                        .onEach { delay(1000) }
                        .onCompletion {
                            // Runs on normal completion and on cancellation alike, so a failed
                            // send re-enables the button at once.
                            tvBindTelSendMsg.isClickable = true
                            tvBindTelSendMsg.isEnabled = true
                            tvBindTelSendMsg.text = "重新发送"
                        }
                        .collect {
                            // Each value is emitted after its one-second delay, so it=1 shows
                            // 60-1=59s after the first second and the label reaches 0s after the
                            // sixtieth.
                            tvBindTelSendMsg.text = "${maxCount - it}s"
                        }
                }
            }
            // Submit needs both a valid number and a non-empty code; this watcher and the code
            // watcher below recheck the same condition from either field.
            edtBindTelTel.addTextChangedListener(object : OnTextWatcher() {
                override fun afterTextChanged(s: String) {
                    tvBindTelSubmit.isClickable = RegExUtil.isTel(s) && edtBindTelAuthCode.text.isNotEmpty()
                    tvBindTelSubmit.isEnabled = RegExUtil.isTel(s) && edtBindTelAuthCode.text.isNotEmpty()
                }
            })
            edtBindTelAuthCode.addTextChangedListener(object : OnTextWatcher() {
                override fun afterTextChanged(s: String?) {
                    tvBindTelSubmit.isClickable = RegExUtil.isTel(edtBindTelTel.text.toString()) && !s.isNullOrEmpty()
                    tvBindTelSubmit.isEnabled = RegExUtil.isTel(edtBindTelTel.text.toString()) && !s.isNullOrEmpty()
                }
            })
            tvBindTelSubmit.setOnClickListener {
                val tel = edtBindTelTel.text.toString()
                val authCode = edtBindTelAuthCode.text.toString()
                showLoadingDialog()
                mPresenter.bindTel(tel, authCode)
            }
        }
    }

    override fun sendSmsSuccess() {
        showToast("发送成功!")
    }


    var job: Job? = null
    /**
     * Cancelling the countdown triggers its onCompletion, which restores the send button for a
     * retry.
     */
    override fun sendSmsFailure(msg: String?) {
        showToast(msg)
        job?.cancel()
    }

    override fun selectWxToLogin(bindMoreWxBean: List<BindMoreWxBean>) {
        // Only the last listed account is submitted, together with the number and code still in
        // the fields.
        bindMoreWxBean.lastOrNull()?.let {
            val tel = binding.edtBindTelTel.text.toString()
            val authCode = binding.edtBindTelAuthCode.text.toString()
            mPresenter.submitSelectedWx(it.login_spm,tel, authCode)
        }
    }

    override fun submitSuccess(t: String) {
        dismissLoadingDialog()
        // Reloads the user info from the server before the screen closes.
        LocalBeanInfo.httpRefreshUserInfo()
        showToast("关联成功")
        finish()
    }

    override fun submitFailure(msg: String) {
        showToast(msg)
        dismissLoadingDialog()
    }

    override fun loadPresenter(): BindTelPresenter = BindTelPresenter(this)
}
