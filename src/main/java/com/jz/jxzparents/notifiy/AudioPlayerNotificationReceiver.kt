package com.jz.jxzparents.notifiy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jz.jxzparents.player.AudioPlayerManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * Target of the playback notification (StarrySky): its next and previous buttons move the audio
 * player to the next or previous track. Other actions are ignored.
 */
class AudioPlayerNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // The player announces its own skips with these actions too (PlatformAudioEditor), to
        // any receiver; only the notification's buttons name this receiver, and only they move it.
        if (intent?.component == null) return
        when (intent?.action) {
            ACTION_NEXT -> AudioPlayerManager.getInstance().next()
            ACTION_PREV -> AudioPlayerManager.getInstance().last()
        }
    }

    private companion object {
        const val ACTION_NEXT = "com.lzx.starrysky.next"
        const val ACTION_PREV = "com.lzx.starrysky.prev"
    }
}
