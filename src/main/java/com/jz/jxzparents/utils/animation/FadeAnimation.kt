/*
 * Gives LoadingStateView a 500 ms fade: hiding animates alpha to 0 and then sets the view GONE
 * with alpha restored to 1, and showing starts fully transparent and fades in to opaque.
 */
package com.jz.jxzparents.utils.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.dylanc.loadingstateview.LoadingStateView

class FadeAnimation : LoadingStateView.Animation {
    override fun onStartHideAnimation(view: View, viewType: Any) {
        view.animate().alpha(0f).setDuration(500).setListener(object :
                                                                  AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Reset alpha for subsequent use
                view.alpha = 1f
                // Set visibility to GONE
                view.visibility = View.GONE
            }
        })
    }

    override fun onStartShowAnimation(view: View, viewType: Any) {
        view.alpha = 0f
        // Clearing the listener removes the hide listener left on the view's reused animator;
        // otherwise the end of this fade-in would also set the view GONE.
        view.animate().alpha(1f).setDuration(500).setListener(null)
    }
}
