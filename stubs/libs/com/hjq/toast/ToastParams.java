// Stand-in for Toaster (com.hjq.toast): the text and optional style of one toast.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {

    public CharSequence text;

    /** Null: the style given to Toaster.init. */
    public IToastStyle<?> style;

    public ToastParams() {
    }
}
