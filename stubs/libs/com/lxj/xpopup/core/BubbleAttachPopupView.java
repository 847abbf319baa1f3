// Stand-in for XPopup (com.lxj.xpopup): an attached popup below (or, without room, above) its anchor,
// drawn as a bubble whose arrow points at the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {

    private final BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
    }

    public BubbleLayout getBubbleContainer() {
        return bubbleContainer;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }

    /** The length of the arrow. */
    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setLookLength(height);
        return this;
    }

    @Override
    void addImplView(View implView) {
        bubbleContainer.addView(implView);
        getPopupContentView().addView(bubbleContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private boolean below(int ay, int ah, int ch) {
        return popupInfo.popupPosition == PopupPosition.Bottom || ay + ah + ch <= getHeight() || ay < ch;
    }

    @Override
    int[] position(int ax, int ay, int aw, int ah, int cw, int ch) {
        int x = popupInfo.isCenterHorizontal ? ax + aw / 2 - cw / 2 : ax;
        int y = below(ay, ah, ch) ? ay + ah : ay - ch;
        return new int[]{x, y};
    }

    @Override
    void onPositioned(int x, int y, int anchorCenterX) {
        View anchor = popupInfo.atView;
        int[] a = new int[2];
        anchor.getLocationOnScreen(a);
        int[] me = new int[2];
        getLocationOnScreen(me);
        BubbleLayout.Look look = below(a[1] - me[1], anchor.getHeight(), getPopupContentView().getMeasuredHeight())
                ? BubbleLayout.Look.TOP : BubbleLayout.Look.BOTTOM;
        int lookPosition = anchorCenterX - x - bubbleContainer.getLookWidth() / 2;
        if (bubbleContainer.getLook() != look || bubbleContainer.getLookPosition() != lookPosition) {
            bubbleContainer.setLook(look);
            bubbleContainer.setLookPosition(lookPosition);
        }
    }
}
