// Stand-in for the StarrySky audio library (com.lzx.starrysky): entry point to the one player.
package com.lzx.starrysky

import com.lzx.starrysky.control.PlayerControl

object StarrySky {
    private val control by lazy { PlayerControl() }

    @JvmStatic
    fun with(): PlayerControl = control

    /** Shows the playback notification from now on (if the notification switch is on). */
    @JvmStatic
    fun openNotification() {
        control.setNotificationOpen(true)
    }

    @JvmStatic
    fun closeNotification() {
        control.setNotificationOpen(false)
    }
}
