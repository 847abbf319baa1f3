/*
 * Keeps one process-wide Context, set by init and null until init is called.
 */
package com.jz.baselibs

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object BaseLibModule {

    var application: Context? = null
        private set

    fun init(context: Context) {
        this.application = context
    }

}
