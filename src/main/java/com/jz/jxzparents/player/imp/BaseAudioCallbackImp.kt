/*
 * Declares the state callbacks an audio player reports through, generic over the ready item.
 */
package com.jz.jxzparents.player.imp

interface BaseAudioCallbackImp<in T> {
    fun onGetReady(bean : T?)

    fun onPlaying(currPos: Long,duration : Long)

    fun onPlayError()

    fun onPlayFinish()

    fun onPlayStop()

    fun onPlayReset()

    fun onPlayPause()
}
