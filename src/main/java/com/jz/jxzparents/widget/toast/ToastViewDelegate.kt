/*
 * Passes only non-null, non-empty messages to `ToastUtils`; others are dropped silently.
 */
package com.jz.jxzparents.widget.toast

import com.jz.jxzparents.utils.ToastUtils

class ToastViewDelegate: ToastView {

    override fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            ToastUtils.show(msg)
        }

    }

}
