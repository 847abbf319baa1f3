// Stand-in for ViewBindingKTX base (com.dylanc.viewbinding.base): inflates the fragment's ViewBinding
// (the generic type argument of the fragment's class) and keeps it.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is read before createViewWithBinding")

    override fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
        val b: VB = ViewBindingUtil.inflateWithGeneric(fragment, inflater, container, false)
        _binding = b
        return b.root
    }
}
