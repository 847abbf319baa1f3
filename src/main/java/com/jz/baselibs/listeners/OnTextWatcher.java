/*
 * Adapts TextWatcher so that a subclass implements only one String callback. The before and during
 * hooks are left empty.
 */
package com.jz.baselibs.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心输入完成后文字的 TextWatcher，afterTextChanged 收到的是字符串
 */
public abstract class OnTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The String is taken before the callback runs, so later edits do not change it. A null
        // Editable is forwarded as null.
        afterTextChanged(s == null ? null : s.toString());
    }

    public abstract void afterTextChanged(String s);
}
