// Stand-in for LoadingStateView (com.dylanc.loadingstateview): what an activity or fragment that
// delegates to LoadingStateDelegate can call to decorate its content and switch its state views.
package com.dylanc.loadingstateview

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

interface LoadingState : LoadingStateView.OnReloadListener {

    /** Wraps the activity's content view (set with setContentView) in a LoadingStateView. */
    fun decorateContentView(activity: Activity)

    /** Wraps this fragment root in a LoadingStateView and returns the view to give back from onCreateView. */
    fun View.decorate(fragment: Fragment): View

    /** A toolbar made by the pooled BaseToolbarViewDelegate above the content. */
    fun setToolbar(
        title: String? = null,
        navBtnType: NavBtnType = NavBtnType.ICON,
        block: ToolbarConfig.() -> Unit = {},
    )

    /** Changes the toolbar's config and binds it again. */
    fun updateToolbar(block: ToolbarConfig.() -> Unit)

    fun setDecorView(delegate: LoadingStateView.DecorViewDelegate)

    fun showLoadingView(animation: LoadingStateView.Animation? = null)

    fun showContentView(animation: LoadingStateView.Animation? = null)

    fun showErrorView(animation: LoadingStateView.Animation? = null)

    fun showEmptyView(animation: LoadingStateView.Animation? = null)

    fun <T : LoadingStateView.ViewDelegate> updateView(viewType: Any, block: T.() -> Unit)

    override fun onReload() {}
}
