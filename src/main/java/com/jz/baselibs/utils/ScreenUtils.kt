/*
 * Reads the screen size in pixels and toggles the keep-screen-on window flag. Without a context,
 * the sizes come from the system resources.
 */
package com.jz.baselibs.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.WindowManager

/**
 * 屏幕相关
 */
object ScreenUtils {

    /**
     * 屏幕宽度(px)
     */
    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    /**
     * 屏幕高度(px)
     */
    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    /**
     * 保持屏幕常亮
     */
    fun setKeepScreenOn(activity: Activity, keepScreenOn: Boolean) {
        // The flag lives on this activity's window, so it holds only while that window is shown,
        // and it is removed by passing false.
        if (keepScreenOn) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
