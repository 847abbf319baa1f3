// Stand-in for XPopup (com.lxj.xpopup): the popup of XPopup.Builder.asLoading(), a spinning progress
// indicator on a dark rounded box in the middle of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        ProgressBar progress = new ProgressBar(getContext());
        progress.setIndeterminate(true);
        progress.setPadding(padding, padding, padding, padding);
        GradientDrawable box = new GradientDrawable();
        box.setColor(0xCC000000);
        box.setCornerRadius(8 * density);
        progress.setBackground(box);
        getPopupContentView().addView(progress);
    }
}
