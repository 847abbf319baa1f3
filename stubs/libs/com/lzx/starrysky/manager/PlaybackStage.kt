// Stand-in for the StarrySky audio library (com.lzx.starrysky): a playback stage change.
package com.lzx.starrysky.manager

import com.lzx.starrysky.SongInfo

/**
 * [stage] is one of the constants below. IDLE with [isStop] false means the song played to its
 * end; IDLE with [isStop] true means playback was stopped.
 */
class PlaybackStage(
    val stage: String,
    val songInfo: SongInfo?,
    val isStop: Boolean = false
) {
    companion object {
        const val IDLE = "IDLE"
        const val SWITCH = "SWITCH"
        const val BUFFERING = "BUFFERING"
        const val PLAYING = "PLAYING"
        const val PAUSE = "PAUSE"
        const val ERROR = "ERROR"
    }
}
