// Stand-in for the SpinKit library (com.github.ybq.android.spinkit): a loading spinner, here
// Android's own indeterminate ProgressBar tinted with SpinKit_Color. Every SpinKit_Style is drawn
// as that spinner.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.SpinKit_Color});
            if (a.hasValue(0)) {
                setIndeterminateTintList(ColorStateList.valueOf(a.getColor(0, 0)));
            }
            a.recycle();
        }
    }
}
