// Stand-in for LoadingStateView (com.dylanc.loadingstateview): a title-bar delegate that creates its
// view once and binds a ToolbarConfig to it (again on every update).
package com.dylanc.loadingstateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseToolbarViewDelegate : LoadingStateView.ViewDelegate(ViewType.TITLE) {

    internal var config: ToolbarConfig = ToolbarConfig()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = onCreateToolbar(inflater, parent)
        onBindToolbar(config)
        return view
    }

    abstract fun onCreateToolbar(inflater: LayoutInflater, parent: ViewGroup): View

    abstract fun onBindToolbar(config: ToolbarConfig)
}
