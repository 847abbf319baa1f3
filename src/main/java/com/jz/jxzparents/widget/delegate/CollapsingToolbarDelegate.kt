/*
 * Wraps a page's content in a collapsing-toolbar decor layout, filling in a title plus optional
 * views for the collapsing area and the bottom slot; the page content then goes into
 * contentParent.
 */
package com.jz.jxzparents.widget.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dylanc.loadingstateview.LoadingStateView
import com.jz.jxzparents.databinding.ViewgroupCollapsingToolbarBinding

class CollapsingToolbarDelegate(private val title: String? = "", private val collapsingView:View? = null, private val bottomView:View ?= null) : LoadingStateView.DecorViewDelegate() {

    private lateinit var binding: ViewgroupCollapsingToolbarBinding

    override fun getContentParent(decorView: View): ViewGroup = binding.contentParent

    override fun onCreateDecorView(context: Context, inflater: LayoutInflater): View {
        binding = ViewgroupCollapsingToolbarBinding.inflate(inflater)
        binding.tvToolbarTitle.text = title?:""
        // addView throws if the view already has a parent, so these views can be placed by only
        // one decor view.
        collapsingView?.let { binding.llyToolbarCollapsingContent.addView(it) }
        bottomView?.let { binding.flyToolbarBottom.addView(it) }

        return binding.root
    }
}
