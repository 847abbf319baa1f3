/*
 * Gives each screen a view binding and a presenter, and switches the screen between loading,
 * empty, error and content views. onCreate sets up the window and binding, decorates the content
 * view, gets the presenter from loadPresenter, subscribes this view to it and only then calls
 * initViewAndData. Binding, page-state and toast behaviour come from delegates, so calls such as
 * setContentViewWithBinding, showLoadingView, updateView and showToast resolve to them. The
 * loading popup is kept in one field that the show and dismiss methods share, and finish and
 * onDestroy also dismiss it. The toolbar helpers map a StyleEnum.NavBar to one colour resource,
 * used for both the toolbar and the status bar.
 */
package com.jz.jxzparents.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dylanc.loadingstateview.LoadingState
import com.dylanc.loadingstateview.LoadingStateDelegate
import com.dylanc.loadingstateview.NavBtnType
import com.dylanc.loadingstateview.ToolbarConfig
import com.dylanc.loadingstateview.ViewType
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.gyf.immersionbar.ImmersionBar
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.base.baseview.BaseCView
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.utils.UMMananger
import com.jz.jxzparents.utils.animation.FadeAnimation
import com.jz.jxzparents.widget.delegate.CollapsingToolbarDelegate
import com.jz.jxzparents.widget.delegate.EmptyViewDelegate
import com.jz.jxzparents.widget.delegate.ErrorViewDelegate
import com.jz.jxzparents.widget.delegate.rightTextColor
import com.jz.jxzparents.widget.delegate.toolBarBgColor
import com.jz.jxzparents.widget.toast.ToastView
import com.jz.jxzparents.widget.toast.ToastViewDelegate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding, BP : BasePresenter> : AppCompatActivity(),
    ActivityBinding<VB> by ActivityBindingDelegate(),
    BaseCView,
    LoadingState by LoadingStateDelegate(), ToastView by ToastViewDelegate() {

    /**
     * Holds the popup from the latest showLoadingDialog call. Dismissing does not clear the
     * reference, so later calls may run smartDismiss again on a popup that is already closed.
     */
    private var cLoadingDialog: BasePopupView? = null
    /**
     * Set in onCreate from loadPresenter. Reading it before then throws
     * UninitializedPropertyAccessException. The protected setter lets subclasses swap it.
     */
    lateinit var mPresenter: BP
        protected set

    override fun finish() {
        super.finish()
        // The popup is dismissed and the keyboard hidden on every finish, not only on back
        // presses. The transition is set after super.finish so it applies to this exit.
        dismissLoadingDialog()
        closeKeyboard()

        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out)
    }

    /**
     * 显示Toast 并延迟kill当前activity
     */
    fun showToastAndFinish(msg: String?) {
        // The coroutine runs in lifecycleScope. If the activity is destroyed during the 1000 ms
        // delay, the coroutine is cancelled and finish is not reached.
        lifecycleScope.launch {
            showToast(msg)
            delay(1000)
            finish()
        }

    }

    /**
     * 获取积分接口
     */
    fun getPoint(
        integralTaskId: String,
        campId: String = "",
        chapterId: String = "",
        reportId: String = "",
        success: ((GetPointResultBean) -> Unit)? = null,
        failure: ((ApiException) -> Unit)? = null
    ) {
        // Passes all arguments to the presenter unchanged. Omitted ids arrive as empty strings,
        // and the callbacks may be null.
        mPresenter.getPoint(
            integralTaskId, campId, chapterId, reportId, success, failure
        )
    }

    /**
     * 设置加载中弹窗
     */
    override fun showLoadingDialog(isCancelable: Boolean) {
        // Dismisses any earlier popup first, so repeated calls leave only one on screen.
        // isCancelable controls only whether touching outside dismisses it.
        cLoadingDialog?.smartDismiss()
        cLoadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(isCancelable)
            .asLoading()
            .show()
        closeKeyboard()
    }

    /**
     * 隐藏加载中弹窗
     */
    override fun dismissLoadingDialog() {
        cLoadingDialog?.smartDismiss()
    }

    /**
     * 调用关闭键盘
     */
    protected fun closeKeyboard() {
        try {
            // peekDecorView returns null until the decor view exists, and then there is no window
            // token to hide from. Any exception is printed and swallowed, so callers never see a
            // failure.
            val v = getWindow().peekDecorView()
            if (null != v) {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置占位符的内容
     *
     * @param msg 提示内容
     * @param iconResId 图片iconResId
     */
    override fun showEmptyPage(msg: String?, @DrawableRes iconResId: Int?) {
        // The empty view is shown before updateView changes it. A null msg or icon keeps whatever
        // the delegate already shows.
        showEmptyView()
        updateView<EmptyViewDelegate>(ViewType.EMPTY) {
            if (msg != null) {
                setEmptyMsg(msg)
            }
            if (iconResId != null) {
                setEmptyIcon(iconResId)
            }
        }
    }

    /**
     * 显示加载错误页面
     */
    override fun showErrorPage(ex: ApiException, @DrawableRes iconResId: Int?) {
        showErrorView(FadeAnimation())
        updateView<ErrorViewDelegate>(ViewType.ERROR) {
            setException(ex)
            // Unlike showErrorMsgPage, the icon is passed even when null, leaving that case to
            // ErrorViewDelegate.
            setErrorIcon(iconResId)
        }
    }

    fun showErrorMsgPage(msg: String? = "", @DrawableRes iconResId: Int? = null) {
        showErrorView(FadeAnimation())
        updateView<ErrorViewDelegate>(ViewType.ERROR) {
            if (msg != null) {
                // Wraps plain text in an ApiException with code 1001, so it goes through the same
                // setException path. The default msg of "" is non-null, so it still sets an
                // exception with an empty message; only an explicit null skips this.
                setException(ApiException(Throwable(msg), 1001, msg))
            }
            if (iconResId != null) {
                setErrorIcon(iconResId)
            }
        }
    }

    /**
     * 显示加载页面
     */
    override fun showLoadingPage() {
        showLoadingView()
    }

    /**
     * 显示骨架屏加载页面
     *
     * @param layout 骨架屏布局
     * @param attachView 骨架屏所依附的View
     */
    override fun showSkeletonLoadingPage(attachView: View, layout: Int) {

    }

    /**
     * 隐藏骨架屏加载页面
     */
    override fun dismissSkeletonLoadingPage() {

    }

    /**
     * 隐藏加载页面
     */
    override fun dismissLoadingPage() {
        // Hiding the loading page means fading to the content view, whichever state view was
        // showing before.
        showContentView(FadeAnimation())
    }

    /**
     * 重新加载时显示加载页面
     */
    override fun onReload() {
        showLoadingPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must run before any content is added, so setupWindow comes before the
        // binding sets the content view. The presenter is created and subscribed before
        // initViewAndData, so subclasses can use mPresenter there.
        setupWindow()
        mPresenter = loadPresenter()
        mPresenter?.subscribe(this)
        initViewAndData()
    }

    protected fun initStatusBar(bgColor: Int) {
        // fitsSystemWindows(true) pads the layout below the status bar. bgColor is a colour
        // resource id here, as setNavBarTitle passes it.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(bgColor)
            .init()
    }


    private fun setupWindow() {
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentViewWithBinding()
        decorateContentView(this)
        window.decorView.setBackgroundColor(resources.getColor(R.color.bg_main))
    }


    /**
     * 初始化界面和数据
     */
    protected abstract fun initViewAndData()

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed and the presenter unsubscribed after super.onDestroy, which
        // releases the presenter's link to this view.
        dismissLoadingDialog()
        if (mPresenter != null) {
            mPresenter.unsubscribe()
        }
    }

    override fun onPause() {
        super.onPause()
        // The page-end call here pairs with the page-start call in onResume, so each visible
        // period is reported once.
        UMMananger.actOnPageEnd(this)
    }

    override fun onResume() {
        super.onResume()
        UMMananger.actOnPageStart(this)
    }

    /**
     * 加载关联的Presenter
     */
    protected abstract fun loadPresenter(): BP

    /**
     * 设置标题栏
     * @param title 标题内容
     */
    @JvmOverloads
    protected fun setNavBarTitle(
        title: String? = "",
        styleEnum: StyleEnum.NavBar? = StyleEnum.NavBar.WHITE,
        navBtnType: NavBtnType = NavBtnType.ICON,
        config: ToolbarConfig? = null,
    ) {

        // The single onRightClickListener is used for both the right icon and the right text. Each
        // of them is added only when it and that listener are non-null, so a config that has both
        // gets both with the same listener.
        setToolbar(
            title = title,
            navBtnType = navBtnType
        ) {
            toolBarBgColor = getNavBarColorRes(styleEnum)
            // Assigned even when config is null, which sets the colour to null.
            rightTextColor = config?.rightTextColor
            if (config != null) {
                val rightIcon = config.rightIcon
                val iconListener = config.onRightClickListener
                if (rightIcon != null && iconListener != null) {
                    this.rightIcon(rightIcon, iconListener)
                }
                val rightText = config.rightText
                val textListener = config.onRightClickListener
                if (rightText != null && textListener != null) {
                    this.rightText(rightText, textListener)
                }
            }
        }

        // The status bar uses the same colour resource as the toolbar background, for example
        // F7F7F7 for GREY.
        initStatusBar(getNavBarColorRes(styleEnum))
    }

    private fun getNavBarColorRes(styleEnum: StyleEnum.NavBar?): Int {
        // A null style falls back to white, the same as WHITE.
        return when (styleEnum) {
            StyleEnum.NavBar.WHITE -> R.color.color_FFFFFF
            StyleEnum.NavBar.GREY -> R.color.color_F7F7F7
            StyleEnum.NavBar.TRANSLATIONS -> R.color.transparent
            else -> {
                R.color.color_FFFFFF
            }
        }
    }

    /**
     * 使用 collapsingToolbarLayout
     */
    @JvmOverloads
    protected fun setCollapsingNavBarTitle(
        title: String? = "",
        collapsingView: View? = null,
        bottomView: View? = null
    ) {
        // Only makes the status bar font dark. It does not set fitsSystemWindows or a colour, and
        // leaves the layout to CollapsingToolbarDelegate.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        setDecorView(CollapsingToolbarDelegate(title, collapsingView, bottomView))
    }

    /**
     * 单纯设置标题
     */
    protected fun updateNavBarTitle(barTitle: String? = "") {
        // Changes only the title and keeps the toolbar's other settings.
        updateToolbar {
            title = barTitle
        }
    }

    /**
     * 更改标题所在的toolBar信息
     */
    protected fun updateNavBarTitle(config: ToolbarConfig? = null) {
        // A null config does nothing and a null title keeps the current one. The right icon and
        // text follow the same rules as in setNavBarTitle, but the background and text colours are
        // not changed.
        config?.let {
            updateToolbar {
                if (config.title != null) {
                    title = config.title
                }
                val rightIcon = config.rightIcon
                val iconListener = config.onRightClickListener
                if (rightIcon != null && iconListener != null) {
                    this.rightIcon(rightIcon, iconListener)
                }
                val rightText = config.rightText
                val textListener = config.onRightClickListener
                if (rightText != null && textListener != null) {
                    this.rightText(rightText, textListener)
                }
            }
        }
    }
}
