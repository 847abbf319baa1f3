/*
 * Adapts BaseAudioEditor onto the StarrySky player. Control and query methods delegate to
 * StarrySky.with(), while state changes observed in registerAudioPlaybackStateListener are routed
 * through onGetReady, onPlayCompletion, onPlayError and a pause branch to the registered
 * PlatformPlayerCallbackImp list. play chooses between resuming the current track and starting a
 * new one, then restores a saved position from PlayRecordManager and records the product in
 * LastPlayRecordManager. Callbacks only receive state events after
 * registerAudioPlaybackStateListener has been called with an activity.
 */
package com.jz.jxzparents.player.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.player.imp.PlatformPlayerCallbackImp
import com.jz.jxzparents.player.tools.LastPlayRecordManager
import com.jz.jxzparents.player.tools.PlayRecordManager
import com.lzx.starrysky.StarrySky

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlatformAudioEditor: BaseAudioEditor() {

    /**
     * Holds only PlatformPlayerCallbackImp instances because addPlayerCallback filters by type,
     * which is what makes the casts in every fan-out loop hold.
     */
    private val callbacks = ArrayList<Any>()
    /**
     * Main-looper handler that delays the skip in playLast and playNext by 100 ms.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Arguments that are not AudioInfoBean are ignored. The same track with isSelf false only
     * resumes a paused player; a different track, or isSelf true, resets the callbacks and starts
     * the track by id.
     */
    override fun <T> play(audioBean: T, isSelf: Boolean) {
        if(audioBean is AudioInfoBean) {
            if (isSameAudio(audioBean) && !isSelf) {
                if (!getIsPlaying()) {
                    resume()
                }
            } else {
                for(item in callbacks) {
                    (item as PlatformPlayerCallbackImp).onPlayReset()
                }
                // Passes the speed read from the player back to it before the new track starts.
                setSpeed(getSpeed())
                StarrySky.with().playMusicById(audioBean.id.toString())
                /**
                 * 暂停了-查找上一次音频的的播放记录
                 */
                if (!getIsPlaying()) {
                    // Saved positions are keyed by the audio string, so a null or empty value
                    // skips the lookup; the elvis fallback only satisfies the nullable type.
                    if (!audioBean.audio.isNullOrEmpty()) {
                        setCurPlayPosition(PlayRecordManager.getRecord(audioBean.audio ?: ""))
                    }
                }

                // The last-played record is written in a coroutine, so play returns before it is
                // stored.
                GlobalScope.launch {
                    LastPlayRecordManager.addPlayRecord(audioBean.product_id.toString(), audioBean.product_type.toString(), audioBean.id.toString())
                }
            }
        }
    }

    override fun playLast() {
        // Broadcasts the prev action first, then after 100 ms skips back when the playlist holds
        // more than one item; with one item or none it seeks to 0 and resumes, restarting the
        // current track.
        TApplication.instance.sendBroadcast(Intent().apply {
            action = "com.lzx.starrysky.prev"
        })
        mainHandler.postDelayed({
            if(StarrySky.with().playList.size > 1) {
                StarrySky.with().skipToPrevious()
            }else {
                setCurPlayPosition(0L)
                resume()
            }
        },100)
    }

    override fun playNext() {
        // Mirrors playLast with the next action: more than one item skips forward, otherwise the
        // current track restarts from 0.
        TApplication.instance.sendBroadcast(Intent().apply {
            action = "com.lzx.starrysky.next"
        })
        mainHandler.postDelayed({
            if(StarrySky.with().playList.size > 1) {
                StarrySky.with().skipToNext()
            }else {
                setCurPlayPosition(0L)
                resume()
            }
        },100)
    }

    override fun getCurPLayAudioBean(): Any? = StarrySky.with().nowPlayingSongInfo

    override fun setCurPlayPosition(position: Long) { StarrySky.with().seekTo(position) }

    override fun getDuration(): Long = StarrySky.with().duration

    override fun getIsPlaying(): Boolean = StarrySky.with().isPlaying

    override fun getCurrentPosition(): Long = StarrySky.with().playingPosition

    override fun setSpeed(speed: Float) { StarrySky.with().onDerailleur(false, speed) }

    override fun getSpeed(): Float = StarrySky.with().getPlaybackSpeed()

    /**
     * Returns true whenever a song is loaded, even when the context is not an Activity and nothing
     * is started; missing extras are passed as empty strings.
     */
    override fun showPlayAct(context: Context): Boolean {
        val songInfo = StarrySky.with().nowPlayingSongInfo
        if(songInfo != null) {
            val headExtras: HashMap<String, String>? = songInfo.extras
            if(context is Activity) {
                context.startAudioAct(
                    headExtras?.get("intent_product_id") ?:"",
                    headExtras?.get("intent_product_type") ?:"",
                    songInfo.songId,
                    headExtras?.get("intent_is_free") ?:"",
                    headExtras?.get("intent_recommend_id") ?:"",
                    headExtras?.get("intent_recommend_type") ?:""
                )
            }
            return true
        }
        return false
    }

    override fun pause() {
        StarrySky.with().pauseMusic()
    }

    override fun resume() {
        StarrySky.with().restoreMusic()
    }

    /**
     * Stops, empties the playlist, then tells each callback playback stopped.
     */
    override fun stop() {
        StarrySky.with().stopMusic()
        StarrySky.with().clearPlayList()
        for(item in callbacks) {
            (item as PlatformPlayerCallbackImp).onPlayStop()
        }
    }

    /**
     * Compares the bean's id as text with the player's current song; any other type is never the
     * same audio.
     */
    override fun <T> isSameAudio(audioBean: T) : Boolean {
        if(audioBean is AudioInfoBean) {
            return StarrySky.with().isCurrMusicIsPlayingMusic(
                audioBean.id.toString()
            )
        }
        return false
    }

    /**
     * Called on each PLAYING state, so callbacks can receive onGetReady repeatedly, for example
     * after every resume.
     */
    override fun onGetReady() {
        val curInfo = StarrySky.with().nowPlayingSongInfo
        for(item in callbacks) {
            (item as PlatformPlayerCallbackImp).onGetReady(curInfo)
        }
    }

    override fun onPlayCompletion() {
        for(item in callbacks) {
            (item as PlatformPlayerCallbackImp).onPlayFinish()
        }
    }

    override fun onPlayError() {
        for(item in callbacks) {
            (item as PlatformPlayerCallbackImp).onPlayError()
        }
    }

    override fun playing(currPos: Long, duration: Long) {
        // Progress with a duration of 0 or less is dropped, so callbacks only get onPlaying with a
        // positive duration.
        if(duration > 0L) {
            for(item in callbacks) {
                (item as PlatformPlayerCallbackImp).onPlaying(currPos, duration)
            }
        }
    }

    fun openNotification() {
        StarrySky.openNotification()
    }

    fun closeNotification() {
        StarrySky.closeNotification()
    }

    /**
     * Other types are ignored silently; duplicates are not checked, so a callback added twice
     * receives every event twice.
     */
    override fun addPlayerCallback(callbackImp: Any) {
        if(callbackImp is PlatformPlayerCallbackImp) {
            callbacks.add(callbackImp)
        }
    }

    override fun removePlayerCallback(callbackImp: Any) {
        // Removes only the first occurrence, so a callback added twice needs two removals.
        if(callbackImp is PlatformPlayerCallbackImp && callbacks.indexOf(callbackImp) >= 0) {
            callbacks.removeAt(callbacks.indexOf(callbackImp))
        }
    }

    /**
     * Observation is tied to the given activity's lifecycle; each call adds another observer,
     * which would dispatch every event again.
     */
    fun registerAudioPlaybackStateListener(context: AppCompatActivity) {
        StarrySky.with().playbackState().observe(context) {
            when (it.stage) {
                "IDLE" -> {
                    // IDLE without isStop counts as natural completion; an IDLE caused by stopping
                    // does not fire onPlayFinish.
                    if (!it.isStop) {
                        onPlayCompletion()
                    }
                }
                "BUFFERING" -> {
                    //缓存中
                }
                "PLAYING" -> {
                    //正常播放中
                    onGetReady()
                }
                "PAUSE" -> {
                    //暂停
                    for (item in callbacks) {
                        (item as PlatformPlayerCallbackImp).onPlayPause()
                    }
                }
                "ERROR" -> {
                    //播放出错
                    onPlayError()
                }
            }
        }
    }

    /**
     * Seeks the loaded song to the saved position keyed by its songUrl; does nothing when no song
     * or URL is present.
     */
    fun seekToHistoryInNowPlayingSong() {
        val songInfo = StarrySky.with().nowPlayingSongInfo
        if (!songInfo?.songUrl.isNullOrEmpty()) {
            setCurPlayPosition(PlayRecordManager.getRecord(songInfo?.songUrl ?: ""))
        }
    }
}
