/*
 * Backs the contact-service tips dialog: cancel does nothing, and confirm dials a fixed service
 * number from the fragment's context.
 */
package com.jz.jxzparents.ui.main.mine

import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.widget.dialog.NewTipsDialog

class CallServiceClickListener(private val fragment: MineFragment) : NewTipsDialog.OnClickListener {
    override fun onCancelClick() {
    }

    override fun onConfirmClick() {
        // requireContext throws if the fragment is no longer attached when confirm is pressed.
        SystemUtil.callPhone(fragment.requireContext(), "400 555 0100")
    }
}
