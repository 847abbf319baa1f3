/*
 * Centered popup base on XPopup that binds the inflated layout to VB in onCreate and then calls
 * the subclass's initView. showDialog opens it at full screen width over a dark backdrop, and
 * toasts go through a ToastViewDelegate.
 */
package com.jz.jxzparents.common.base.dialog

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.jz.baselibs.R
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.widget.toast.ToastView
import com.jz.jxzparents.widget.toast.ToastViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseCenterDialog<VB : ViewBinding> (
    context: Context
) : CenterPopupView(context), ToastView {

    private val toastDelegate = ToastViewDelegate()

    protected abstract fun getLayout(): Int

    protected abstract fun initView()


    lateinit var binding: VB
        protected set

    override fun onCreate() {
        super.onCreate()
        // Binding is set before initView so subclasses can use it there.
        binding = ViewBindingUtil.getBindingWithGeneric(this, popupImplView)
        initView()
    }

    open fun showDialog(isCancelable: Boolean = true) {
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(context as Activity))
            .shadowBgColor(resources.getColor(R.color.black_70a))
            .dismissOnTouchOutside(isCancelable)
            .asCustom(this)
            .show()
    }



    override fun getImplLayoutId(): Int {
        return getLayout()
    }

    fun dismissDialog() {
        dismiss()
    }

    override fun showToast(s: String?) {
        toastDelegate.showToast(s)
    }

}
