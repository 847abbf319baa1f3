// Stand-in for XPopup (com.lxj.xpopup): an attached popup beside its anchor, on the side with more
// room, vertically centred on it.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    int[] position(int ax, int ay, int aw, int ah, int cw, int ch) {
        boolean toRight = ax + aw / 2 < getWidth() / 2;
        int x = toRight ? ax + aw : ax - cw;
        int y = ay + ah / 2 - ch / 2;
        return new int[]{x, y};
    }
}
