// Stand-in for the StarrySky audio library (com.lzx.starrysky): its toast helper.
package com.lzx.starrysky.utils

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg: String?) {
    Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
}
