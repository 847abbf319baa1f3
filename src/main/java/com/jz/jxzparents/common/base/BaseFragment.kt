/*
 * Base fragment that inflates a view binding of type VB, wraps it in a loading-state container and
 * drives that container's loading, content, empty and error views with fade animations. After the
 * view is created, it builds the presenter from loadPresenter, subscribes it to the host activity
 * and only then calls initViewAndData, so subclasses can use mPresenter there. A blocking XPopup
 * loading dialog is kept in one field so a later call can dismiss it. Lifecycle and visibility
 * callbacks are forwarded to the Sensors Data fragment tracking helper.
 */
package com.jz.jxzparents.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.dylanc.viewbinding.base.FragmentBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.base.baseview.BaseCView
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.utils.animation.FadeAnimation
import com.jz.jxzparents.widget.delegate.EmptyViewDelegate
import com.jz.jxzparents.widget.delegate.ErrorViewDelegate
import com.jz.jxzparents.widget.toast.ToastView
import com.jz.jxzparents.widget.toast.ToastViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Binding, loading-state and toast behaviour come from delegates, so showLoadingView,
 * showErrorView, updateView and showToast resolve to those delegates.
 */
abstract class BaseFragment<VB : ViewBinding, BP : BasePresenter> : Fragment(),
    FragmentBinding<VB> by FragmentBindingDelegate(), BaseCView,
    LoadingState by LoadingStateDelegate(), ToastView by ToastViewDelegate() {

    /**
     * Assigned in initView, so reading it before onViewCreated throws.
     */
    lateinit var mPresenter: BP

    private var cLoadingDialog: BasePopupView? = null

    var skeletonLoading: LoadingStateView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate inflates VB, and decorate wraps its root so the loading-state views
        // can replace the content later.
        return createViewWithBinding(this, inflater, container).decorate(this)
    }

    protected abstract fun initViewAndData()

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.unsubscribe()
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * 未加载成功 白屏加载
     */
    override fun showSkeletonLoadingPage(attachView: View, layout: Int) {
    }

    /**
     * 加载成功 隐藏加载
     */
    override fun dismissSkeletonLoadingPage() {
    }


    /**
     * 加载失败，显示错误页面
     *  @param msg String? 错误页面显示的文字
     *  @param iconResId @DrawableRes 错误页面显示的图标
     */
    fun showErrorMsgPage(msg: String? = "", @DrawableRes iconResId: Int? = null) {
        showErrorView(FadeAnimation())
        updateView<ErrorViewDelegate>(ViewType.ERROR) {
            // A plain message is wrapped in an ApiException with the fixed code 1001, so the error
            // view always gets an exception, e.g. "timeout" becomes
            // ApiException(Throwable("timeout"), 1001, "timeout").
            setException(
                ApiException(
                    Throwable(msg),
                    1001,
                    msg
                )
            )
            // With a null icon, setErrorIcon is not called.
            iconResId?.let { iconResId ->
                setErrorIcon(iconResId)
            }
        }
    }

    /**
     * 显示空页面
     */
    override fun showEmptyPage(msg: String?, @DrawableRes iconResId: Int?) {
        showEmptyView()
        updateView<EmptyViewDelegate>(ViewType.EMPTY) {
            // A null message or icon is skipped, so the empty view's setters are not called for
            // it.
            msg?.let { msg ->
                setEmptyMsg(msg)
            }
            iconResId?.let { iconResId ->
                setEmptyIcon(iconResId)
            }
        }
    }

    /**
     * 错误码类型
     */
    override fun showErrorPage(ex: ApiException, @DrawableRes iconResId: Int?) {
        showErrorView(FadeAnimation())
        updateView<ErrorViewDelegate>(ViewType.ERROR) {
            // Unlike showErrorMsgPage, the caller's own exception and its code reach the error
            // view unchanged.
            setException(ex)
            iconResId?.let { iconResId ->
                setErrorIcon(iconResId)
            }
        }
    }

    /**
     * 隐藏加载页面，显示内容
     */
    override fun dismissLoadingPage() {
        showContentView(FadeAnimation())
    }

    /**
     * showBaseLoading 显示等待提示框
     */
    override fun showLoadingDialog(isCancelable: Boolean) {
        // Any earlier popup is dismissed before a new one is built and stored, so
        // dismissLoadingDialog always reaches the one on screen.
        cLoadingDialog?.smartDismiss()
        // The outside-touch setting follows isCancelable, and the shown popup is stored for
        // dismissLoadingDialog.
        cLoadingDialog = XPopup.Builder(requireContext())
            .dismissOnTouchOutside(isCancelable)
            .asLoading()
            .show()
    }

    /**
     * 隐藏等待提示框
     */
    override fun dismissLoadingDialog() {
        // Before any dialog was shown this does nothing; the field keeps the reference afterwards,
        // so repeated calls dismiss the same popup again.
        if (cLoadingDialog != null) {
            cLoadingDialog?.smartDismiss()
        }
    }

    /**
     * 实例化自己的presenter
     */
    protected abstract fun loadPresenter(): BP

    /**
     * 进行相关 presenter的关联
     *
     * @param inflater Fragment的根View
     */
    protected open fun initView(inflater: View) {
        // The order is required: the presenter must exist and be subscribed before initViewAndData
        // runs subclass setup that may call it.
        mPresenter = loadPresenter()
        mPresenter?.subscribe(requireActivity())
        initViewAndData()
    }

    /**
     * 手动调用 神策页面埋点
     */
    fun trackViewScreen() {
        SensorsDataAPI.sharedInstance()
            .trackViewScreen(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base view setup and before the tracking helper records the created view.
        initView(view)
        FragmentTrackHelper.onFragmentViewCreated(
            this,
            view,
            savedInstanceState
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only this hint path calls onFragmentShow and onFragmentHide; show and hide switching
        // reaches onHiddenChanged instead, which only tracks.
        if (isVisibleToUser) {
            onFragmentShow()
        } else {
            onFragmentHide()
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(
            this,
            isVisibleToUser
        )
    }

    /**
     * Fragment显示出来时的回调（配合ViewPager时才起作用）
     */
    open fun onFragmentShow() {
        //根据不同需求实现
    }

    /**
     * Fragment隐藏时的回调（配合ViewPager时才起作用）
     */
    open fun onFragmentHide() {
        //根据不同需求实现
    }

    /**
     * show与hide时调用，当使用 show 与 hide 切换 Fragment 时触发
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(
            this,
            hidden
        )
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    //Toast显示后退出Activity
    fun showToastAndFinish(msg: String?) {
        // The coroutine belongs to the fragment's lifecycle, so if the fragment is destroyed
        // within the 2000 ms delay it is cancelled and the activity is not finished.
        lifecycleScope.launch {
            showToast(msg)
            delay(2000)
            requireActivity().finish()
        }
    }


    override fun onReload() {
        // Reloading only switches back to the loading view; this method makes no request.
        showLoadingPage()
    }

    override fun showLoadingPage() {
        showLoadingView()
    }

}
