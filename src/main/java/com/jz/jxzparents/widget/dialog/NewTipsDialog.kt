/*
 * Configurable centered prompt with an optional icon, title, message and cancel/confirm buttons.
 * Callers set the public fields or call the setters, which only store values; initView then copies
 * them into the bound views and wires both buttons. Each button notifies onClickListener, then
 * onClickListeners, then dismisses the dialog.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogTipsBinding

class NewTipsDialog(context: Context) : BaseCenterDialog<DialogTipsBinding>(context) {

    var ivViewShowIcon: Boolean = false
    var icon: Int = 0
    var isViewShowTitle: Boolean = true
    var title = "提示"
        /**
         * Renamed on the JVM because the explicit setTitle(String) below has the same signature as
         * the generated property setter; the other renamed setters exist for the same reason.
         */
        @JvmName("setTitleValue") set
    var tips = ""
        @JvmName("setTipsValue") set
    var btnCancelText = "取消"
        @JvmName("setBtnCancelTextValue") set
    var btnConfirmText = "确定"
        @JvmName("setBtnConfirmTextValue") set
    var isViewShowCancelBtn = true
    var isViewShowConfirmBtn = true
    var onClickListener: OnClickListener? = null
        @JvmName("setOnClickListenerValue") set
    var onClickListeners: OnClickListeners? = null

    override fun getLayout() = R.layout.dialog_tips

    fun setTitle(title: String) {
        this.title = title
    }

    fun setTips(tips: String) {
        this.tips = tips
    }

    fun setBtnCancelText(text: String) {
        btnCancelText = text
    }

    fun setBtnConfirmText(text: String) {
        btnConfirmText = text
    }

    fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    override fun initView() {
        // The flag sets visibility first, but an icon of 0 then forces the view gone, so with
        // ivViewShowIcon true and icon 0 nothing is shown.
        binding.ivTipsDialogIcon.viewShow(ivViewShowIcon)
        if (this.icon == 0) {
            binding.ivTipsDialogIcon.viewGone()
        } else {
            binding.ivTipsDialogIcon.setImageResource(icon)
        }

        binding.tvTipsDialogTitle.viewShow(isViewShowTitle)
        binding.tvTipsDialogTitle.text = title
        binding.tvTipsDialogMsg.text = tips
        // An empty tips string hides the message line instead of showing a blank one.
        binding.tvTipsDialogMsg.viewShow(tips.isNotEmpty())
        binding.tvDialogTipsCancel.text = btnCancelText
        binding.tvDialogTipsConfirm.text = btnConfirmText
        binding.tvDialogTipsCancel.viewShow(isViewShowCancelBtn)
        binding.tvDialogTipsConfirm.viewShow(isViewShowConfirmBtn)
        binding.tvDialogTipsCancel.setOnClickListener {
            // Both listeners are invoked, so one object assigned to both fields receives each
            // callback twice.
            onClickListener?.onCancelClick()
            onClickListeners?.onCancelClick()
            dismissDialog()
        }
        binding.tvDialogTipsConfirm.setOnClickListener {
            onClickListener?.onConfirmClick()
            onClickListeners?.onConfirmClick()
            dismissDialog()
        }
    }

    interface OnClickListener {
        fun onCancelClick()
        fun onConfirmClick()
    }

    interface OnClickListeners : OnClickListener {
        fun onCloseClick()
    }

}
