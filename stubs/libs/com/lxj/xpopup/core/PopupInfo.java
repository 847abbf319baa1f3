// Stand-in for XPopup (com.lxj.xpopup): the settings an XPopup.Builder gives the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public int offsetX;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean isViewMode;
    public Boolean moveUpToKeyboard = true;
    public int maxWidth;
    /** Null: the popup type's default (dim for centre/bottom/full screen, none for attached). */
    public Integer shadowBgColor;
    public Boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
}
