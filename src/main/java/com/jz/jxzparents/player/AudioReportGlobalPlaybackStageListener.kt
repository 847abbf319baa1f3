/*
 * Reports listening progress to the server and keeps a local resume position for each song URL,
 * driven by stage changes from the StarrySky player. On PLAYING it updates the floating widget,
 * starts a 40-second repeating report timer and sends an opening report after 500 ms. PAUSE, ERROR
 * or an IDLE that is not a stop ends the session with a final report and stops the timer. On
 * SWITCH it seeks to the saved position. ProgressReportSubscriber shares lastReportTime and resets
 * it after each accepted report, so len counts seconds since then.
 */
package com.jz.jxzparents.player

import android.os.Handler
import android.os.Looper

import com.jz.baselibs.extension.keepTwoDecimals
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.player.tools.FloatManager
import com.jz.jxzparents.player.tools.PlayRecordManager
import com.lzx.starrysky.GlobalPlaybackStageListener
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioReportGlobalPlaybackStageListener : GlobalPlaybackStageListener {

    private var reportTimer: Disposable? = null
    internal var lastReportTime = 0L
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun postStageReport(
        isComplete: Boolean,
        position: Long?
    ) {
        StarrySky.with().nowPlayingSongInfo?.let { bean ->
            mainHandler.post {
                // The position is read on the main thread, before the coroutine starts. A finished
                // track is saved as 0, so the next play starts from the beginning.
                val pos = position ?: currentPosition()
                GlobalScope.launch {
                    val songUrl = bean.songUrl
                    PlayRecordManager.addRecord(songUrl, if (isComplete) 0L else pos)
                }
            }
        }
    }

    private fun reportProgress(
        isComplete: Boolean = false,
        len: Int? = null,
        position: Long? = null,
        duration: Long? = null
    ) {
        // Guests send no server reports, although postStageReport still saves their local
        // position.
        if (!LocalRemark.isLogin()) return
        StarrySky.with().nowPlayingSongInfo?.let { song ->
            mainHandler.post {
                val durationMs = duration ?: getSongDuration()

                val positionMs = position ?: currentPosition()
                // A duration of 0 means it is not known yet, so no report is sent; this also keeps
                // the schedule division from dividing by zero.
                if (durationMs <= 0L) return@post

                if (lastReportTime == 0L) {
                    lastReportTime = System.currentTimeMillis()
                }
                val headData = song.extras

                val map = HashMap<String, Any>()
                map["book_id"] = song.songId
                map["product_type"] = headData?.get("intent_product_type") ?: ""
                map["product_id"] = headData?.get("intent_product_id") ?: ""
                // This is the number of whole seconds since the last accepted report. For example,
                // 40,500 ms elapsed gives 40.
                map["len"] = len ?: ((System.currentTimeMillis() - lastReportTime) * 0.001).toInt()
                // This is the fraction played, rounded to two decimals; a position of 30,000 in a
                // 120,000 ms track gives 0.25. A completed play is always sent as 1.
                map["schedule"] =
                    if (isComplete) 1 else keepTwoDecimals(positionMs / getSongDuration().toDouble())
                map["position"] = (positionMs * 0.001).toInt()
                map["is_free"] = headData?.get("intent_is_free") ?: ""
                Http.httpBaseService.logPlayProgress(map).compose(RxAsyncTransformer())
                    .subscribeWith(ProgressReportSubscriber(this)).isDisposed
            }
        }
    }

    private fun startProgressTimer() {
        // The previous timer is disposed first, so repeated PLAYING stages never leave two timers
        // reporting at once.
        reportTimer?.dispose()
        reportTimer = null
        lastReportTime = System.currentTimeMillis()
        reportTimer =
            Observable.interval(40, 40, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { reportProgress(false) }
    }

    fun endReport(
        isComplete: Boolean = false,
        position: Long? = null,
        duration: Long? = null
    ) {
        // The local position is saved before the final report is sent, and the timer is stopped
        // last.
        postStageReport(isComplete, position)
        reportProgress(isComplete, null, position, duration)
        reportTimer?.dispose()
        reportTimer = null
    }


    override fun onPlaybackStageChange(stage: PlaybackStage) {
        when (stage.stage) {
            "IDLE" -> {
                // An idle stage reached without an explicit stop is treated as the track
                // finishing.
                if (!stage.isStop) {
                    endReport(isComplete = true)
                }
            }

            "PLAYING" -> {
                StarrySky.with().nowPlayingSongInfo?.songCover?.let {
                    FloatManager.instance.updateCover(it)
                }
                FloatManager.instance.updatePlayBtn(true)
                startProgressTimer()
                GlobalScope.launch {
                    delay(500)
                    // The opening report always sends len 1 rather than the elapsed time.
                    reportProgress(false, 1)
                }
            }

            "ERROR", "PAUSE" -> {
                FloatManager.instance.updatePlayBtn(false)
                endReport(isComplete = false)
            }

            "SWITCH" -> {
                StarrySky.with().nowPlayingSongInfo?.let {
                    // Songs without a URL have no saved record, so no seek is made for them.
                    if (!it.songUrl.isNullOrEmpty()) {
                        StarrySky.with().seekTo(PlayRecordManager.getRecord(it.songUrl ?: ""))
                    }
                }
            }
        }
    }

    private fun currentPosition(): Long = StarrySky.with().playingPosition

    private fun getSongDuration(): Long = StarrySky.with().duration
}
