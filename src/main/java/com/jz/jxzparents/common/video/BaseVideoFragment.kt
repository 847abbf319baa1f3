/*
 * Hosts a GSY video player inside a fragment and ties its playback to the fragment lifecycle, to
 * screen orientation and to phone-call status. A subclass supplies the player and an option
 * builder, then calls initVideoBuilderMode, which creates the OrientationUtils and registers this
 * fragment as the player's VideoAllCallBack. The player callbacks mostly log; start, resume, stop
 * and enter-full-screen events are forwarded to optional listener lambdas. onResume, onPause and
 * onPhoneCallStatus share the onCall and isPause state, so playback is not resumed during a call.
 * The player is released in onDestroyView, and the callback is cleared in onDestroy.
 */
package com.jz.jxzparents.common.video

import android.content.res.Configuration
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.player.tools.PhoneCallStatusManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description 视频播放的基础基础类
 */

abstract class BaseVideoFragment<V : ViewBinding, T : BaseVideoPlayer> :
    BaseFragment<V, BasePresenter>(),
    VideoAllCallBack,
    PhoneCallStatusManager.PhoneCallStatusListener {

    /**
     * Set true in onPrepared; together with isInitSuccess it decides whether onDestroyView
     * releases the player, and it gates onConfigurationChanged.
     */
    protected var isPlay = false
    /**
     * Tracks the last pause or resume applied by the lifecycle or call handling;
     * onConfigurationChanged does nothing while this is true.
     */
    protected var isPause = false
    /**
     * Chooses how full screen works: a landscape video rotates through orientationUtils, while any
     * other video only swaps the full screen icon.
     */
    protected var isLandscapeVideo = false
    protected var orientationUtils: OrientationUtils? = null
    protected var mPostDismiss = false
    /**
     * Latest status from PhoneCallStatusManager; while true, onResume does not resume playback.
     */
    private var onCall = false
    /**
     * Records whether the video was playing or buffering when a call began, so it can be resumed
     * when the call ends.
     */
    private var resumeAfterCall = false
    protected var mDismissControlTime: Int = 2500


    /**
     * mVideo 的 initSuccess
     */
    protected var isInitSuccess = false

    /**
     * Called again by almost every method here, so the code assumes it returns the same player
     * that initVideoBuilderMode built.
     */
    abstract fun getGSYVideoPlayer(): T

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    private fun initOrientationUtils() {
        // Sensor-driven rotation is disabled, so orientation changes only through resolveByClick
        // in showFull and backToProtVideo in onQuitFullscreen.
        orientationUtils = OrientationUtils(lifecycleActivity, getGSYVideoPlayer(), null).apply {
            setEnable(false)
        }
    }

    /**
     * 通过GsyVideoOptionBuilder模式初始化播放器
     */
    fun initVideoBuilderMode() {
        // orientationUtils must exist before build, because onPrepared finishes the activity when
        // it is still null.
        initOrientationUtils()
        getGSYVideoOptionBuilder().run {
            // Registering this fragment routes every VideoAllCallBack event below to these
            // overrides.
            this.setVideoAllCallBack(this@BaseVideoFragment)
                .build(getGSYVideoPlayer())
        }
        isInitSuccess = true
    }

    override fun onStartPrepared(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onStartPrepared")
    }

    override fun onPrepared(url: String?, vararg objects: Any) { //需要继承
        // Reached when initVideoBuilderMode was never called: the stack trace is printed and the
        // host activity is finished, yet isPlay is still set.
        if (null == orientationUtils) {
            try {
                throw NullPointerException("initVideo() or initVideoBuilderMode() first")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                lifecycleActivity?.finish()
            }
        }
        isPlay = true
    }

    /**
     * 点击开始
     */
    protected var onStartClickListener: (() -> Unit)? = null
    /**
     * Start and both resume callbacks invoke onStartClickListener, and both stop callbacks invoke
     * onPauseClickListener, so a subclass gets one hook for each.
     */
    override fun onClickStartIcon(url: String?, vararg objects: Any) {
        onStartClickListener?.invoke()
        LogUtil.i("onClickStartIcon")
    }

    override fun onClickStartError(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onClickStartError")
    }

    override fun onClickStop(url: String?, vararg objects: Any) { //暂停
        onPauseClickListener?.invoke()
        LogUtil.i("onClickStop")
    }

    /**
     * 点击暂停
     */
    protected var onPauseClickListener: (() -> Unit)? = null
    override fun onClickStopFullscreen(url: String?, vararg objects: Any) { //需要继承
        onPauseClickListener?.invoke()
        LogUtil.i("onClickStopFullscreen")
    }

    override fun onClickResume(url: String?, vararg objects: Any) { //需要继承
        onStartClickListener?.invoke()
        LogUtil.i("onClickResume")
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any) { //需要继承
        onStartClickListener?.invoke()
        LogUtil.i("onClickResumeFullscreen")
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onClickSeekbar")
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onClickSeekbarFullscreen")
    }

    override fun onAutoComplete(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onAutoComplete")
    }

    override fun onComplete(url: String?, vararg objects: Any) { //需要继承
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any) { //需要继承
        onEnterFullListener?.invoke()
    }

    /**
     * 进入全屏的接口
     */
    protected var onEnterFullListener: (() -> Unit)? = null
    override fun onEnterSmallWidget(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onEnterSmallWidget")
    }

    override fun onPlayError(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onPlayError")
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any) { //需要继承
        // A portrait video goes through setScreenConfig(false), so a subclass override of
        // setScreenConfig also runs when full screen is left.
        if (isLandscapeVideo) { //横屏
            orientationUtils?.backToProtVideo()
        } else { //竖屏
            setScreenConfig(false)
        }
    }


    override fun onQuitSmallWidget(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onQuitSmallWidget")
    }

    override fun onClickBlank(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onClickBlank")
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onClickBlankFullscreen")
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onClickStartThumb")
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onTouchScreenSeekLight")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any) { //需要继承
        LogUtil.i("onTouchScreenSeekVolume")
    }

    /**
     * 横屏状态下退出全屏
     */
    fun backFromFull() {
        // Throws if initVideoBuilderMode has not run; it does nothing unless isLand equals 1.
        if (orientationUtils!!.isLand == 1) getGSYVideoPlayer().backFromFull()
    }

    /**
     * 进入全屏，未横屏时先切换方向
     */
    fun showFull() {
        // Rotates first when isLand is not 1, then opens the player's window full screen.
        if (orientationUtils!!.isLand != 1)
            orientationUtils!!.resolveByClick()
        getGSYVideoPlayer().startWindowFullscreen(lifecycleActivity, true, true)
    }

    open fun setScreenConfig(isFullScreen: Boolean) { //需要继承
        LogUtil.i("BaseVideoFragment -- setScreenConfig")
        // Example: with isLandscapeVideo true, setScreenConfig(true) calls showFull. With it
        // false, setScreenConfig(true) only shows the shrink icon.
        if (isLandscapeVideo) {
            if (isFullScreen) showFull() else backFromFull()
        } else {
            getGSYVideoPlayer().getFullscreenButton()?.run {
                if (isFullScreen) {
                    setImageResource(getGSYVideoPlayer().getShrinkImageRes())
                } else {
                    setImageResource(getGSYVideoPlayer().getEnlargeImageRes())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with removeImpl in onDetach, so call events stop reaching
        // the fragment once it is detached.
        PhoneCallStatusManager.instance.addImpl(this)
    }

    override fun onDetach() {
        super.onDetach()
        PhoneCallStatusManager.instance.removeImpl(this)
    }

    override fun onResume() {
        super.onResume()
        // Both the fragment's onCall flag and the player's curIsOnPhoneCall must be clear, so
        // returning to the screen during a call keeps the video paused.
        if (!onCall && !getGSYVideoPlayer().curIsOnPhoneCall) {
            getGSYVideoPlayer().currentPlayer?.onVideoResume(false)
            orientationUtils?.setIsPause(false)
            isPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        // The pause runs 100 ms later in lifecycleScope, and only when TApplication reports a top
        // activity.
        lifecycleScope.launch {
            delay(100)
            if (TApplication.instance.appTopActivity != null) {
                getGSYVideoPlayer().currentPlayer.onVideoPause()
                orientationUtils?.setIsPause(true)
                isPause = true
            }
        }
    }

    override fun onPhoneCallStatus(isOnCall: Boolean) {
        // resumeAfterCall is captured only on the change from no call to call. A repeated on-call
        // notification, which arrives after the pause, therefore cannot overwrite it with false.
        if (isOnCall && !onCall) {
            val state = getGSYVideoPlayer()?.currentPlayer?.currentState
            resumeAfterCall = state == GSYVideoView.CURRENT_STATE_PLAYING || state == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START
        }
        onCall = isOnCall
        // Every on-call notification pauses the player and marks both the fragment and
        // orientationUtils as paused.
        if (isOnCall) {
            getGSYVideoPlayer()?.currentPlayer?.onVideoPause()
            orientationUtils?.setIsPause(true)
            isPause = true
        } else if (resumeAfterCall && isResumed) {
            resumeAfterCall = false
            getGSYVideoPlayer()?.currentPlayer?.onVideoResume(false)
            orientationUtils?.setIsPause(false)
            isPause = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released once it has been built, even if it never reported prepared.
        if (isPlay || isInitSuccess) getGSYVideoPlayer().getCurrentPlayer().release()
        // Releases the orientation listener created in initOrientationUtils.
        orientationUtils?.releaseListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback so the player no longer calls into this destroyed fragment.
        getGSYVideoPlayer()?.run { setVideoAllCallBack(null) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the configuration change to the player, with orientationUtils, only while the
        // video has been prepared and is not paused.
        if (isPlay && !isPause) {
            getGSYVideoPlayer().onConfigurationChanged(
                lifecycleActivity, newConfig, orientationUtils, true, true
            )
        }
    }
}
