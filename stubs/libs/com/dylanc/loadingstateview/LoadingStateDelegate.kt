// Stand-in for LoadingStateView (com.dylanc.loadingstateview): the LoadingState an activity or
// fragment delegates to; reload clicks go to the host's onReload.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Wraps whichever LoadingStateView was made last, by decorateContentView or decorate, and passes
 * every state and toolbar call to it; until one of those runs, the calls do nothing. setToolbar
 * keeps its config so updateToolbar can change and rebind it.
 */
class LoadingStateDelegate : LoadingState {
    private var loadingStateView: LoadingStateView? = null
    private var hostActivity: () -> Activity? = { null }
    private var toolbarDelegate: BaseToolbarViewDelegate? = null
    private var toolbarConfig: ToolbarConfig? = null

    override fun decorateContentView(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        hostActivity = { activity }
        loadingStateView = LoadingStateView(content.getChildAt(0), activity as? LoadingStateView.OnReloadListener)
    }

    override fun View.decorate(fragment: Fragment): View {
        hostActivity = { fragment.activity }
        val view = LoadingStateView(this, fragment as? LoadingStateView.OnReloadListener)
        loadingStateView = view
        return view.decorView
    }

    override fun setToolbar(title: String?, navBtnType: NavBtnType, block: ToolbarConfig.() -> Unit) {
        val config = ToolbarConfig(
            title = title,
            navBtnType = navBtnType,
            onNavClickListener = View.OnClickListener { hostActivity()?.finish() },
        )
        config.block()
        toolbarConfig = config
        toolbarDelegate = loadingStateView?.setToolbar(config)
    }

    override fun updateToolbar(block: ToolbarConfig.() -> Unit) {
        val config = toolbarConfig ?: return
        config.block()
        toolbarDelegate?.onBindToolbar(config)
    }

    override fun setDecorView(delegate: LoadingStateView.DecorViewDelegate) {
        loadingStateView?.setDecorView(delegate)
    }

    override fun showLoadingView(animation: LoadingStateView.Animation?) {
        loadingStateView?.showLoadingView(animation)
    }

    override fun showContentView(animation: LoadingStateView.Animation?) {
        loadingStateView?.showContentView(animation)
    }

    override fun showErrorView(animation: LoadingStateView.Animation?) {
        loadingStateView?.showErrorView(animation)
    }

    override fun showEmptyView(animation: LoadingStateView.Animation?) {
        loadingStateView?.showEmptyView(animation)
    }

    override fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit) {
        loadingStateView?.updateViewDelegate(viewType, block)
    }
}
