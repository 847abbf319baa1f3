/*
 * Pauses audio when a call rings or is answered, and reports the call state to
 * PhoneCallStatusManager. Ringing and off-hook report true, and idle reports false.
 */
package com.jz.jxzparents.player.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.player.tools.PhoneCallStatusManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class PhoneCallReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        // Hands the broadcast to the analytics tracking helper first, so it runs even if the
        // handling below throws.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        try {
            if(intent != null){
                val action = intent.action
                // EXTRA_STATE may be absent. Calling equals on the constants keeps a null state
                // from throwing, and then no branch runs.
                val phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                LogUtil.i("${phoneState} -- phoneState")
                if(TelephonyManager.EXTRA_STATE_IDLE.equals(phoneState)){
                    PhoneCallStatusManager.instance.onPhoneCallStatusCallback(false)
                }else if(TelephonyManager.EXTRA_STATE_OFFHOOK.equals(phoneState)){

                    // Pauses only if playing, so an already paused player is left alone. The call
                    // state is reported either way.
                    if (AudioPlayerManager.instance.getIsPlaying()){
                        AudioPlayerManager.instance.pause()
                    }
                    PhoneCallStatusManager.instance.onPhoneCallStatusCallback(true)

                }else if(TelephonyManager.EXTRA_STATE_RINGING.equals(phoneState)){
                    if (AudioPlayerManager.instance.getIsPlaying()){
                        AudioPlayerManager.instance.pause()
                    }

                    PhoneCallStatusManager.instance.onPhoneCallStatusCallback(true)

                }
            }
        }catch (e : Exception){
            // Exceptions are only printed and not rethrown.
            e.printStackTrace()
        }

    }
}
