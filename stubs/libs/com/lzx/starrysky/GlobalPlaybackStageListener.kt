// Stand-in for the StarrySky audio library (com.lzx.starrysky): app-wide listener of every
// playback stage change.
package com.lzx.starrysky

import com.lzx.starrysky.manager.PlaybackStage

interface GlobalPlaybackStageListener {
    fun onPlaybackStageChange(stage: PlaybackStage)
}
