/*
 * Routes playback controls and queries to whichever audio editor is currently selected, so callers
 * never talk to an editor directly. Calling switchType(TYPE_PLATFORM) points curEditor at a single
 * PlatformAudioEditor, which is built lazily and then reused. Until that happens, every control
 * call does nothing and every query returns 0, 0f or false. Player callbacks always go to that
 * platform editor, whatever the current type.
 */
package com.jz.jxzparents.player

import android.content.Context

import com.jz.jxzparents.player.editor.BaseAudioEditor
import com.jz.jxzparents.player.editor.PlatformAudioEditor
import com.jz.jxzparents.player.imp.PlatformPlayerCallbackImp

class AudioPlayerFactory {
    companion object {
        /**
         * 平台音频
         */
        const val TYPE_PLATFORM = 101

        /**
         * 学园音频
         */
        const val TYPE_ACADEMY = 102

        /**
         * 电台音频
         */
        const val TYPE_RADIO = 103
    }

    /**
     * Starts at 0, which matches none of the type constants, so the first switchType call with any
     * constant gets past the equality guard.
     */
    var curType: Int = 0
        private set

    val curAudioEditor: BaseAudioEditor?
        get() = curEditor

    val curPLayAudioBean: Any?
        get() = curEditor?.getCurPLayAudioBean()

    /**
     * 当前的音频编辑类
     */
    private var curEditor: BaseAudioEditor? = null

    /**
     * Any object that is not a PlatformPlayerCallbackImp is ignored without error. Reading
     * platformEditorLazy.value creates the platform editor if it does not exist yet, even when
     * curType is not TYPE_PLATFORM.
     */
    fun addPlayerCallback(callbackImp: Any) {
        if (callbackImp is PlatformPlayerCallbackImp) {
            platformEditorLazy.value.addPlayerCallback(callbackImp)
        }
    }

    fun removePlayerCallback(callbackImp: Any) {
        if (callbackImp is PlatformPlayerCallbackImp) {
            platformEditorLazy.value.removePlayerCallback(callbackImp)
        }
    }

    fun showPlayAct(context: Context): Boolean {
        // With no editor selected, this returns false, and AudioPlayerManager then falls back to
        // the last play record.
        return curEditor?.showPlayAct(context) ?: false
    }

    fun getCurrentPosition(): Long {
        return curEditor?.getCurrentPosition() ?: 0
    }

    fun getDuration(): Long {
        return curEditor?.getDuration() ?: 0
    }

    fun switchType(type: Int) {
        // Calling again with the current type returns here, so the editor is not reassigned.
        if (type == curType) return
        curType = type
        when (type) {
            TYPE_PLATFORM -> {
                curEditor = platformEditorLazy.value
            }
            TYPE_ACADEMY -> {
            }
            TYPE_RADIO -> {
            }
            else -> {
            }
        }
    }

    fun getSpeed(): Float {
        return curEditor?.getSpeed() ?: 0f
    }

    fun setSpeed(speed: Float) {
        curEditor?.setSpeed(speed)
    }

    fun isPlaying(): Boolean {
        return curEditor?.getIsPlaying() ?: false
    }

    fun setCurPlayPosition(position: Long) {
        curEditor?.setCurPlayPosition(position)
    }

    /**
     * There is one PlatformAudioEditor per factory, shared by the callback methods and switchType.
     * Kotlin's default lazy initialises it under a lock on first access.
     */
    private val platformEditorLazy = lazy {
        PlatformAudioEditor()
    }

    /**
     * The bean passes through untyped, so the editor must accept whatever type the caller sends.
     */
    fun <T> play(bean: T, isSelf: Boolean = false) {
        curEditor?.play(bean,isSelf)
    }

    fun last() {
        curEditor?.playLast()
    }

    fun next() {
        curEditor?.playNext()
    }

    fun onGetReady() {
        curEditor?.onGetReady()
    }

    fun onPlayCompletion() {
        curEditor?.onPlayCompletion()
    }

    fun onPlayError() {
        curEditor?.onPlayError()
    }

    fun pause() {
        curEditor?.pause()
    }

    fun playing(currPos: Long, duration: Long) {
        curEditor?.playing(currPos, duration)
    }

    fun resume() {
        curEditor?.resume()
    }
    fun stop() {
        curEditor?.stop()
    }
}
