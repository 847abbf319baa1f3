/*
 * Shows a survey invitation dialog with fixed text. Confirming opens the given link in the app's
 * H5 page, and cancelling adds no behaviour of its own.
 */
package com.jz.jxzparents.utils

import androidx.appcompat.app.AppCompatActivity
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.widget.dialog.NewTipsDialog

object DialogUtil {
    fun showResearchDialog(context: AppCompatActivity?, link: String?) {
        // A null activity shows nothing, and a null link makes confirm do nothing.
        if (context != null) {
            val dialog = NewTipsDialog(context)
            dialog.setTitle("提示")
            dialog.setTips("为后续能带给您更好的服务，现邀您填写用户体验问卷。您的参与将是我们前进的无限动力！")
            dialog.setBtnCancelText("不参与")
            dialog.setBtnConfirmText("参与填写")
            dialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
                override fun onConfirmClick() {
                    if (link != null) {
                        context.startCommonH5Act(link, false)
                    }
                }

                override fun onCancelClick() {

                }
            })
            dialog.showDialog()
        }
    }
}
