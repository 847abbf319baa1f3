/*
 * Lifecycle observer whose onBind runs on ON_CREATE and onUnbind on ON_DESTROY, dispatched through
 * OnLifecycleEvent annotations.
 */
package com.jz.jxzparents.common.base.listener

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface LifecycleListener: LifecycleObserver {

    /**
     * 绑定生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onBind()

    /**
     * 解绑生命周期
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onUnbind()

}
