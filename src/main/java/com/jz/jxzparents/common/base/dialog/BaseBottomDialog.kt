/*
 * Bottom-sheet popup base on XPopup: a subclass gives a layout id and initView, and onCreate binds
 * the inflated content to VB before calling initView. Each show method stores in isViewMode how
 * the popup is hosted, and dismissDialog reads it to choose the close path.
 */
package com.jz.jxzparents.common.base.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jz.jxzparents.widget.toast.ToastView
import com.jz.jxzparents.widget.toast.ToastViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

abstract class BaseBottomDialog<VB : ViewBinding> @JvmOverloads constructor(
    context: Context
) : BottomPopupView(context), ToastView {

    lateinit var binding: VB
        protected set

    /**
     * True after showDialogAsView and false after the other show methods; it must match the last
     * show call or dismissDialog takes the wrong close path.
     */
    var isViewMode = false

    private val toastDelegate = ToastViewDelegate()

    protected abstract fun getLayout(): Int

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

    //带EditText 的弹窗使用
    open fun showDialogWithSetting(moveUpToKeyboard: Boolean? = true) {
        isViewMode = false
        XPopup.Builder(context)
            .moveUpToKeyboard(moveUpToKeyboard)
            .asCustom(this)
            .show()
    }

    fun dismissDialog() {
        // A view-mode popup is closed directly; otherwise the hosting dialog field is dismissed.
        if (isViewMode) dismiss() else dialog.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return getLayout()
    }


    /**
     * 内容最大是屏幕的百分之多少
     *
     * 设置0 为自适应
     */
    override fun getMaxHeight(): Int {
        // Always 0 whatever the screen height, e.g. 2340 * 0 = 0.
        return ((XPopupUtils.getScreenHeight(context)) * 0).toInt()
    }

    override fun showToast(s: String?) {
        toastDelegate.showToast(s)
    }

}
