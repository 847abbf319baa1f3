/*
 * Contract for showing a text message that may be null.
 */
package com.jz.jxzparents.widget.toast

interface ToastView {
    fun showToast(msg:String?)
}
