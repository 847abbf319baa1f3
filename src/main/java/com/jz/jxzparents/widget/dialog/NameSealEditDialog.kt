/*
 * Centered dialog that collects one line of text for a listener. Submitting with an empty field
 * shows a toast and stays open; otherwise the text goes to onConfirmClick and the dialog
 * dismisses.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogNameSealEditBinding

class NameSealEditDialog(context: Context) :
    BaseCenterDialog<DialogNameSealEditBinding>(context) {

    var onBtnClickListener: OnBtnClickListener? = null

    override fun getLayout(): Int = R.layout.dialog_name_seal_edit

    override fun initView() {
        binding.btnDialogNameSealEditSubmit.setOnClickListener {
            val inputText = binding.edtDialogNameSealInput.text.toString()
            // Only zero-length input is rejected; whitespace-only text is passed on to the
            // listener.
            if (inputText.isEmpty()) {
                showToast("请填写姓名印章再提交")
                return@setOnClickListener
            }
            onBtnClickListener?.onConfirmClick(inputText)
            dismissDialog()
        }
    }

    interface OnBtnClickListener {
        fun onConfirmClick(input: String)
    }
}
