/*
 * Keeps one shared list of call-state listeners and one broadcast receiver for phone-state and
 * outgoing-call actions. Callers add listeners and register the receiver on an activity.
 * onPhoneCallStatusCallback then passes a Boolean call state to each listener in the order they
 * were added. unRegister clears every listener and drops the receiver, so listeners must be added
 * again after the next register.
 */
package com.jz.jxzparents.player.tools

import android.content.Intent
import android.content.IntentFilter
import android.telephony.TelephonyManager

import androidx.compose.runtime.internal.StabilityInferred

import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.player.receiver.PhoneCallReceiver

@StabilityInferred(parameters = 0)
class PhoneCallStatusManager {
    companion object {
        /**
         * Renames the property getter on the JVM, since its default name getInstance would clash
         * with the explicit function below.
         */
        @get:JvmName("instanceValue")
        val instance: PhoneCallStatusManager by lazy { PhoneCallStatusManager() }

        fun getInstance(): PhoneCallStatusManager {
            return instance
        }
    }

    interface PhoneCallStatusListener {
        fun onPhoneCallStatus(isOnCall: Boolean)
    }

    private var receiver: PhoneCallReceiver? = null

    private val listeners = arrayListOf<PhoneCallStatusListener>()

    /**
     * 添加通话状态改变的回调监听，
     *
     * @param callback
     */
    fun addImpl(callback: PhoneCallStatusListener) {
        // Duplicates are skipped, so a listener added twice is still notified only once per state
        // change.
        if (listeners.contains(callback)) {
            return
        }

        listeners.add(callback)
    }

    /**
     * 通知所有注册此通话状态的回调
     *
     * @param isOnCall
     */
    fun onPhoneCallStatusCallback(isOnCall: Boolean) {
        listeners.forEach {
            it.onPhoneCallStatus(isOnCall)
        }
    }

    /**
     * 注册
     *
     * @param activity
     */
    fun register(activity: BaseActivity<*, *>) {
        if (null == receiver) {
            receiver = PhoneCallReceiver()
        }

        // The receiver object is built only when none exists, then reused; the filter matches both
        // phone-state changes and new outgoing calls.
        activity.registerReceiver(receiver, IntentFilter().apply {
            priority = 1000
            addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            addAction(Intent.ACTION_NEW_OUTGOING_CALL)
        }, )
    }

    /**
     * 移除通话状态改变的回调监听，
     *
     * @param callback
     */
    fun removeImpl(callback: PhoneCallStatusListener) {
        if (listeners.contains(callback)) {
            listeners.remove(callback)
        }

    }

    /**
     * 取消注册
     *
     * @param activity
     */
    fun unRegister(activity: BaseActivity<*, *>) {
        //取消注册前先移除所有listener
        listeners.clear()
        activity.unregisterReceiver(receiver)
        // Clearing the field makes the next register build a fresh PhoneCallReceiver.
        receiver = null
    }
}
