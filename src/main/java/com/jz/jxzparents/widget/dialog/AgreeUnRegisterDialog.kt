/*
 * Asks the user to confirm unregistering the account: cancel only closes the dialog, while confirm
 * opens UnRegisterSuccessActivity and then closes it.
 */
package com.jz.jxzparents.widget.dialog

import android.app.Activity
import android.content.Context
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.ViewgroupAgreeUnregisterBinding
import com.jz.jxzparents.ui.main.mine.setting.unregister.UnRegisterSuccessActivity

class AgreeUnRegisterDialog(context: Context) : BaseCenterDialog<ViewgroupAgreeUnregisterBinding>(context) {

    override fun initView() {
        binding.run {
            btnAgreeUnregisterCancel.onClick { dismissDialog() }
            btnAgreeUnregisterConfirm.onClick {
                (context as? Activity)?.startAct(UnRegisterSuccessActivity::class.java)
                dismissDialog()
            }
        }
    }

    override fun getLayout(): Int = R.layout.viewgroup_agree_unregister
}
