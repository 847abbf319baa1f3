/*
 * Callback pair reporting whether a payment operation succeeded or failed.
 */
package com.jz.baselibs.listeners

interface PayResultListener {
    fun optSuccess();
    fun optFailure();
}
