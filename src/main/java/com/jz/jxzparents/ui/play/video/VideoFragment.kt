/*
 * Hosts a CommonVideoPLayer in a fragment: it reads the video and cover URLs from its arguments,
 * sets up playback with a GSY option builder and starts playing once the view is ready. The
 * setters for mute, head and bottom only store their value until isInitSuccess is set, and
 * initViewAndData applies the stored values. Small-window playback goes through
 * GSYCommonVideoHelper, and the companion helpers for it are posted onto the player view's queue.
 * The play state from the GSY callbacks and from pause() is passed to playStatusListener as true
 * or false.
 */
package com.jz.jxzparents.ui.play.video

import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.video.BaseVideoFragment
import com.jz.jxzparents.player.AudioPlayerManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

open class VideoFragment : BaseVideoFragment<ViewBinding, CommonVideoPLayer>() {
    private var gsyHelper: GSYCommonVideoHelper? = null
    private var videoPlayer: CommonVideoPLayer? = null
    private var isMute = false // 是否静音
    /**
     * Called with true on prepare and on resume, and with false on stop, on completion and on
     * pause().
     */
    private var playStatusListener: ((isPlay: Boolean) -> Unit)? = null
    /**
     * Called only when the small container is tapped while the small window is showing.
     */
    private var onClickSmallVideoIcon: (() -> Unit)? = null
    /**
     * Copied from the arguments in initViewAndData, and an empty string when the argument is
     * missing.
     */
    private var videoUrlStr = ""
    private var coverImgUrlStr = ""
    /**
     * These defaults stay in effect until a setter changes them, and initViewAndData pushes them
     * to the player.
     */
    private var isShowHead = true
    private var isShowBottom = true

    fun changeMuteStatus(isMute: Boolean) {
        this.isMute = isMute
        // Before initialization only the field changes, and initViewAndData then applies a true
        // value.
        if (isInitSuccess) {
            videoPlayer?.changeMuteStatus(isMute)
        }
    }

    /**
     * The builder reads videoUrlStr when it runs, so it carries an empty URL if it runs before
     * initViewAndData copies the arguments.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideoOptionBuilder()
            .setUrl(videoUrlStr)
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setNeedShowWifiTip(false)
            .setVideoAllCallBack(this)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowDragProgressTextOnSeekBar(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1F) // 快进快退步长
            .setReleaseWhenLossAudio(false)
    }

    fun hideAllWidget() {
        if (isInitSuccess) {
            videoPlayer?.hideWidget()
        }
    }

    /**
     * The order matters here: the URLs must be read before the builder mode is set and the player
     * is found, and the helper is created before the small-window callbacks can use it.
     */
    override fun initViewAndData() {
        arguments?.let { arg ->
            videoUrlStr = arg.getString(VideoFragment.INTENT_URL).orEmpty()
            coverImgUrlStr = arg.getString(VideoFragment.INTENT_INFO).orEmpty()
        }
        // If the view or the id is missing, videoPlayer stays null and every later player call is
        // skipped.
        videoPlayer = this.view?.findViewById<CommonVideoPLayer>(R.id.video_player)
        this.initVideoBuilderMode()
        gsyHelper = GSYCommonVideoHelper(lifecycleActivity, videoPlayer)
        // 设置是否需要全屏按钮
        videoPlayer?.fullscreenButton?.let { viewGone(it) }
        videoPlayer?.setIsShowHead(isShowHead)
        videoPlayer?.setIsShowBottom(isShowBottom)
        videoPlayer?.setThumbImageUrl(coverImgUrlStr)

        // The close icon first posts the restore of the small window to normal, then pauses 200 ms
        // later.
        videoPlayer?.smallCloseIconCallback = {
            hideSmallVideoView()
            videoPlayer?.postDelayed({
                pause()
            }, 200L)
        }
        videoPlayer?.smallContainerCallback = {
            if (curIsSmallVideoView()) { // 处于小窗显示状态
                onClickSmallVideoIcon?.invoke()
            }
        }
        // Only a true value is pushed here, so a false value leaves the player's own setting
        // alone.
        if (isMute) {
            videoPlayer?.changeMuteStatus(isMute)
        }
        // Pauses the shared audio player so that audio and video don't play at the same time.
        if (AudioPlayerManager.getInstance().getIsPlaying()) {
            AudioPlayerManager.getInstance().pause()
        }
        videoPlayer?.startPlayLogic()
    }

    /**
     * 判断视频是否播放完成
     */
    fun isPlayComplete(): Boolean {
        if (isInitSuccess) {
            // Only the auto-complete state counts, so a paused or stopped video returns false.
            return videoPlayer?.currentPLayStatus == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
        }
        return false
    }

    override fun onAutoComplete(url: String?, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        playStatusListener?.invoke(false)
        // Posted so that the small window is hidden after this callback has returned.
        videoPlayer?.post {
            // 当播放结束后，完成界面操作
            hideSmallVideoIfShowing(this)
        }
    }

    override fun onClickResume(url: String?, vararg objects: Any) {
        super.onClickResume(url, *objects)
        playStatusListener?.invoke(true)
    }


    override fun onClickStop(url: String?, vararg objects: Any) {
        super.onClickStop(url, *objects)
        playStatusListener?.invoke(false)
    }



    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)

    }

    override fun onStartPrepared(url: String?, vararg objects: Any) {
        super.onStartPrepared(url, *objects)
        playStatusListener?.invoke(true)
    }

    fun pause() {
        videoPlayer?.onVideoPause()
        playStatusListener?.invoke(false)
    }

    fun setIsShowBottom(isShow: Boolean) {
        this.isShowBottom = isShow
        if (isInitSuccess) {
            videoPlayer?.setIsShowBottom(isShow)
        }
    }

    fun setIsShowHead(isShow: Boolean) {
        this.isShowHead = isShow
        if (isInitSuccess) {
            videoPlayer?.setIsShowHead(isShow)
        }
    }

    /**
     * 设置播放状态监听
     */
    fun setPlayStatusCallback(listener: ((isPlay: Boolean) -> Unit)) {
        this.playStatusListener = listener
    }

    /**
     *  点击事件回调
     */
    fun setSmallVideoViewClick(listener: () -> Unit) {
        this.onClickSmallVideoIcon = listener
    }

    fun showCompleteStatus() {
        if (isInitSuccess) {
            videoPlayer?.showCompleteStatus()
        }
    }

    fun start() {
        // A paused video resumes from its position, and any other state restarts playback through
        // startPlayLogic.
        if (videoPlayer?.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            videoPlayer?.onVideoResume()
        } else {
            videoPlayer?.startPlayLogic()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(videoUrl: String?, coverImg: String?) =
            VideoFragment().apply {
                arguments = Bundle().apply {
                    // A null URL or cover is stored as an empty string.
                    putString(INTENT_URL, videoUrl ?: "")
                    putString(INTENT_INFO, coverImg ?: "")
                }
            }

        /**
         * 恢复小窗播放
         */
        private fun restoreSmallVideoView(fragment: VideoFragment) {
            if (fragment.gsyHelper?.isSmall() == true) {
                fragment.gsyHelper?.smallVideoToNormal()
            }
        }

        /**
         * 隐藏小窗播放
         */
        private fun hideSmallVideoIfShowing(fragment: VideoFragment) {
            if (fragment.gsyHelper?.isSmall() == true) {
                fragment.hideSmallVideoView()
            }
        }

        /**
         * 显示小窗播放
         */
        private fun showSmallVideoIfPlaying(fragment: VideoFragment) { // 如果播放中
            if (fragment.videoPlayer?.currentPLayStatus == GSYVideoView.CURRENT_STATE_PLAYING) {
                // The small window is 112 by 63 dp, which is about 16:9, converted to pixels, and
                // it opens only while the video is playing.
                fragment.gsyHelper?.showSmallVideo(Point(dpToPx(112F), dpToPx(63F)), true, true)
            }
        }

        private const val INTENT_INFO = "intent_info"
        private const val INTENT_URL = "intent_url"
    }

    /**
     * 隐藏视频
     */
    fun hideSmallVideoView() {
        // Posted onto the player's queue, and it does nothing if the helper is not in the small
        // state.
        videoPlayer?.post {
            restoreSmallVideoView(this)
        }
    }

    /**
     * 判断是否为静音播放模式
     */
    fun isNeedMute(): Boolean {
        // Returns false when there is no player yet.
        return videoPlayer?.isNeedMute ?: false
    }

    override fun getGSYVideoPlayer(): CommonVideoPLayer {
        // The fallback player is not stored, so each call before the player is found gets a new,
        // unattached instance.
        return videoPlayer ?: CommonVideoPLayer(requireContext())
    }

    override fun loadPresenter(): BasePresenter {
        return VideoFragmentPresenter()
    }

    override fun onDetach() {
        super.onDetach()
    }


    override fun setScreenConfig(isFullScreen: Boolean) {
        super.setScreenConfig(isFullScreen)
    }

    fun showSmallVideo() {
        videoPlayer?.post {
            showSmallVideoIfPlaying(this)
        }
    }

    /**
     * 判断小窗播放中   boolean
     */
    fun curIsSmallVideoView(): Boolean {
        // Returns false until the helper is created in initViewAndData.
        return (gsyHelper?.isSmall() == true)
    }
}
