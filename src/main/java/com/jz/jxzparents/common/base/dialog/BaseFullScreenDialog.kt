/*
 * Full-screen popup base on XPopup that scales and fades in from the center; onCreate binds the
 * inflated layout to VB and then calls initView. It can be hosted in a dialog through showDialog
 * or added as a view through showDialogAsView, and dismissDialog picks the close path from
 * isViewMode.
 */
package com.jz.jxzparents.common.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jz.jxzparents.widget.toast.ToastView
import com.jz.jxzparents.widget.toast.ToastViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView

abstract class BaseFullScreenDialog<VB : ViewBinding> @JvmOverloads constructor(
    context: Context
) : FullScreenPopupView(context), ToastView {

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: VB

    /**
     * Only showDialogAsView writes this flag.
     */
    var isViewMode = false

    private val toastDelegate = ToastViewDelegate()

    protected abstract fun getLayout(): Int

    protected abstract fun initView()


    override fun getPopupAnimator(): PopupAnimator? {
        return ScaleAlphaAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding = ViewBindingUtil.getBindingWithGeneric(this, popupImplView)
        initView()
    }

    open fun showDialog() {
        XPopup.Builder(context)
            .asCustom(this)
            .show()
    }


    open fun showDialogAsView() {
        isViewMode = true
        XPopup.Builder(context)
            .isViewMode(isViewMode)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return getLayout()
    }


    fun dismissDialog() {
        // True means the popup was added as a view and is removed directly; otherwise the hosting
        // dialog is dismissed.
        if (isViewMode) dismiss() else dialog.dismiss()
    }

    override fun showToast(s: String?) {
        toastDelegate.showToast(s)
    }

}
