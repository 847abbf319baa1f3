/*
 * Shows one image loaded from imageUrl in a dialog, with a close button that dismisses it even
 * after state has been saved.
 */
package com.jz.jxzparents.widget.dialog

import android.view.View
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogWriteWorkPreviewBinding

class WriteWorkPreviewDialog : BaseDialog<DialogWriteWorkPreviewBinding>() {

    /**
     * This is read once in initView, so it must be set before the view is created. Later changes
     * are not shown.
     */
    var imageUrl:String = ""

    companion object{
        fun newInstance():WriteWorkPreviewDialog{
            return WriteWorkPreviewDialog()
        }
    }

    override fun initView(view: View) {
        binding.ivDialogWriteWorkPreview.load(imageUrl,25)
        binding.ivDialogWriteWorkPreviewClose.onClick {
            dismissAllowingStateLoss()
        }
    }

}
