/*
 * Wraps android.util.Log at four levels behind one switch. Each one-argument form forwards to the
 * tagged form with the fixed tag.
 */
package com.jz.baselibs.utils

import android.util.Log

/**
 * 日志工具：isDebug 为 false 时不输出
 */
object LogUtil {

    private const val TAG = "LogUtil"

    /**
     * Starts false, so nothing is logged until the app sets it. Every level checks it on each
     * call.
     */
    @JvmStatic
    var isDebug = false

    @JvmStatic
    fun v(msg: String) = v(TAG, msg)

    @JvmStatic
    fun v(tag: String, msg: String) {
        if (isDebug) Log.v(tag, msg)
    }

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (isDebug) Log.d(tag, msg)
    }

    @JvmStatic
    fun i(msg: String) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isDebug) Log.i(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isDebug) Log.e(tag, msg)
    }
}
