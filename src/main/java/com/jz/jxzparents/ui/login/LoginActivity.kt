/*
 * Runs the login screen, which offers phone, WeChat app and WeChat QR login, and only lets a user
 * start one after they tick the agreement box. A WeChat app login returns a code that goes to
 * LoginPresenter.wxLogin. The presenter answers through the LoginView methods here. A successful
 * login either sends an account with no phone to TelLoginActivity, or saves the tokens, announces
 * the login and finishes. jumpToMain is read from the intent in initViewAndData before the
 * listeners are bound. A RESULT_OK coming back from TelLoginActivity is passed on to this screen's
 * caller through onActivityResult.
 */
package com.jz.jxzparents.ui.login

import android.app.Activity
import android.content.Intent
import androidx.activity.addCallback
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityLoginBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.UMMananger
import com.jz.jxzparents.utils.wechat.WechatLoginUtil
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.dialog.WechatQRLoginDialog

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginPresenter>(), LoginView {

    companion object {
        /**
         * Intent extra key read in initViewAndData. When it is true, a direct successful login
         * opens MainActivity before finishing.
         */
        val KEY_GOTO_MAIN = "gotoMain"
    }

    /**
     * Used for every TelLoginActivity launch. onActivityResult reacts only when a result carries
     * this code together with RESULT_OK.
     */
    private val requestCode = 1001

    /**
     * Stays false when the caller does not supply KEY_GOTO_MAIN.
     */
    private var jumpToMain = false

    /**
     * Must run after jumpToMain is set, because the phone button passes its current value to
     * TelLoginActivity.
     */
    private fun bindClickListeners() {
        binding.ivLoginBack.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvLoginPhone.onClick {
            // Each login entry checks the agreement box first. If it is unchecked, the entry shows
            // the tip and does nothing else.
            if (!binding.cbLoginIsargree.isChecked) {
                binding.tvLoginTips.viewVisible()
                return@onClick
            }
            TelLoginActivity.startForResult(this, requestCode, jumpToMain, true)
        }
        binding.cbLoginIsargree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed && isChecked) {
                binding.tvLoginTips.viewGone()
            }
        }
        binding.sllLoginWx.onClick {
            if (!binding.cbLoginIsargree.isChecked) {
                binding.tvLoginTips.viewVisible()
                return@onClick
            }
            val wechatLoginUtil = WechatLoginUtil.newInstance()
            // Checked before any loading dialog is shown, so a missing app produces only a toast.
            if (!wechatLoginUtil.isWXAppInstalled(this)) {
                showToast("请先安装微信!")
                return@onClick
            }
            wechatLogin()
        }
        binding.tvLoginPrivacyAgreement.onClick {
            startCommonH5Act(RunEnvironmentConfig.h5PrivacyAgreement, false)
        }
        binding.tvLoginUserAgreement.onClick {
            startCommonH5Act(RunEnvironmentConfig.h5UserAgreement, false)
        }
        binding.sllLoginQrcode.onClick {
            if (!binding.cbLoginIsargree.isChecked) {
                binding.tvLoginTips.viewVisible()
                return@onClick
            }
            showQrLogin()
        }
        binding.cllLoginAgreementRoot.onClick {
            // Toggles the box from code, which lets a tap anywhere on the agreement row flip it.
            binding.cbLoginIsargree.isChecked = !binding.cbLoginIsargree.isChecked
        }
        // Registered on the dispatcher, so both the back arrow and system back log the event and
        // finish.
        onBackPressedDispatcher.addCallback {
            SAMananger.event("JZD_LoginResult", "button_name", "返回")
            finish()
        }
    }

    //jump to qr  login
    private fun showQrLogin() {
        // The QR dialog's success callback goes through loginSuccess, which dismisses this loading
        // dialog. The other two callbacks only dismiss it.
        showLoadingDialog()
        val wechatQRLoginDialog = WechatQRLoginDialog(this)
        wechatQRLoginDialog.setCallback({
            loginSuccess(it)
            LogUtil.d("关闭登录页面")
        }, {
            dismissLoadingDialog()
        }, {
            dismissLoadingDialog()
        })
        wechatQRLoginDialog.showDialog(false)
    }

    private fun wechatLogin() {
        // The loading dialog stays up until onFailure runs or the presenter reports back.
        showLoadingDialog()
        WechatLoginUtil.newInstance().login(this, object : WechatLoginUtil.LoginResultListener {
            override fun onFailure() {
                dismissLoadingDialog()
                showToast("登录失败!")
            }

            override fun onSuccess(code: String?) {
                LogUtil.e("code  --  $code")
                // Only a non-null code is sent to the presenter.
                code?.let {
                    mPresenter.wxLogin(it)
                }
            }
        })
    }

    override fun initViewAndData() {
        jumpToMain = intent.getBooleanExtra(KEY_GOTO_MAIN, false)
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarDarkFont(true)
            statusBarColor(R.color.transparent)
            init()
        }
        bindClickListeners()
    }

    override fun loginFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    /**
     * The user info is refreshed before the phone check, so it is stored even for accounts that
     * still need a phone.
     */
    override fun loginSuccess(bean: UserMainInfoBean) {
        dismissLoadingDialog()
        LocalBeanInfo.refreshUserInfo(bean)
        if (bean.user_info?.phone.isNullOrEmpty()) {
            // Sends an account with no phone to TelLoginActivity with security_key. Tokens are not
            // saved here, and that screen's RESULT_OK comes back through onActivityResult.
            TelLoginActivity.startForResult(this, requestCode, true, false, bean.security_key)
            return
        }
        // Set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        LocalRemark.setToken(bean.security_key)
        LocalRemark.setRefreshToken(bean.refresh_token)
        UMMananger.login()
        SAMananger.login()
        // Posts true under the login-success tag to any RxBus subscriber.
        notifyLoginSuccess()
        // With jumpToMain true, the user sees a toast and MainActivity is opened. Otherwise the
        // screen simply closes.
        if (jumpToMain) {
            showToast("登录成功!")
            startAct(MainActivity::class.java)
            finish()
        } else {
            finish()
        }
    }

    override fun onAccountUnavailableFailure(msg: String?) {
        dismissLoadingDialog()
        showToast(msg)
    }

    /**
     * Shows a dialog with no cancel button. Its tip is the first content item's text, or empty if
     * there is none. Confirm dials bean.phone, and any exception from the call becomes a toast.
     */
    override fun onAccountUnavailableSuccess(bean: AccountUnavailableBean) {
        dismissLoadingDialog()
        NewTipsDialog(this@LoginActivity).apply {
            isViewShowCancelBtn = false
            btnConfirmText = bean.button_content
            tips = bean.content.content.firstOrNull()?.content ?: ""
            onClickListener = object : NewTipsDialog.OnClickListener {
                override fun onConfirmClick() {
                    try {
                        SystemUtil.callPhone(this@LoginActivity, bean.phone)
                    } catch (e: Exception) {
                        showToast("没有权限拨打电话~")
                    }
                }

                override fun onCancelClick() {}
            }
        }.showDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass. For example, a RESULT_CANCELED from TelLoginActivity leaves this
        // screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The activity itself is handed in as the LoginView that receives callbacks.
     */
    override fun loadPresenter(): LoginPresenter = LoginPresenter(this)

    private fun notifyLoginSuccess(){
        RxBus.getDefault().post(true, "tag_login_success")
    }
}
