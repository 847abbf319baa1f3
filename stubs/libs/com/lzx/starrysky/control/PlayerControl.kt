// Stand-in for the StarrySky audio library (com.lzx.starrysky): the player behind
// StarrySky.with(). Keeps the playlist, the current song, state, speed and position, plays through
// android.media.MediaPlayer and reports every stage change (LiveData + global listener).
package com.lzx.starrysky.control

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySkyInstall
import com.lzx.starrysky.manager.PlaybackStage
import com.lzx.starrysky.notification.NotificationConfig

class PlayerControl internal constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val songs = ArrayList<SongInfo>()
    private val stageLiveData = MutableLiveData<PlaybackStage>()
    private var progressListener: OnPlayProgressListener? = null

    private var mediaPlayer: MediaPlayer? = null
    private var current: SongInfo? = null
    private var prepared = false
    private var playing = false
    private var playWhenReady = false
    private var pendingSeek = -1L
    private var speed = 1f
    private var repeatMode = RepeatMode(REPEAT_LIST, false)
    private var notificationOpen = false

    private val progressTick = object : Runnable {
        override fun run() {
            if (!playing) return
            progressListener?.onPlayProgress(playingPosition, duration)
            mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    val playList: List<SongInfo>
        get() = songs

    val nowPlayingSongInfo: SongInfo?
        get() = current

    val isPlaying: Boolean
        get() = playing

    /** Milliseconds. Before the song is prepared: the position it will start from. */
    val playingPosition: Long
        get() {
            val player = mediaPlayer
            return if (prepared && player != null) player.currentPosition.toLong() else maxOf(pendingSeek, 0L)
        }

    /** Milliseconds; 0 until the song is prepared. */
    val duration: Long
        get() {
            val player = mediaPlayer
            return if (prepared && player != null) maxOf(player.duration, 0).toLong() else 0L
        }

    fun playbackState(): MutableLiveData<PlaybackStage> = stageLiveData

    fun getRepeatMode(): RepeatMode = repeatMode

    fun setRepeatMode(repeatMode: Int, isLoop: Boolean) {
        this.repeatMode = RepeatMode(repeatMode, isLoop)
    }

    fun setOnPlayProgressListener(listener: OnPlayProgressListener?) {
        progressListener = listener
    }

    /** Empties the list; the current song keeps playing. */
    fun clearPlayList() {
        songs.clear()
    }

    fun addPlayList(list: List<SongInfo>) {
        songs.addAll(list)
    }

    fun isCurrMusicIsPlayingMusic(songId: String): Boolean = current?.songId == songId

    /** Loads and plays the list's song with this id (from its start, or from a pending seek). */
    fun playMusicById(songId: String) {
        val song = songs.firstOrNull { it.songId == songId } ?: return
        load(song)
    }

    fun skipToNext() {
        val index = songs.indexOfFirst { it.songId == current?.songId }
        var next = index + 1
        if (next >= songs.size) {
            if (!repeatMode.isLoop || songs.isEmpty()) return
            next = 0
        }
        load(songs[next])
    }

    fun skipToPrevious() {
        if (songs.isEmpty()) return
        val index = songs.indexOfFirst { it.songId == current?.songId }
        var previous = index - 1
        if (previous < 0) {
            if (!repeatMode.isLoop) return
            previous = songs.size - 1
        }
        load(songs[previous])
    }

    fun pauseMusic() {
        playWhenReady = false
        if (!playing) return
        playing = false
        try {
            mediaPlayer?.pause()
        } catch (e: IllegalStateException) {
            // already stopped by the system: the state is paused either way
        }
        dispatch(PlaybackStage.PAUSE)
    }

    /** Resumes the current song; starts it again if it was unloaded. */
    fun restoreMusic() {
        val song = current ?: return
        val player = mediaPlayer
        if (player == null) {
            load(song)
            return
        }
        if (!prepared) {
            playWhenReady = true
            return
        }
        if (!playing) {
            start(player)
        }
    }

    fun stopMusic() {
        val song = current
        releasePlayer()
        current = null
        pendingSeek = -1L
        dispatch(PlaybackStage.IDLE, song, isStop = true)
    }

    /** Milliseconds. Before the song is prepared the position is kept and applied on start. */
    fun seekTo(position: Long) {
        val player = mediaPlayer
        if (prepared && player != null) {
            player.seekTo(position.toInt())
        } else {
            pendingSeek = position
        }
    }

    /**
     * Sets the playback speed: to [multiple] itself, or when [refer] is true, to the current
     * speed times [multiple].
     */
    fun onDerailleur(refer: Boolean, multiple: Float) {
        speed = if (refer) speed * multiple else multiple
        applySpeed()
    }

    fun getPlaybackSpeed(): Float = speed

    internal fun setNotificationOpen(open: Boolean) {
        notificationOpen = open
        updateNotification()
    }

    private fun load(song: SongInfo) {
        releasePlayer()
        current = song
        pendingSeek = -1L
        playWhenReady = true
        // Listeners may seek (e.g. to a saved position) while hearing SWITCH.
        dispatch(PlaybackStage.SWITCH)
        dispatch(PlaybackStage.BUFFERING)
        // Plays through the platform MediaPlayer in the app's process, whereas StarrySky plays
        // through ExoPlayer, so formats and streaming behaviour follow MediaPlayer here.
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            player.setOnPreparedListener { onPrepared(it) }
            player.setOnCompletionListener { onCompletion() }
            player.setOnErrorListener { _, _, _ ->
                onError()
                true
            }
            player.setDataSource(song.songUrl)
            player.prepareAsync()
        } catch (e: Exception) {
            onError()
        }
    }

    private fun onPrepared(player: MediaPlayer) {
        if (player !== mediaPlayer) return
        prepared = true
        if (pendingSeek > 0) {
            player.seekTo(pendingSeek.toInt())
        }
        pendingSeek = -1L
        if (playWhenReady) {
            start(player)
        }
    }

    private fun start(player: MediaPlayer) {
        try {
            player.start()
        } catch (e: IllegalStateException) {
            onError()
            return
        }
        playing = true
        applySpeed()
        dispatch(PlaybackStage.PLAYING)
        mainHandler.removeCallbacks(progressTick)
        mainHandler.post(progressTick)
    }

    private fun applySpeed() {
        val player = mediaPlayer ?: return
        // Below API M the speed is only stored and never reaches the player, because MediaPlayer
        // has no playback params there; StarrySky's ExoPlayer applies it on any version.
        if (!prepared || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        try {
            player.playbackParams = player.playbackParams.setSpeed(speed)
            // Setting a speed starts a paused player: keep it paused.
            if (!playing) player.pause()
        } catch (e: Exception) {
            // the platform player refused the speed; it keeps the old one
        }
    }

    private fun onCompletion() {
        val song = current
        playing = false
        mainHandler.removeCallbacks(progressTick)
        progressListener?.onPlayProgress(duration, duration)
        dispatch(PlaybackStage.IDLE, song, isStop = false)
        val player = mediaPlayer
        // Any mode other than REPEAT_ONE moves on in list order, while StarrySky also has shuffle
        // and reverse repeat modes.
        if (repeatMode.repeatMode == REPEAT_ONE) {
            if (repeatMode.isLoop && player != null && prepared) {
                player.seekTo(0)
                start(player)
            }
            return
        }
        val index = songs.indexOfFirst { it.songId == song?.songId }
        when {
            index >= 0 && index + 1 < songs.size -> load(songs[index + 1])
            repeatMode.isLoop && songs.isNotEmpty() -> load(songs[0])
        }
    }

    private fun onError() {
        playing = false
        releasePlayer()
        dispatch(PlaybackStage.ERROR)
    }

    private fun releasePlayer() {
        mainHandler.removeCallbacks(progressTick)
        val player = mediaPlayer
        mediaPlayer = null
        prepared = false
        playing = false
        try {
            player?.release()
        } catch (e: Exception) {
            // nothing left to free
        }
    }

    private fun dispatch(stage: String, song: SongInfo? = current, isStop: Boolean = false) {
        val playbackStage = PlaybackStage(stage, song, isStop)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stageLiveData.value = playbackStage
        } else {
            stageLiveData.postValue(playbackStage)
        }
        StarrySkyInstall.globalPlaybackStageListener?.onPlaybackStageChange(playbackStage)
        updateNotification()
    }

    private fun updateNotification() {
        val context: Context = StarrySkyInstall.application ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        val song = current
        if (!notificationOpen || !StarrySkyInstall.notificationSwitch || song == null) {
            manager.cancel(NOTIFICATION_ID)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            manager.getNotificationChannel(CHANNEL_ID) == null
        ) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(if (playing) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause)
            .setContentTitle(song.songName ?: "")
            .setContentText(song.artist ?: "")
            .setOnlyAlertOnce(true)
            .setOngoing(playing)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        val config = StarrySkyInstall.notificationConfig
        val target = config?.targetClass
        // Only previous and next buttons are added, and only when a target class is set, whereas
        // StarrySky's notification also offers play/pause.
        if (target != null) {
            builder.addAction(android.R.drawable.ic_media_previous, "Previous",
                targetIntent(context, config, target, ACTION_PREV, 1))
            builder.addAction(android.R.drawable.ic_media_next, "Next",
                targetIntent(context, config, target, ACTION_NEXT, 2))
        }
        val notification: Notification = builder.build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun targetIntent(
        context: Context,
        config: NotificationConfig,
        target: String,
        action: String,
        requestCode: Int
    ): PendingIntent {
        val intent = Intent(action).setClassName(context.packageName, target)
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return if (config.pendingIntentMode == NotificationConfig.MODE_BROADCAST) {
            PendingIntent.getBroadcast(context, requestCode, intent, flags)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PendingIntent.getActivity(context, requestCode, intent, flags)
        }
    }

    private companion object {
        const val REPEAT_LIST = 100
        const val REPEAT_ONE = 200
        const val PROGRESS_INTERVAL_MS = 1000L
        const val NOTIFICATION_ID = 0x5157
        const val CHANNEL_ID = "starrysky_playback"
        const val ACTION_NEXT = "com.lzx.starrysky.next"
        const val ACTION_PREV = "com.lzx.starrysky.prev"
    }
}
