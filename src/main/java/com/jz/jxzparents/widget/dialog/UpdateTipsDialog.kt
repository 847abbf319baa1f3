/*
 * Shows an update prompt with a version label, release notes, an optional close icon and a button
 * that reports an update request through OnClickListener. The fields version, content and
 * isCancelable are read only inside initView, so callers set them before the view is built.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogUpdateTipsBinding

/**
 * 更新提示弹窗
 * @property onClickListener OnClickListener?
 */
class UpdateTipsDialog(c: Context) : BaseCenterDialog<DialogUpdateTipsBinding>(c) {

    var version: String = ""
    var content: String = ""

    /**
     * Defaults to false, so the close icon is passed to viewShow as false unless the caller
     * enables it.
     */
    var isCancelable: Boolean = false
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onGotoUpdateClick()
    }

    override fun getLayout(): Int = R.layout.dialog_update_tips

    override fun initView() {
        viewShow(binding.ivDialogUpdateTipsClose, isCancelable)
        binding.ivDialogUpdateTipsClose
            .setOnClickListener { dismissDialog() }
        binding.btnDialogUpdateTipsGotoUpdate
            .setOnClickListener {
                // The dialog is dismissed first, so the listener runs after dismissDialog returns.
                dismissDialog()
                onClickListener?.onGotoUpdateClick()
            }

        // Version is prefixed with a fixed label and a V, e.g. "1.2.0" displays as V1.2.0 after
        // the label.
        binding.tvDialogUpdateTipsVersion.text = "版本号：V${version}"
        binding.tvDialogUpdateTipsContent.text = content
    }
}
