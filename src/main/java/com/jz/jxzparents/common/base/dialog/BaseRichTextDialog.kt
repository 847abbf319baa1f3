/*
 * Centered XPopup base without toast support, where the layout id comes from an abstract property
 * rather than a method. onCreate binds the inflated content to VB before initView, and isViewMode,
 * set by each show method, tells dismissDialog whether to close the popup directly or through its
 * dialog.
 */
package com.jz.jxzparents.common.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseRichTextDialog<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
) : CenterPopupView(context) {

    protected lateinit var binding: VB

    var isViewMode = false

    protected abstract val layout: Int

    protected abstract fun initView()

    override fun onCreate() {
        super.onCreate()
        binding = ViewBindingUtil.getBindingWithGeneric(this, popupImplView)
        initView()
    }

    open fun showDialog() {
        isViewMode = false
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

    fun dismissDialog() {
        if (isViewMode) dismiss() else dialog.dismiss()
    }

    override fun getImplLayoutId(): Int {
        // The abstract layout property is read here, so an override must return a valid layout
        // resource id.
        return layout
    }

}
