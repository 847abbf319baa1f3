/*
 * Shows the about screen with the app version and two agreement links, and hides a debug menu
 * behind a click on the logo. That menu opens when the run environment is dev or a saved debug
 * environment value is non-empty. It can write a chosen environment name into LocalRemark.debugEnv
 * and refresh the DNS domain list info with null, open clipboard text as an H5 page, or run two
 * dialogs that ask for a code and then a user id. That pair goes to AboutPresenter, which answers
 * through the AboutView callbacks, and on success the returned sk is stored as LocalRemark.token.
 */
package com.jz.jxzparents.ui.main.mine.setting.about

import android.app.AlertDialog
import android.widget.EditText
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityAboutBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.UInfoSkBean
import com.jz.jxzparents.widget.dialog.BottomListDialog

class AboutActivity :
    BaseActivity<ActivityAboutBinding, AboutPresenter>(),
    AboutView {

    override fun initViewAndData() {
        setNavBarTitle("关于我们", StyleEnum.NavBar.GREY)
        binding?.apply {
            // The label is the versionName from SystemUtil with a leading v, so versionName 1.2.3
            // shows as v1.2.3.
            tvAboutVersion.text = "v${SystemUtil.getAppVersionInfo(this@AboutActivity).versionName}"
            tvAboutPrivacyAgreement.setOnClickListener {
                startCommonH5Act(
                    RunEnvironmentConfig.h5PrivacyAgreement,
                    applyNo = null
                )
            }
            tvAboutUserAgreement.setOnClickListener {
                startCommonH5Act(
                    RunEnvironmentConfig.h5UserAgreement,
                    applyNo = null
                )
            }
            cvAboutLogo.setOnClickListener {
                // Elvis binds tighter than ||, so a null debugEnv counts as false, and the menu
                // still opens in the dev environment.
                val isEnableReset =
                    RunEnvironmentConfig.isDevEnvironment || LocalRemark.debugEnv?.isNotEmpty() ?: false
                if (!isEnableReset) return@setOnClickListener
                val currentEnvironment = RunEnvironmentConfig.environment
                // Each boolean says whether that row matches the current environment; the last two
                // rows are passed without one.
                BottomListDialog(this@AboutActivity)
                    .addData("开发环境", currentEnvironment == RunEnvironmentConfig.Environment.Dev)
                    .addData("测试环境", currentEnvironment == RunEnvironmentConfig.Environment.Test)
                    .addData("线上环境", currentEnvironment == RunEnvironmentConfig.Environment.Prod)
                    .addData("预发布环境", currentEnvironment == RunEnvironmentConfig.Environment.Pre)
                    .addData("打开粘贴板链接")
                    .addData("设置用户id登录")
                    .setCallBack(object : BottomListDialog.CallBack {
                        // postion is the row index in addData order, so reordering or inserting
                        // rows must be mirrored in this when.
                        override fun onItemClick(postion: Int, title: String) {
                            when (postion) {
                                0 -> {
                                    // The enum's toString is stored, then cleanData runs; the same
                                    // pair repeats for each environment row.
                                    LocalRemark.debugEnv = RunEnvironmentConfig.Environment.Dev.toString()
                                    cleanData()
                                }

                                1 -> {
                                    LocalRemark.debugEnv = RunEnvironmentConfig.Environment.Test.toString()
                                    cleanData()
                                }

                                2 -> {
                                    LocalRemark.debugEnv = RunEnvironmentConfig.Environment.Prod.toString()
                                    cleanData()
                                }

                                3 -> {
                                    LocalRemark.debugEnv = RunEnvironmentConfig.Environment.Pre.toString()
                                    cleanData()
                                }

                                4 -> {
                                    // Clipboard text is passed unchanged as the address of the
                                    // page to open.
                                    val copyStr = SystemUtil.getClipboardContent(this@AboutActivity)
                                    startCommonH5Act(
                                        copyStr, applyNo = null
                                    )
                                }

                                5 -> {
                                    // 弹窗输入
                                    val editText = EditText(this@AboutActivity)
                                    // The code entered here is not sent by itself; it is carried
                                    // into submitId, which asks for the id in a second dialog.
                                    AlertDialog.Builder(this@AboutActivity)
                                        .setTitle("请输入神秘代码")
                                        .setView(editText)
                                        .setPositiveButton("确定") { _, _ ->
                                            val inputText = editText.text.toString()
                                            // Only an empty string is refused; text made of spaces
                                            // passes.
                                            if (inputText.isEmpty()) {
                                                showToast("输入不能为空!")
                                                return@setPositiveButton
                                            }
                                            submitId(inputText)
                                        }
                                        .setNegativeButton("取消", null)
                                        .show()
                                }
                            }
                        }
                    })
                    .showDialog()
            }
        }
    }

    fun submitId(code: String) {
        val editText = EditText(this)
        AlertDialog.Builder(this)
            .setTitle("请输入id")
            .setView(editText)
            .setPositiveButton("确定") { _, _ ->
                val inputText = editText.text.toString()
                if (inputText.isEmpty()) {
                    showToast("输入不能为空!")
                    return@setPositiveButton
                }
                // Argument order matters: the id typed here goes first as uid, and the earlier
                // code goes second.
                mPresenter.submitId(inputText, code)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun loadPresenter() = AboutPresenter(this)

    override fun submitSuccess(t: UInfoSkBean) {
        showToast("设置成功!")
        // The sk from the response replaces the stored token.
        LocalRemark.token = t.sk
    }

    override fun submitFailure(msg: String?) {
        // msg may be null and is handed to showToast as is.
        showToast(msg)
    }

    fun cleanData() {
        // Runs after each environment switch and passes null to refreshDnsDomainListInfo.
        LocalBeanInfo.refreshDnsDomainListInfo(null)
    }
}
