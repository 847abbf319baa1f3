/*
 * Declares the playback contract a player implementation must fulfil: control calls, state
 * queries, event hooks that the implementation fans out to its registered callbacks, and callback
 * registration typed as Any so each implementation chooses its own callback type.
 */
package com.jz.jxzparents.player.editor

import android.content.Context

abstract class BaseAudioEditor {

  abstract fun <T> play(audioBean: T, isSelf: Boolean = false)

  abstract fun <T> isSameAudio(audioBean: T) : Boolean

  abstract fun resume()
  abstract fun pause()
  abstract fun stop()
  abstract fun playLast()
  abstract fun playNext()
  abstract fun getCurPLayAudioBean(): Any?

  abstract fun setCurPlayPosition(position: Long)
  abstract fun getDuration(): Long
  abstract fun getIsPlaying(): Boolean
  abstract fun getCurrentPosition(): Long

  abstract fun setSpeed(speed: Float)
  abstract fun getSpeed(): Float
  abstract fun showPlayAct(context: Context): Boolean

  /**
   * Event hooks called when the player reports a state change, not by the UI.
   */
  abstract fun onGetReady()
  abstract fun onPlayCompletion()
  abstract fun onPlayError()
  abstract fun playing(currPos: Long, duration: Long)

  abstract fun addPlayerCallback(callbackImp: Any)
  abstract fun removePlayerCallback(callbackImp: Any)
}
