/*
 * Opens a schema link directly when the target package has a launch intent. Otherwise it opens a
 * market web page that carries the package name and the link as query parameters.
 */
package com.jz.jxzparents.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jz.jxzparents.common.base.BaseActivity

object AppRouteUtils {

    /**
     * 深度链接跳转
     * 已安装时直接打开schemaLink，未安装时打开应用宝下载页
     */
    fun routeToJxzApp(context: Context, schemaLink: String) {
        if (context.packageManager.getLaunchIntentForPackage("com.jz.jxz") != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(schemaLink)))
        } else {
            val uri = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.jz.jxz&android_schema=$schemaLink")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The fallback launches only when an activity resolves the page and the context is a
            // BaseActivity. In any other case nothing happens.
            if (intent.resolveActivity(context.packageManager) != null) {
                (context as? BaseActivity<*, *>)?.startActivity(intent)
            }
        }
    }
}
