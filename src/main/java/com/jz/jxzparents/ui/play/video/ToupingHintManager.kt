/*
 * Shows a one-time hint popup next to a view. Whether the hint was already shown is kept in
 * LocalRemark under a key supplied by the caller.
 */
package com.jz.jxzparents.ui.play.video

import android.content.Context
import android.view.View
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalRemark
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.HorizontalAttachPopupView

class ToupingHintManager() {
    private var popupView: BasePopupView? = null

    private fun show(context: Context?, manager: ToupingHintManager, v: View) {
        context?.let {
            // Attaches the popup to v with a fixed dp offset and centres it horizontally. The
            // popup is kept so that dismiss can close it.
            val builder = XPopup.Builder(context).atView(v)
            builder.offsetX((-78f).dpToPx())
            builder.offsetY(32f.dpToPx())
            manager.popupView = builder.isCenterHorizontal(true)
                .asCustom(CustomTouPingPopup(context))
                .show()
        }
    }

    fun show(context: Context?, view: View, isShowBgKey: String, isFull: Boolean = false) {
        val showBg = LocalRemark.getRemark(isShowBgKey)
        // A key that has no stored value means the hint was never shown. The key is marked before
        // the popup appears, so each key shows its hint at most once.
        if (showBg.isNullOrEmpty()) {
            LocalRemark.remark("1",isShowBgKey)
            val manager = this
            //延迟显示
            view.postDelayed(Runnable { show(context, manager, view) }, 300)
        }
    }

    fun dismiss() {
        // Closes only the most recent popup, and does nothing if none has been shown.
        popupView?.dismiss()
    }

    class CustomTouPingPopup(context: Context) :
        HorizontalAttachPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.viewgroup_touping_hint
        }
    }
}
