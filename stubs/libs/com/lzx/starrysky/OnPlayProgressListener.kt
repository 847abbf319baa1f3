// Stand-in for the StarrySky audio library (com.lzx.starrysky): progress ticks while playing.
package com.lzx.starrysky

interface OnPlayProgressListener {
    /** Positions in milliseconds. */
    fun onPlayProgress(currPos: Long, duration: Long)
}
