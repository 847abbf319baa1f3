/*
 * This screen takes a phone number and an SMS code, and either logs in with them or links the
 * number to the account behind a passed-in token. The flags packed by startForResult are read in
 * initViewAndData before the listeners are set up. Text watchers enable the submit button, the
 * send button asks the presenter for a code and runs a 60-second countdown, and submit calls
 * telLogin or bindTel. The presenter answers through the TelLoginView callbacks, which close the
 * loading dialog, store login data, set the result and finish. A phone login that has no linked
 * WeChat account goes on to WeChat authorization and wxLogin.
 */
package com.jz.jxzparents.ui.login

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.utils.RegExUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityTelLoginBinding
import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.BindMoreWxBean
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.UMMananger
import com.jz.jxzparents.utils.wechat.WechatLoginUtil
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.dialog.SelectLoginWxDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class TelLoginActivity:BaseActivity<ActivityTelLoginBinding, TelLoginPresenter>(),TelLoginView {
    /**
     * Comes from the "isGotoMain" extra. When true, a successful flow may open MainActivity
     * instead of only returning a result.
     */
    private var gotoMain = false
    /**
     * Comes from the "isLoginByPhone" extra. It picks telLogin or bindTel in submit and sets the
     * title text.
     */
    private var loginByPhone = false
    /**
     * Runs while the resend countdown is active. It blocks repeated sends, and sendSmsFailure
     * cancels it.
     */
    private var countdownJob: Job? = null
    companion object{
        /**
         * 是否去首页
         * 如果不跳转返回登录成功信息
         */
        fun startForResult(context: Activity, requestCode: Int, isGotoMain: Boolean, isLoginByPhone: Boolean, token: String = ""){
            // These keys must match the ones read in initViewAndData, submit and selectWxToLogin.
            // With the default token, bindTel receives an empty string.
            val bundle = Bundle()
            bundle.putBoolean("isGotoMain",isGotoMain)
            bundle.putBoolean("isLoginByPhone", isLoginByPhone)
            bundle.putString("token", token)
            context.startActForResult(TelLoginActivity::class.java,requestCode,bundle)
        }

    }
    private fun initListeners() {
        // Each watcher only sees its own field, so both watchers check both fields. Submit is
        // enabled only when RegExUtil.isTel accepts the phone and the code is not empty.
        binding.edtBindTelTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isValidPhone = RegExUtil.isTel(s?.toString())
                val isValidCode = (binding.edtBindTelAuthCode.text.toString().isNotEmpty())
                //更新提交按钮状态
                updateSubmitState(isValidPhone && isValidCode)
            }
        })

        binding.edtBindTelAuthCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isValidCode = !s.isNullOrEmpty()
                //更新提交按钮状态
                val isValidPhone = RegExUtil.isTel(binding.edtBindTelTel.text.toString())
                updateSubmitState(isValidPhone && isValidCode)
            }
        })

        binding.tvBindTelSendMsg.onClick {
            // 检查是否处于倒计时中
            if (countdownJob?.isCompleted == false)
                // A null job gives null, not false, so the first click goes through. A job that
                // has finished or been cancelled reports completed, so sending is allowed again.
                return@onClick

            val phoneNumber = binding.edtBindTelTel.text.toString()
            if (phoneNumber.isEmpty()) {
                // An empty number shows the field's own hint text as the message.
                showToast(binding.edtBindTelTel.hint.toString())
                return@onClick
            }
            if (!RegExUtil.isTel(phoneNumber)) {
                showToast("手机号格式不正确,请重新输入")
                return@onClick
            }

            //请求验证码接口
            mPresenter.sendSms(phoneNumber)

            // 禁用按钮
            binding.tvBindTelSendMsg.isClickable = false
            // The button is disabled before the countdown starts and is re-enabled only in
            // onCompletion.
            binding.tvBindTelSendMsg.isEnabled = false

            // 启动协程进行倒计时
            countdownJob = lifecycleScope.launch {
                (1..60).asFlow()
                    .onEach { delay(1000) } // 延迟1秒
                    .onCompletion {
                        // onCompletion runs on a normal finish and also on cancellation, so a
                        // failed send restores the button at once. Each number waits one second
                        // before it is collected, so the label reads 59s after the first second
                        // and 0s after the 60th, then changes to the resend text.
                        binding.tvBindTelSendMsg.isClickable = true
                        binding.tvBindTelSendMsg.isEnabled = true
                        binding.tvBindTelSendMsg.text = "重新发送"
                    }
                    .collect { count ->
                        binding.tvBindTelSendMsg.text = "${60 - count}s"
                    }
            }


        }
        // Only reachable while updateSubmitState has the button enabled.
        binding.tvBindTelSubmit.onClick {
            submit()
        }

    }

    private fun submit() {
        val tel = binding.edtBindTelTel.text.toString()
        val sms = binding.edtBindTelAuthCode.text.toString()
        // The matching success or failure callback dismisses this dialog.
        showLoadingDialog()
        if (loginByPhone){
            mPresenter.telLogin(tel,sms)
        }else{
            // The token from the launch extras, or empty if it was never passed.
            val token = intent.getStringExtra("token") ?: ""
            mPresenter.bindTel(tel,sms,token)
        }

    }

    /**
     * Sets clickable and enabled together, then switches the gradient background and the text
     * color between the active and the grey look.
     */
    private fun updateSubmitState(isEnabled: Boolean) {
        binding.tvBindTelSubmit.isClickable = isEnabled
        binding.tvBindTelSubmit.isEnabled = isEnabled
        // The builder's changes are applied to the view through intoBackground.
        binding.tvBindTelSubmit.shapeDrawableBuilder.apply {
            if (isEnabled) {
                setSolidGradientColors(
                    ContextCompat.getColor(this@TelLoginActivity, R.color.color_FFEB66),
                    ContextCompat.getColor(this@TelLoginActivity, R.color.color_FFE14D)
                )
            } else {
                setSolidGradientColors(
                    ContextCompat.getColor(this@TelLoginActivity, R.color.color_F2F2F2),
                    ContextCompat.getColor(this@TelLoginActivity, R.color.color_F2F2F2)
                )
            }
        }.intoBackground()
        binding.tvBindTelSubmit.setTextColor(
            ContextCompat.getColor(
                this, if (isEnabled) R.color.color_191919 else R.color.color_BBBBBB
            )
        )
    }

    /**
     * Closes the loading dialog opened by submit and shows the server message.
     */
    override fun bindTelFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    /**
     * In gotoMain mode, RESULT_OK and MainActivity happen only when stored user info exists.
     * Otherwise the screen finishes without setting a result, so the caller gets the default
     * canceled result.
     */
    override fun bindTelSuccess(tel:String) {
        dismissLoadingDialog()
        UMMananger.login()
        SAMananger.login()
        if (gotoMain){
            showToast("关联成功")
            if (LocalBeanInfo.getUserMainInfo() != null){
                setResult(Activity.RESULT_OK)
                startAct(MainActivity::class.java)
            }
            finish()
        }else{
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Calling overridePendingTransition after super.finish gives every exit path, including the
     * success callbacks, the fade-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.fade_out)
    }
    /**
     * The extras must be read before initListeners, because submit relies on loginByPhone. The
     * button starts disabled because both fields start empty.
     */
    override fun initViewAndData() {
        setNavBarTitle("",StyleEnum.NavBar.GREY)
        gotoMain = intent.getBooleanExtra("isGotoMain",false)
        loginByPhone = intent.getBooleanExtra("isLoginByPhone",false)
        binding.tvBindTelTitle.text = if (loginByPhone) "手机号登录" else "关联手机号"
        updateSubmitState(false)
        initListeners()
    }

    override fun loadPresenter(): TelLoginPresenter  = TelLoginPresenter(this)

    /**
     * Shows a dialog with only a confirm button. Its text is the first nested content entry, or
     * empty if there is none. Confirm dials bean.phone.
     */
    override fun onAccountUnavailableSuccess(bean: AccountUnavailableBean) {
        dismissLoadingDialog()
        val dialog = NewTipsDialog(this)
        dialog.isViewShowCancelBtn = false
        dialog.setBtnConfirmText(bean.button_content)
        val content = bean.content.content.firstOrNull()?.content ?: ""
        dialog.setTips(content)
        dialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
            override fun onCancelClick() {

            }

            override fun onConfirmClick() {
                //拨打电话
                SystemUtil.callPhone(this@TelLoginActivity, bean.phone)
            }

        })
        dialog.showDialog()
    }

    override fun onAccountUnavailableFailure(msg: String?) {
        showToast(msg)
    }

    /**
     * Used when several WeChat accounts match. Picking one shows the loading dialog again and
     * sends the chosen login_spm, together with the current phone, code and token, to
     * submitSelectedWx.
     */
    override fun selectWxToLogin(list: List<BindMoreWxBean>) {
        dismissLoadingDialog()
        SelectLoginWxDialog(this).apply {
            setData(list)
            setCallback {
                this@TelLoginActivity.showLoadingDialog()
                val phone = this@TelLoginActivity.binding.edtBindTelTel.text.toString()
                val smsCode = this@TelLoginActivity.binding.edtBindTelAuthCode.text.toString()
                val token = this@TelLoginActivity.intent.getStringExtra("token") ?: ""
                mPresenter.submitSelectedWx(it.login_spm,phone,smsCode,token)
            }
        }.showDialog(false)
    }

    override fun sendSmsFailure(msg: String?) {
        showToast(msg)
        // Cancelling the job triggers its onCompletion, so the user can request a new code right
        // away.
        countdownJob?.cancel()
    }

    override fun sendSmsSuccess() {
        showToast("验证码已发送，请查收")
    }

    override fun telLoginFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    override fun telLoginSuccess(bean: UserMainInfoBean) {
        dismissLoadingDialog()
        // A WeChat authorization code, together with bean.security_key, is passed to wxLogin. A
        // null code is ignored, and when WeChat is missing only a toast is shown.
        if (bean.user_info.user_id == 0){
            //手机号没关联微信
            val isWx = WechatLoginUtil.newInstance().isWXAppInstalled(this)
            if (isWx) {
                WechatLoginUtil.newInstance().login(this,object : WechatLoginUtil.LoginResultListener{
                    override fun onFailure() {
                        showToast("登录失败!")
                    }
                    override fun onSuccess(code: String?) {
                        code?.let {
                            mPresenter.wxLogin(it,bean.security_key)
                        }
                    }

                })
            } else showToast("请先安装微信!")
        }else{
            //手机号关联了微信
            wxLoginSuccess(bean)
        }
    }

    override fun wxLoginFailure(msg: String?) {
        showToast(msg)
    }

    /**
     * Also called directly by telLoginSuccess for linked accounts. It stores user info and both
     * tokens before finishing, sets RESULT_OK and broadcasts the login. MainActivity opens only
     * when is_complete is non-zero and gotoMain is set.
     */
    override fun wxLoginSuccess(bean: UserMainInfoBean) {
        LocalBeanInfo.refreshUserInfo(bean)
        LocalRemark.setToken(bean.security_key)
        LocalRemark.setRefreshToken(bean.refresh_token)
        showToast("登录成功")
        setResult(Activity.RESULT_OK)
        UMMananger.login()
        SAMananger.login()
        postLoginSuccess()
        finish()
        if (bean.user_info.is_complete != 0){
            if (gotoMain){
                startAct(MainActivity::class.java)
            }
        }
    }
    private fun postLoginSuccess(){
        // Subscribers registered on the "tag_login_success" tag receive true.
        RxBus.getDefault().post(true,"tag_login_success")
    }
}
