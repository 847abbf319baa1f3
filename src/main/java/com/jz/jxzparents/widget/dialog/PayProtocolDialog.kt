/*
 * Bottom dialog that shows rich content in an H5PageFragment placed into its container, with a
 * close button that dismisses it.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseBottomDialog
import com.jz.jxzparents.databinding.DialogPayProtocolBinding
import com.jz.jxzparents.ui.web.H5PageFragment

class PayProtocolDialog(context: Context) : BaseBottomDialog<DialogPayProtocolBinding>(context) {

    var richContent = ""

    override fun getLayout() = R.layout.dialog_pay_protocol

    override fun initView() {
        // Blank content leaves the container empty; the cast throws unless the context is a
        // FragmentActivity, and the commit proceeds even after state is saved.
        if (richContent.isNotBlank()) {
            (context as FragmentActivity).supportFragmentManager
                .beginTransaction()
                .replace(R.id.fly_pay_protocol_h5, H5PageFragment.newInstance(richContent))
                .commitAllowingStateLoss()
        }
        binding.ivPayDialogClose.onClick { dismissDialog() }
    }

}
