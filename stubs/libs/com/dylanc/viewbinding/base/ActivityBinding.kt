// Stand-in for ViewBindingKTX base (com.dylanc.viewbinding.base): what an activity that inflates its
// ViewBinding from its generic type offers. ActivityBindingDelegate (in the app) implements it.
package com.dylanc.viewbinding.base

import android.app.Activity
import androidx.viewbinding.ViewBinding

interface ActivityBinding<VB : ViewBinding> {
    val binding: VB

    fun Activity.setContentViewWithBinding()
}
