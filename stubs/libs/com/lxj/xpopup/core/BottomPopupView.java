// Stand-in for XPopup (com.lxj.xpopup): a popup whose content sits at the bottom of the window, full
// width, and slides up when it shows.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    void animateShowByDefault(View content) {
        content.setTranslationY(content.getResources().getDisplayMetrics().heightPixels);
        content.animate().translationY(0f).setDuration(getAnimationDuration()).start();
    }
}
