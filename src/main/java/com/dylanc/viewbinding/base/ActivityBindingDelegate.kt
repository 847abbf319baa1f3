/*
 * Holds an activity's view binding. setContentViewWithBinding inflates it from the generic type
 * and sets its root as content, and binding throws if read before that call.
 */
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private lateinit var _binding: VB

    override val binding: VB
        get() = _binding

    override fun Activity.setContentViewWithBinding() {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
        setContentView(binding.root)
    }
}
