package com.jz.jxzparents.widget.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be inflated on Android 5.x (API 21 and 22), where a WebView built on an
 * AppCompat context crashes looking up its resources. There it is built on a configuration context
 * of the same context instead; on every other version the context is used as it is.
 */
class FixWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(fixedContext(context), attrs) {

    companion object {
        private fun fixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT in 21..22) {
                context.createConfigurationContext(Configuration())
            } else context
        }
    }
}
