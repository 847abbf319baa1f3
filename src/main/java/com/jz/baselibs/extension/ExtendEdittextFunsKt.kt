/*
 * Moves an EditText's cursor to the end of its current text.
 */
package com.jz.baselibs.extension

import android.widget.EditText

fun EditText.setSelectionAtEnd() {
    setSelection(text.length)
}
