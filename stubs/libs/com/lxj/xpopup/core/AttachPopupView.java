// Stand-in for XPopup (com.lxj.xpopup): a popup placed next to the anchor view given to
// XPopup.Builder.atView, moved by offsetX/offsetY; it does not dim the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        dimsByDefault = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        if (anchor == null || content.getMeasuredWidth() == 0) return;
        int[] a = new int[2];
        anchor.getLocationOnScreen(a);
        int[] me = new int[2];
        getLocationOnScreen(me);
        int[] xy = position(a[0] - me[0], a[1] - me[1], anchor.getWidth(), anchor.getHeight(),
                content.getMeasuredWidth(), content.getMeasuredHeight());
        int x = Math.max(0, Math.min(xy[0] + popupInfo.offsetX, getWidth() - content.getMeasuredWidth()));
        int y = xy[1] + popupInfo.offsetY;
        content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
        onPositioned(x, y, a[0] - me[0] + anchor.getWidth() / 2);
    }

    /** Left and top of the content for an anchor at (ax, ay) of size aw x ah. */
    abstract int[] position(int ax, int ay, int aw, int ah, int cw, int ch);

    /** Told where the content went and the horizontal centre of the anchor. */
    void onPositioned(int x, int y, int anchorCenterX) {
    }
}
