/*
 * Acts as a process-wide singleton facade that joins AudioPlayerFactory with the StarrySky player.
 * Call registerAudioPlaybackStateListener first: it stores the application context, selects the
 * platform editor and hands it the activity. setList rebuilds the StarrySky playlist from an
 * AudioInfoBean, and addPlayProgressListener feeds progress to the floating window and to the
 * editor. The remaining controls delegate to the factory, while showPlayAct falls back to the last
 * play record or a toast.
 */
package com.jz.jxzparents.player

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.db.bean.LastPlayRecordBean
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.player.editor.PlatformAudioEditor
import com.jz.jxzparents.player.imp.PlatformPlayerCallbackImp
import com.jz.jxzparents.player.tools.FloatManager
import com.jz.jxzparents.player.tools.LastPlayRecordManager
import com.jz.jxzparents.utils.ToastUtils
import com.lzx.starrysky.OnPlayProgressListener
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.control.RepeatMode

import java.util.ArrayList

/**
 * 音频播放器管理类
 */
class AudioPlayerManager {

    companion object {
        private val instanceLazy = lazy { AudioPlayerManager() }
        fun getInstance(): AudioPlayerManager {
            return instanceLazy.value
        }

        /**
         * The renamed JVM getter stops this property's getInstance() getter from clashing with the
         * getInstance() function above. Both return the same lazily created object.
         */
        @get:JvmName("instanceValue")
        val instance: AudioPlayerManager
            get() = instanceLazy.value
    }

   /**
    * Holds the application context and stays null until registerAudioPlaybackStateListener runs.
    * setList treats null as "no app-name fallback".
    */
   private var context: Context?=null
    /**
     * 音频播放Factory
     */
    val audioPlayerFactory = AudioPlayerFactory()

    /**
     * Runs once, on first access to the singleton, so the notification next/previous receiver is
     * registered a single time.
     */
    init {
        TApplication.getInstance().addNotificationNextPreReceiver()
    }


    /**
     * A null bean does nothing. Otherwise the context must be an Activity, because the cast is
     * unchecked.
     */
    private fun startAudioActivity(context: Context, bean: LastPlayRecordBean?) {
        bean?.let {
            (context as Activity).startAudioAct(
                productId = it.productId, productType = it.productType, bookId = it.bookId
            )
        }
    }

    fun addPlayerCallback(callbackImp: PlatformPlayerCallbackImp) {
        audioPlayerFactory.addPlayerCallback(callbackImp)
    }

    fun play(audioBean: AudioInfoBean,isSelf:Boolean = false) {
        audioPlayerFactory.play(audioBean,isSelf)
    }

    /**
     * Must run before play and the other controls. Until then the factory has no editor and those
     * calls do nothing. The application context is kept for the app-name fallback in setList.
     */
    fun registerAudioPlaybackStateListener(context: AppCompatActivity) {
       // Keeping only the application context means the manager does not hold on to the activity
       // that was passed in.
       this.context=context.applicationContext
        // switchType returns early on repeat calls, but the listener registration on the next line
        // still runs every time this method is called.
        audioPlayerFactory.switchType(AudioPlayerFactory.TYPE_PLATFORM)
        (audioPlayerFactory.curAudioEditor as? PlatformAudioEditor)?.registerAudioPlaybackStateListener(context)
    }

    /**
     * 移除平台播放回调类
     */
    fun removePlayerCallback(callbackImp: PlatformPlayerCallbackImp) {
        audioPlayerFactory.removePlayerCallback(callbackImp)
    }


    fun getCurPlayMode(): RepeatMode {
        return StarrySky.with().getRepeatMode()
    }

    /**
     * 切换播放顺序
     */
    fun setCurPlayMode(mode: RepeatMode) {
        // Passes both fields of the RepeatMode through, so the loop flag and the repeat mode are
        // set together.
        StarrySky.with().setRepeatMode(mode.repeatMode, mode.isLoop)
    }


    fun setList(audioDetailBean: AudioInfoBean) {
        // Clearing first makes the new list replace the old playlist instead of appending to it.
        StarrySky.with().clearPlayList()
        val songInfoList = ArrayList<SongInfo>()
        // Entries with null or empty audio are dropped. A null audio_list still ends in an empty
        // addPlayList call, which leaves the playlist empty.
        audioDetailBean.audio_list?.filter { !it.audio.isNullOrEmpty() }?.forEach {
            val songId = "${it.id}"
            val songCover = it.cover
            val songUrl = if (it.audio.isNullOrEmpty()) "error" else it.audio
            val songName = it.name
            // Artist falls back in order: product name, then the app name if a context is
            // registered, then "".
            val artist = audioDetailBean.product?.name
                ?: context?.getString(R.string.app_name)
                ?: ""
            // Extras are built with string templates, so a null field becomes the text "null". For
            // example, a null recommend_id is stored as "null".
            val songInfo = SongInfo(
                songId,
                songUrl,
                songName,
                artist,
                songCover,
                extras = hashMapOf<String, String>(
                    "intent_product_id" to "${it.product_id}",
                    "intent_product_type" to "${it.product_type}",
                    "intent_is_free" to "${it.is_free}",
                    "intent_recommend_id" to "${it.recommend_id}",
                    "intent_recommend_type" to "${it.recommend_type}"
                )
            )
            songInfoList.add(songInfo)
        }
        StarrySky.with().addPlayList(songInfoList)
    }

    /**
     * 去播放的页面
     */
    fun showPlayAct(context: Context) {
        // A false result means either no editor is selected or the editor did not open a page. In
        // both cases the last saved record is tried.
        if (!audioPlayerFactory.showPlayAct(context)) {
            val bean = LastPlayRecordManager.getPlayRecord()
            if (bean != null) {
                startAudioActivity(context, bean)
            } else {
                (context as? BaseActivity<*, *>)?.showToast("听课需先点击首页的【最近学习】，才能播放音频哦")
            }
        }
    }


    fun addPlayProgressListener() {
        StarrySky.with().setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayProgress(currPos: Long, duration: Long) {
                // The duration > 0 check prevents division by zero. For example, currPos 30000 and
                // duration 120000 give 25f percent for the floating window.
                if (duration > 0 && audioPlayerFactory.isPlaying()) {
                    val playFloat = (currPos.toFloat() / duration) * 100
                    FloatManager.instance.updateProgress(playFloat)
                    audioPlayerFactory.playing(currPos, duration)
                }
            }
        })
    }

    fun pause() {
        audioPlayerFactory.pause()
    }

    fun resume() {
        audioPlayerFactory.resume()
    }
    fun last() {
        audioPlayerFactory.last()
    }

    fun next() {
        audioPlayerFactory.next()
    }
    fun onGetReady() {
        audioPlayerFactory.onGetReady()
    }

    fun onPlayCompletion() {
        audioPlayerFactory.onPlayCompletion()
    }

    fun onPlayError() {
        audioPlayerFactory.onPlayError()
    }

    /**
     * Returns 0 until registerAudioPlaybackStateListener has selected a type.
     */
    fun getCurPlayType(): Int{
        return audioPlayerFactory.curType
    }
fun showToast(msg:String?){
  ToastUtils.show(msg)
}
    fun getIsPlaying() :Boolean{
        return  audioPlayerFactory.isPlaying()
    }

    fun getSpeed() :Float{
        return  audioPlayerFactory.getSpeed()
    }

    fun setSpeed(f:Float) {
        audioPlayerFactory.setSpeed(f)
    }

    fun stop(){
        audioPlayerFactory.stop()
    }


    /**
     * Like the other controls here, this does nothing before an editor is selected.
     */
    fun setCurPlayPosition(str:Long){
         audioPlayerFactory.setCurPlayPosition(str)
    }
}
