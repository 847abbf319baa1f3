// Stand-in for XPopup (com.lxj.xpopup): where an attached popup goes relative to its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
