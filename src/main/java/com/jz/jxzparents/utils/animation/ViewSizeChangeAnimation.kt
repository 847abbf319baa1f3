/*
 * Animates a view's layout height and width from starting sizes to target sizes, writing the
 * interpolated values into its layout params on each frame and requesting layout.
 */
package com.jz.jxzparents.utils.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ViewSizeChangeAnimation(
    var view: View,
    private var targetHeight: Int,
    var targetWidth: Int,
    private var initialHeight: Int,
    private var initialWidth: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Example: initial height 100, target 300, interpolatedTime 0.5 gives 100 + 200 × 0.5 =
        // 200; toInt truncates fractional pixels.
        view.layoutParams.height = initialHeight + ((targetHeight - initialHeight) * interpolatedTime).toInt()
        view.layoutParams.width = initialWidth + ((targetWidth - initialWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        // The starting sizes passed to the constructor are replaced here by the size of the view
        // the animation runs on.
        initialHeight = height
        initialWidth = width
        super.initialize(width, height, parentWidth, parentHeight)
    }

    /**
     * Returning true marks this animation as one that changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
