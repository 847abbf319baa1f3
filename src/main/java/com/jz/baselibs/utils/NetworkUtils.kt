/*
 * Reports connectivity from ConnectivityManager's active network.
 */
package com.jz.baselibs.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态
 */
object NetworkUtils {

    /**
     * 当前网络是否已连接
     */
    fun iConnected(context: Context?): Boolean {
        // A null context, or a service that is not a ConnectivityManager, yields a null manager.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // Comparing with true turns a null manager or a missing active network into false.
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * 当前网络是否可用
     */
    fun isAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isAvailable == true
    }
}
