/*
 * Bottom fragment dialog that shows one share text at a time from the list given by setData and
 * returns the user's choice to callback. Change cycles through the texts. Yes reports the text at
 * the current index, and No reports null; both then close the dialog. The initial text is shown in
 * initView, so setData has to be called before the dialog's views are built.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogCommonShareCopyWritingBinding

/**
 * 通用分享文案选择弹窗
 */
class CommonShareCopyWritingDialog : BaseDialog<DialogCommonShareCopyWritingBinding>() {

    private var shareList = mutableListOf<String>()

    /**
     * Position in shareList of the text on screen.
     */
    private var index = 0

    var callback: Callback? = null

    companion object {
        fun newInstance(): CommonShareCopyWritingDialog = CommonShareCopyWritingDialog()
    }

    override fun initView(view: View?) {
        with(binding) {
            tvShareCopyNo.onClick {
                callback?.onResult(null)
                dismissAllowingStateLoss()
            }
            tvShareCopyYes.onClick {
                // With an empty list, Yes sends nothing and simply closes.
                if (shareList.isNotEmpty())
                    callback?.onResult(shareList[index])
                dismissAllowingStateLoss()
            }

            tvShareCopyChange.onClick {
                showNextCopy()
            }

            if (shareList.isNotEmpty())
                tvShareCopyContent.text = shareList[index]
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.apply {
            this.setGravity(Gravity.BOTTOM)
            // Stretches the window to full width at content height, then writes the changed
            // attributes back.
            val attributes: WindowManager.LayoutParams? = this.attributes
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            this.attributes = attributes
            this.setWindowAnimations(R.style.bottom_dialog)
        }
    }

    private fun showNextCopy() {
        if (shareList.size > 0) {
            // The index wraps modulo the size, so with three texts it runs 0→1→2→0.
            index++
            index %= shareList.size
            binding.tvShareCopyContent.text = shareList[index]
        }
    }

    /**
     * Copies the items into the dialog's own list, so later changes to the caller's list don't
     * reach the dialog.
     */
    fun setData(shareList: MutableList<String>) {
        this.shareList.clear()
        this.shareList.addAll(shareList)
    }

    interface Callback {
        /**
         * content defaults to null, which is the value No sends.
         */
        fun onResult(content: String? = null)
    }
}
