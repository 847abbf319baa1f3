/*
 * Shared base for resolution-picker fragments. It holds host-set callbacks for dismiss, back and
 * selection, and stores an option list and the current choice for subclasses. In initViewAndData()
 * it makes a click anywhere on the root view call dismissCallback.
 */
package com.jz.jxzparents.ui.play.fragment

import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.BaseFragment
import androidx.viewbinding.ViewBinding

abstract class BaseVideoResolutionFragment<V : ViewBinding> :
    BaseFragment<V, BaseVideoResolutionPresenter>(), BaseVideoResolutionView {

    var dismissCallback: (() -> Unit)? = null

    var backCallback: (() -> Unit)? = null

    var selectCallback: ((Int, String) -> Unit)? = null

    protected var list: Array<String>? = null

    protected var selectResolutionText: String? = null

    /**
     * Subclasses that override this must call super to keep tap-to-dismiss on the root view.
     */
    open fun addListener() {
        view?.onClick {
            dismissCallback?.invoke()
        }
    }

    override fun initViewAndData() {
        addListener()
    }

    override fun loadPresenter() = BaseVideoResolutionPresenter(this)

}
