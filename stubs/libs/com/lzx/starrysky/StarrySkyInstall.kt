// Stand-in for the StarrySky audio library (com.lzx.starrysky): one-time set-up of the player.
package com.lzx.starrysky

import android.app.Application
import android.content.ServiceConnection
import com.lzx.starrysky.notification.NotificationConfig

/**
 * Keeps the application and settings for [StarrySky]. The player runs in the app's own process
 * (no bound Android service), so the service flags and the connection listener are only kept.
 */
object StarrySkyInstall {
    internal var application: Application? = null
        private set
    internal var globalPlaybackStageListener: GlobalPlaybackStageListener? = null
        private set
    internal var notificationSwitch: Boolean = false
        private set
    internal var notificationType: Int = 0
        private set
    internal var notificationConfig: NotificationConfig? = null
        private set
    private var debug = false
    private var connService = false
    private var connServiceListener: ServiceConnection? = null
    private var startForegroundByWorkManager = false
    private var startService = false

    fun init(application: Application): StarrySkyInstall {
        this.application = application
        return this
    }

    fun setDebug(debug: Boolean): StarrySkyInstall {
        this.debug = debug
        return this
    }

    fun connService(connService: Boolean): StarrySkyInstall {
        this.connService = connService
        return this
    }

    fun connServiceListener(listener: ServiceConnection?): StarrySkyInstall {
        this.connServiceListener = listener
        return this
    }

    fun startForegroundByWorkManager(start: Boolean): StarrySkyInstall {
        this.startForegroundByWorkManager = start
        return this
    }

    fun isStartService(start: Boolean): StarrySkyInstall {
        this.startService = start
        return this
    }

    fun setGlobalPlaybackStageListener(listener: GlobalPlaybackStageListener?): StarrySkyInstall {
        this.globalPlaybackStageListener = listener
        return this
    }

    fun setNotificationSwitch(open: Boolean): StarrySkyInstall {
        this.notificationSwitch = open
        return this
    }

    fun setNotificationType(type: Int): StarrySkyInstall {
        this.notificationType = type
        return this
    }

    fun setNotificationConfig(config: NotificationConfig?): StarrySkyInstall {
        this.notificationConfig = config
        return this
    }

    /** Ends the set-up; the player is created on the first [StarrySky.with]. */
    fun apply() {
    }
}
