// Stand-in for XPopup (com.lxj.xpopup): grows the content from 85 % and fades it in, from its centre.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setScaleX(0.85f);
        targetView.setScaleY(0.85f);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.post(() -> {
            // The pivot is always the centre, whatever popupAnimation was passed; XPopup chooses
            // the pivot from popupAnimation.
            targetView.setPivotX(targetView.getWidth() / 2f);
            targetView.setPivotY(targetView.getHeight() / 2f);
            targetView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(animationDuration).start();
        });
    }
}
