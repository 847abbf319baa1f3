/*
 * Runs a GSY video player inside an activity and keeps it in step with the lifecycle, screen
 * orientation and phone calls. Subclasses supply the player and its option builder, then call
 * initVideoBuilderMode, which creates OrientationUtils, wires the fullscreen button and back
 * callback, and registers this activity as the player's callback. Player events are passed on to
 * optional lambda hooks. The isPlay and isPause flags, together with phone-call status, decide
 * when the player is paused, resumed, rotated or released.
 */
package com.jz.jxzparents.common.video

import android.app.Activity
import android.content.res.Configuration
import androidx.viewbinding.ViewBinding
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.player.tools.PhoneCallStatusManager
import com.jz.jxzparents.ui.play.video.CommonVideoPLayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
* 视频播放基类 common
*/
abstract class BaseVideoActivity<VB:ViewBinding, T : CommonVideoPLayer, P : BasePresenter> : BaseActivity<VB, P>(),
    VideoAllCallBack, PhoneCallStatusManager.PhoneCallStatusListener {

    /**
     * Set to true only in onPrepared. It gates the player release in finish and the rotation
     * handling in onConfigurationChanged.
     */
    protected var isPlay = false

    /**
     * Set to true when a phone call or onStop pauses the player, and back to false when onResume
     * or the end of a call resumes it. While true, configuration changes are not passed to the
     * player.
     */
    protected var isPause = false

    /**
     * GSY Activity 下的播放器
     */
    abstract fun getGSYVideoPlayer(): T

    /**
     * 播放界的配置
     */
    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    /**
     * OrientationUtils 配置
     */
    val orientationOption: OrientationOption?
        get() = null

    /**
     * 工具类，处理横竖屏
     */
    protected var orientationUtils: OrientationUtils? = null

    /**
     * Hooks that the player callbacks below invoke. A null hook makes that event a no-op. The
     * close hook fires only from the back callback, and only when the player is not fullscreen.
     */
    protected var onCloseClickListener: (() -> Unit)? = null
    protected var onStartClickListener: (() -> Unit)? = null
    protected var onPauseClickListener: (() -> Unit)? = null
    protected var onSeekClickListener: (() -> Unit)? = null
    protected var onEnterFullListener: (() -> Unit)? = null
    protected var onQuitFullListener: (() -> Unit)? = null

    /**
     * 是否按照视频宽高比例进入全屏
     */

    fun isAutoFullWithSize(): Boolean {
        return true
    }

    /**
     * In onPrepared this is combined with isAutoFullWithSize: true && !true gives false, so
     * orientation sensing stays disabled after prepare.
     */
    val detailOrientationRotateAuto = true//开启横竖屏旋转功能

    private fun initVideo() {
        // Must run before showFull, backFromFull or onPrepared, which read orientationUtils and
        // use !! in places.
        orientationUtils = OrientationUtils(this, getGSYVideoPlayer(), orientationOption)
        // Stays disabled until onPrepared sets the final value.
        orientationUtils!!.isEnable = false//关闭横竖屏切换

        //设置全屏按键功能
        val imageView = getGSYVideoPlayer()?.fullscreenButton
        imageView?.onClick { showFull() }
        //退出全屏
        getGSYVideoPlayer()?.backCallback = {
            if (getGSYVideoPlayer()?.isIfCurrentIsFullscreen == true) {
                // 先返回正常状态
                backFromFull()
            } else {
                // The close hook runs before finish, so it still sees a live activity.
                onCloseClickListener?.invoke()
                finish()
            }
        }
    }

    /**
     * 返回正常状态(从全屏状态切回来)
     */
    fun backFromFull() {
        // Does nothing unless OrientationUtils reports isLand == 1.
        if (orientationUtils != null && orientationUtils!!.isLand == 1) {
            if (getGSYVideoPlayer() != null) {
                getGSYVideoPlayer().backFromFull()
            }
        }
    }

    override fun finish() {
        super.finish()
        // The listener is also removed in onDestroy, so removeImpl can be called twice for one
        // activity.
        PhoneCallStatusManager.instance.removeImpl(this)
        //gsy代码
        if (isPlay) {
            // Releases the player only once it has been prepared.
            getGSYVideoPlayer().currentPlayer.release()
        }
        //退出旋转
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    /**
     * 配置播放属性
     */
    fun initVideoBuilderMode() {
        // initVideo must come first so orientationUtils exists before the player can report
        // onPrepared; otherwise onPrepared finishes the activity.
        initVideo()
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer())
    }

    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Returns to portrait before asking GSY to leave window fullscreen.
            orientationUtils!!.backToProtVideo()
        }
        // If GSY was in window fullscreen, that exit consumes the back press and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 点击开始
     */
    override fun onClickResume(url: String?, vararg objects: Any?) {
        onStartClickListener?.invoke()
    }

    /**
     * 全屏状态点击开始
     */
    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        onStartClickListener?.invoke()
    }

    /**
     * 点击底部的滑动条
     */
    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        onSeekClickListener?.invoke()
    }

    /**
     * 全屏状态点击底部的滑动条
     */
    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        onSeekClickListener?.invoke()

    }

    /**
     * 播放错误
     */
    override fun onClickStartError(url: String?, vararg objects: Any?) {
        LogUtil.e("onClickStartError")
    }

    /**
     * 点击播放
     */
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        onStartClickListener?.invoke()
    }

    /**
     * 点击暂停
     */
    override fun onClickStop(url: String?, vararg objects: Any?) {
        onPauseClickListener?.invoke()
    }

    /**
     * 全屏状态点击暂停
     */
    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        onPauseClickListener?.invoke()
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
    }

    /**
     * 播放完毕
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        LogUtil.e("onEnterFullscreen")
        onEnterFullListener?.invoke()
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
    }

    /**
     * 进入窗口小屏
     */
    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
    }

    /**
     * 退出窗口小屏
     */
    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
    }

    /**
     * @param newConfig
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Forwarded only while prepared and not paused, so a rotation during a call or after
            // onStop does not change fullscreen.
            getGSYVideoPlayer().onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                hideActionBarWhenFull(),
                hideStatusBarWhenFull()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so later player events no longer reach this destroyed activity.
        getGSYVideoPlayer()?.setVideoAllCallBack(null)
        PhoneCallStatusManager.instance.removeImpl(this)
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        if (orientationUtils == null) {
            try {
                // The exception is thrown and caught only to print a stack trace; finish runs in
                // the finally block.
                throw NullPointerException("initVideo() or initVideoBuilderMode() first")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                finish()
            }
        }
        // With the defaults this evaluates to false, so auto-rotation remains off.
        orientationUtils!!.setEnable(detailOrientationRotateAuto && !isAutoFullWithSize())
        isPlay = true
    }

    /**退出全屏 */
    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        onQuitFullListener?.invoke()
    }



    /**
     * 全屏
     */
    fun showFull() {
        //通过OrientationUtils实现全屏逻辑
        if (orientationUtils!!.isLand != 1) {
            // Forces landscape only when not already in isLand state 1, then opens window
            // fullscreen.
            orientationUtils!!.resolveByClick()//直接横屏
        }
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull())
        }
    }

    /**
     * 全屏幕是否隐藏标题栏
     * @return true隐藏 false不隐藏
     */
    private fun hideActionBarWhenFull(): Boolean {
        return true
    }

    /**
     * 全屏幕是否隐藏状态栏
     * @return true隐藏 false不隐藏
     */
    private fun hideStatusBarWhenFull(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // While a call is active, resuming is left to onPhoneCallStatus when the call ends.
        if (phoneCallActive) {
            return
        }
        // 不在通话中时恢复播放
        if (getGSYVideoPlayer() != null && !getGSYVideoPlayer().curIsOnPhoneCall) {
            getGSYVideoPlayer().currentPlayer?.onVideoResume(false)
            if (orientationUtils != null) {
                orientationUtils!!.setIsPause(false)
            }
            isPause = false
        }

    }


    private var phoneCallActive: Boolean = false

    /**
     * Recorded when a call starts: true if the player was playing or buffering at that moment.
     */
    private var resumeAfterCall: Boolean = false

    /**
     * Set in onStop and cleared in onStart. It stops an ending call from resuming playback in the
     * background.
     */
    private var isStopped: Boolean = false

    override fun onStart() {
        super.onStart()
        isStopped = false
        PhoneCallStatusManager.instance.addImpl(this)
    }

    override fun onPhoneCallStatus(isOnCall: Boolean) {
        // Captured only on the switch from no call to call, so repeated "on call" notifications
        // don't overwrite it. For example, if playback is running when the call starts,
        // resumeAfterCall becomes true; if it was already paused, it becomes false.
        if (isOnCall && !phoneCallActive) {
            val state = getGSYVideoPlayer()?.currentPlayer?.currentState
            resumeAfterCall = state == GSYVideoView.CURRENT_STATE_PLAYING || state == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START
        }
        phoneCallActive = isOnCall
        if (isOnCall) {
            if (getGSYVideoPlayer() != null && getGSYVideoPlayer().getCurrentPlayer() != null) {
                getGSYVideoPlayer().getCurrentPlayer().onVideoPause()
            }
            if (orientationUtils != null) {
                orientationUtils!!.setIsPause(true)
            }
            isPause = true
        } else {
            // When the call ends, playback resumes only if it was playing when the call began and
            // the activity is not stopped.
            if (isStopped || !resumeAfterCall) {
                return
            }
            if (getGSYVideoPlayer() != null && getGSYVideoPlayer().getCurrentPlayer() != null) {
                getGSYVideoPlayer().getCurrentPlayer().onVideoResume(false)
            }
            if (orientationUtils != null) {
                orientationUtils!!.setIsPause(false)
            }
            isPause = false
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        // With no top activity known, this returns without pausing.
        val activity: Activity = TApplication.instance.appTopActivity ?: return
        // If the top activity is any BaseVideoActivity, including this one, the player is left
        // running here.
        if (activity is BaseVideoActivity<*, *, *>) {
            return
        }
        // Unlike the call path, this does not null-check the player or its current player.
        getGSYVideoPlayer().currentPlayer.onVideoPause()
        orientationUtils?.setIsPause(true)
        isPause = true
    }
}
