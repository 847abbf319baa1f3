package com.jz.jxzparents.widget.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.jxzparents.R

/**
 * 加载中页面
 */
class LoadingViewDelegate : LoadingStateView.ViewDelegate(ViewType.LOADING) {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.viewgroup_loading_page, parent, false)
    }

}
