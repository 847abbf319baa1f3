// Stand-in for ViewBindingKTX base (com.dylanc.viewbinding.base): what a fragment that inflates its
// ViewBinding from its generic type offers.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View
}
