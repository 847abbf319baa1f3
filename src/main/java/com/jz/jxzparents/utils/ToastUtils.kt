/*
 * Shows a message through Toaster, ignoring null messages.
 */
package com.jz.jxzparents.utils

import com.hjq.toast.Toaster

object ToastUtils {
    fun show(s: String?) {
        if (s != null) {
            Toaster.show(s)
        }
    }
}
