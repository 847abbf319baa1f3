/*
 * Presents the service and privacy agreements and reports the user's choice through
 * OnDialogEventListener. The two bracketed titles in the content text become orange clickable
 * spans, and each opens its matching H5 page. Confirm goes through only once the checkbox is
 * ticked, and both buttons notify the listener before dismissing.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setMultiSpan
import com.jz.baselibs.extension.StringSpanBean
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.databinding.DialogAgreementBinding
import com.jz.jxzparents.extension.startCommonH5Act

class AgreementDialog(c: Context) : BaseCenterDialog<DialogAgreementBinding>(c) {
    /**
     * Optional; when null, the buttons still dismiss but nobody is told which one was pressed.
     */
    var listener: OnDialogEventListener? = null

    interface OnDialogEventListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun initView() {
        binding.tvDialogAgreementContent.setMultiSpan(
            StringSpanBean(
                string = "《用户服务协议》",
                color = R.color.color_FF9500,
                isBold = false,
                span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        activity?.startCommonH5Act(RunEnvironmentConfig.h5UserAgreement, false)
                    }
                }
            ),
            StringSpanBean(
                string = "《用户隐私政策》",
                color = R.color.color_FF9500,
                isBold = false,
                span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        activity?.startCommonH5Act(RunEnvironmentConfig.h5PrivacyAgreement, false)
                    }
                }
            )
        )

        binding.btnDialogAgreementConfirm.onClick {
            // An unticked box shows a toast asking the user to read and accept the agreements, and
            // the dialog stays open without calling the listener.
            if (!binding.cbDialogAgreement.isChecked) {
                showToast("请阅读并勾选同意以上协议的全部内容！")
                return@onClick
            }
            listener?.onConfirm()
            dismissDialog()
        }

       binding.btnDialogAgreementCancel.onClick {
            listener?.onCancel()
            dismissDialog()
        }
    }

    override fun getLayout(): Int = R.layout.dialog_agreement

    /**
     * Returns true for every back press; the two buttons are the paths that close this dialog and
     * report to the listener.
     */
    override fun onBackPressed(): Boolean = true
}
