/*
 * Plays a single video whose URL comes in through the intent bundle. The companion start method
 * packs the URL and an auto-finish flag into a Bundle. initViewAndData then makes the status bar
 * transparent, loads the URL into the layout's player, applies the builder options and starts
 * playback. Both completion callbacks close the screen only when the flag was set.
 */
package com.jz.jxzparents.ui.video

import android.content.Context
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.video.BaseVideoActivity
import com.jz.jxzparents.databinding.ActivityVideoPreviewBinding
import com.jz.jxzparents.ui.play.video.VideoPreviewPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 视频预览播放页面
 */
class VideoPreviewActivity : BaseVideoActivity<ActivityVideoPreviewBinding, VideoPreviewPlayer, BasePresenter>() {

    companion object {
        /**
         * Bundle key for the auto-finish flag, read back in both completion callbacks.
         */
        const val finishType = "finish_type"

        /**
         * @param isFinishType true，播放完成后自动finish
         */
        fun start(context: Context?, url: String?, isFinishType: Boolean = false) {
            // A null context makes the call do nothing.
            context?.run {
                val bundle = Bundle()
                // This key must match the reads in getGSYVideoOptionBuilder and initViewAndData.
                bundle.putString("intent_url", url)
                bundle.putBoolean(finishType, isFinishType)
                startAct(VideoPreviewActivity::class.java, bundle)
            }
        }
    }

    // 沉浸式
    private fun setupImmersionBar() {
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(false)
            statusBarColor(R.color.transparent)
        }.init()
    }

    /**
     * The URL is read from the intent again here, so a missing extra gives the builder a null URL.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val gsyVideoOption = GSYVideoOptionBuilder()
        return gsyVideoOption
            .setUrl(intent.getStringExtra("intent_url"))
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setNeedShowWifiTip(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowDragProgressTextOnSeekBar(true)
            .setEnlargeImageRes(R.mipmap.icon_video_rotation)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
            .setReleaseWhenLossAudio(false)
    }

    override fun initViewAndData() {
        setupImmersionBar()
        with(binding.playerActivityVideoPreviewRoot) {
            // A null URL becomes an empty string here, and the true argument turns on caching to
            // match setCacheWithPlay.
            this.setUp(intent.getStringExtra("intent_url") ?: "", true, "")
            this.setIsShowHead(false)
            // The labeled this is needed because this method belongs to the activity, not to the
            // player that with uses as receiver.
            this@VideoPreviewActivity.initVideoBuilderMode()
            this.startPlayLogic()
            this.fullScreenIconGone()
            onPostPlayerSetup()
        }
    }

    // 播放完成会回调
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        // A missing extra defaults to false, and a null intent gives null, which is not true, so
        // the screen stays open unless the flag was set.
        if (intent?.getBooleanExtra(finishType, false) == true) finish()
    }

    // 播放完成会回调
    override fun onComplete(url: String?, vararg objects: Any?) {
        super.onComplete(url, *objects)
        // Same check as onAutoComplete, so either completion path closes the screen when asked.
        if (intent?.getBooleanExtra(finishType, false) == true) finish()
    }

    override fun getGSYVideoPlayer()= binding.playerActivityVideoPreviewRoot

    /**
     * An anonymous object with an empty body, adding nothing to BasePresenter.
     */
    override fun loadPresenter(): BasePresenter = object : BasePresenter(){}

    private fun onPostPlayerSetup() {

    }
}
