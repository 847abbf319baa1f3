/*
 * Customizes a GSYVideoPlayer into an abstract player with its own controls. It sets which widgets
 * show in each playback state, picks start icons by fullscreen and playing state, offers playback
 * speed dialogs, shows a seek progress overlay, reacts to audio focus changes and copies its
 * settings into the fullscreen player it creates. The base class drives the state changes and
 * calls the changeUiTo methods. Taps go through onClickUiToggle, which flips between the Clear and
 * Show variants for the current state, using the bottom container's visibility as the toggle. The
 * speed value, mIfCurrentIsFullscreen and thumbImageUrl are read by several methods. Subclasses
 * must implement initFullUI to finish setting up the fullscreen copy.
 */
package com.jz.jxzparents.common.video

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.jz.baselibs.extension.getActivity
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.widget.dialog.VideoPlaySpeedDialog
import com.jz.jxzparents.widget.dialog.VideoPlaySpeedLandDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Subclasses supply the layout through the base class and must implement initFullUI; the
 * fullscreen copy is cast to this type, so it must also extend it.
 */
abstract class BaseVideoPlayer : GSYVideoPlayer {

    constructor(context: Context?) : super(context)

    /**
     * The (Context, Boolean) form is the one the fullscreen path relies on; startWindowFullscreen
     * prints a message naming it when no player comes back.
     */
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // --- UI View declarations ---
    protected var mIvThumb: ImageView? = null
    protected var mIvCenterIcon: ImageView? = null
    protected var mLayoutProgressRoot: LinearLayout? = null
    protected var mTvCurTime: TextView? = null
    protected var mTvTotalTime: TextView? = null
    protected var mProgressView: ProgressBar? = null
    protected var mIvPlaySpeed: ImageView? = null
    protected var mTvPlaySpeed: TextView? = null
    protected var mTvTouPing: View? = null
    /**
     * Exposes the thumbnail view so callers can style the cover image directly.
     */
    val coverImageView: ImageView?
        get() = mIvThumb

    /**
     * Kept so that setThumbImageUrl, init and the fullscreen copy all load the same cover; null
     * input is stored as an empty string.
     */
    private var thumbImageUrl: String = ""
    /**
     * Set true on full or transient focus loss and false on focus gain; a duck-only loss leaves it
     * unchanged. Readable from outside, but only this class writes it.
     */
    var curIsOnPhoneCall: Boolean = false
        private set

    val isFullscreen: Boolean
        get() = mIfCurrentIsFullscreen

    /**
     * 设置声音焦点光监听
     */
    private fun initAudioFocusListener() {
        // Installs a listener into the base class's audio focus field. Each case records the call
        // flag where relevant, then hands off to the matching base class hook. Focus changes other
        // than the four shown are ignored.
        onAudioFocusChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {

                    //长时间丢失焦点,当其他应用申请的焦点为AUDIOFOCUS_GAIN时，
                    //会触发此回调事件，例如播放QQ音乐，网易云音乐等
                    //通常需要暂停音频播放
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        LogUtil.e("222")
                        curIsOnPhoneCall = true
                        onLossAudio()
                    }

                    //短暂性丢失焦点，当其他应用申请AUDIOFOCUS_GAIN_TRANSIENT
                    //或AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK时会触发此回调事件
                    //通常也需要暂停音频播放
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        LogUtil.e("333")
                        curIsOnPhoneCall = true
                        onLossTransientAudio()
                    }
                    //短暂性丢失焦点并作降音处理
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        LogUtil.e("444")
                        onLossTransientCanDuck()
                    }
                    //当其他应用申请焦点之后又释放焦点会触发此回调

                    //可重新播放音频
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        LogUtil.e("111")
                        curIsOnPhoneCall = false
                        onGankAudio()
                    }
                }
            }
    }

    /** 更新开始按钮图标（中心和底栏） */
    private fun updateStartImage() {
        // Two icons are chosen from the same pair of flags. For example, fullscreen and playing
        // picks the full stop image, while windowed and paused picks the plain play image.
        mIvCenterIcon?.let { centerIcon ->
            centerIcon.setImageResource(
                if (mIfCurrentIsFullscreen) {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        R.mipmap.icon_video_center_full_stop
                    } else {
                        R.mipmap.icon_video_center_full_play
                    }
                } else {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        R.mipmap.icon_video_center_stop
                    } else {
                        R.mipmap.icon_video_center_play
                    }
                }
            )
        }
        // The start button is only updated when it is an ImageView; any other view type is skipped
        // silently.
        startButton?.let { startBtn ->
            (startBtn as? ImageView)?.setImageResource(
                if (mIfCurrentIsFullscreen) {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        R.mipmap.icon_live_full_stop
                    } else {
                        R.mipmap.icon_live_full_play
                    }
                } else {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        R.mipmap.icon_live_stop
                    } else {
                        R.mipmap.icon_live_play
                    }
                })
        }
    }

    override fun backToNormal() {
        super.backToNormal()
        // Keeps the speed widgets in step after leaving fullscreen. The icon shows at 1.0x, and
        // the label shows otherwise, for example 1.5 becomes "1.5X".
        mIvPlaySpeed?.viewShow(speed == 1.0f)
        mTvPlaySpeed?.viewShow(speed != 1.0f)
        mTvPlaySpeed?.text = "${speed}X"
    }

    /**
     * Hides every control, including the thumbnail and the bottom progress bar. The playing and
     * paused Clear variants call this first and then bring the bottom bar back.
     */
    protected open fun changeUiToClear() {
        LogUtil.e("changeUiToClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
    }

    /**
     * Unlike changeUiToClear, this keeps the thumbnail and bottom progress bar visible after
     * completion. The lock button appears only in fullscreen when locking is enabled.
     */
    protected open fun changeUiToCompleteClear() {
        LogUtil.e("changeUiToCompleteClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, VISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
    }

    /**
     * After completion the thumbnail is shown with no controls at all, not even the center icon.
     */
    override fun changeUiToCompleteShow() {
        LogUtil.e("changeUiToCompleteShow")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
    }

    /**
     * Error shows the top and bottom bars and the center icon so the user can retry; the thumbnail
     * is hidden.
     */
    override fun changeUiToError() {
        LogUtil.e("changeUiToError")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mIvCenterIcon, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
    }

    override fun changeUiToNormal() {
        LogUtil.e("changeUiToNormal")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mIvCenterIcon, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
    }

    /**
     * Same as the playing Clear variant: clear everything, then keep the thin bottom progress bar.
     */
    protected open fun changeUiToPauseClear() {
        LogUtil.e("changeUiToPauseClear")
        changeUiToClear()
        setViewShowState(mBottomProgressBar, VISIBLE)
    }

    override fun changeUiToPauseShow() {
        LogUtil.e("changeUiToPauseShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mIvCenterIcon, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
    }

    /**
     * While buffering with controls hidden, the loading spinner and bottom bar stay visible. The
     * lock button is always gone in this state.
     */
    protected open fun changeUiToPlayingBufferingClear() {
        LogUtil.e("changeUiToPlayingBufferingClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        setViewShowState(mLockScreen, GONE)
        updateStartImage()
    }

    /**
     * Shows the controls together with the loading spinner; unlike most variants, it does not
     * refresh the start icons.
     */
    override fun changeUiToPlayingBufferingShow() {
        LogUtil.e("changeUiToPlayingBufferingShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mIvCenterIcon, VISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
    }

    /** 播放中 */
    protected open fun changeUiToPlayingClear() {
        LogUtil.e("changeUiToPlayingClear")
        changeUiToClear()
        setViewShowState(mBottomProgressBar, VISIBLE)
    }

    override fun changeUiToPlayingShow() {
        LogUtil.e("changeUiToPlayingShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mIvCenterIcon, VISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
        curIsOnPhoneCall = true
    }

    /**
     * Hides everything while preparing, loading spinner included.
     */
    protected open fun changeUiToPrepareClear() {
        LogUtil.e("changeUiToPrepareClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
    }

    /**
     * During preparation, the center icon stays hidden and the loading spinner is shown instead.
     */
    override fun changeUiToPreparingShow() {
        LogUtil.e("changeUiToPreparingShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mIvThumb, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
    }

    /**
     * Audio focus is requested only when resuming from pause, before the base class acts on the
     * tap, so the listener above gets focus changes during playback. The request is transient on
     * the music stream.
     */
    override fun clickStartIcon() {
        if (currentState == CURRENT_STATE_PAUSE) {
            mAudioManager.requestAudioFocus(
                onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
        super.clickStartIcon()
    }

    /**
     * Unlike a full clear, the bottom progress bar is left visible.
     */
    override fun hideAllWidget() {
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mIvCenterIcon, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
    }

    /**
     * Views are looked up only after super.init has run the base setup. Both speed widgets open
     * the same dialogs, and the landscape dialog is used in fullscreen.
     */
    override fun init(context: Context?) {
        super.init(context)
        mIvThumb = findViewById(R.id.iv_thumb)
        mIvThumb?.load(thumbImageUrl)
        mIvPlaySpeed = findViewById(R.id.iv_video_play_speed)
        mTvPlaySpeed = findViewById(R.id.tv_video_play_speed)
        mTvTouPing = findViewById(R.id.iv_video_player_remote_screen)

        mIvPlaySpeed?.onClick {
            if (mIfCurrentIsFullscreen) {
                showPlaySpeedLandDialog()
            } else {
                showPlaySpeedDialog()
            }
        }
        mTvPlaySpeed?.onClick {
            if (mIfCurrentIsFullscreen) {
                showPlaySpeedLandDialog()
            } else {
                showPlaySpeedDialog()
            }
        }
        // Restores the speed display when a speed other than 1.0 is already set. With the default
        // 1.0 the layout's initial visibility is kept.
        if (speed != 1.0f) {
            mIvPlaySpeed?.viewGone()
            mTvPlaySpeed?.viewVisible()
            mTvPlaySpeed?.text = "${speed}X"
        }
        initAudioFocusListener()

        // Passes a one-item option list to the shared GSYVideoManager, turning on IJK's accurate
        // seek in the player category. Because the manager is a singleton, this setting affects
        // the manager's global option list, not just this view.
        val videoOptionModel = VideoOptionModel(
            IjkMediaPlayer.OPT_CATEGORY_PLAYER,
            "enable-accurate-seek", 1
        )
        val list: MutableList<VideoOptionModel> = ArrayList()
        list.add(videoOptionModel)
        GSYVideoManager.instance().setOptionModelList(list)
    }
    /**
     * When the fullscreen player is locked, a tap only reveals the lock button and leaves the
     * other controls alone.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        LogUtil.e("onClickUiToggle")
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        // For each state listed, a visible bottom container means the controls are showing, so the
        // tap hides them, and otherwise it shows them. Other states, such as normal or error,
        // ignore taps, and nothing happens when the container is null.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mBottomContainer?.let {
                if (it.visibility == VISIBLE) {
                    changeUiToPrepareClear()
                } else {
                    changeUiToPreparingShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mBottomContainer?.let {
                if (it.visibility == VISIBLE) {
                    changeUiToPlayingClear()
                } else {
                    changeUiToPlayingShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mBottomContainer?.let {
                if (it.visibility == VISIBLE) {
                    changeUiToPauseClear()
                } else {
                    changeUiToPauseShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            mBottomContainer?.let {
                if (it.visibility == VISIBLE) {
                    changeUiToCompleteClear()
                } else {
                    changeUiToCompleteShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mBottomContainer?.let {
                if (it.visibility == VISIBLE) {
                    changeUiToPlayingBufferingClear()
                } else {
                    changeUiToPlayingBufferingShow()
                }
            }
        }
    }

    /** 更新视频封面 */
    fun setThumbImageUrl(thumbImageUrl: String?) {
        // Stores the URL so later views, such as the fullscreen copy, can load the same cover, and
        // reloads the current thumbnail straight away.
        this.thumbImageUrl = thumbImageUrl ?: ""
        mIvThumb?.load(this.thumbImageUrl)
    }

    /**
     * Opens only when the context resolves to an activity that is not destroyed; a null activity
     * makes the comparison false, so nothing opens. The chosen speed is applied to the player, and
     * the icon or label is switched the same way backToNormal does.
     */
    protected fun showPlaySpeedDialog() {
        if ((getActivity(context)?.isDestroyed) == false) {
            getActivity(context)?.supportFragmentManager?.let {
                VideoPlaySpeedDialog.newInstance()
                    .setPlayerType(0)
                    .setCurSpeed(speed)
                    .setOnSpeedSelectListener {
                        speed = it
                        mIvPlaySpeed?.viewShow(it == 1.0f)
                        mTvPlaySpeed?.viewShow(it != 1.0f)
                        mTvPlaySpeed?.text = "${it}X"
                    }
                    .show(it)
            }
        }
    }

    /**
     * The landscape counterpart, used in fullscreen; it takes no player type but updates speed and
     * widgets the same way.
     */
    protected fun showPlaySpeedLandDialog() {
        if ((getActivity(context)?.isDestroyed) == false) {
            getActivity(context)?.supportFragmentManager?.let {
                VideoPlaySpeedLandDialog.newInstance()
                    .setCurSpeed(speed)
                    .setOnSpeedSelectListener {
                        speed = it
                        mIvPlaySpeed?.viewShow(it == 1.0f)
                        mTvPlaySpeed?.viewShow(it != 1.0f)
                        mTvPlaySpeed?.text = "${it}X"
                    }
                    .show(it)
            }
        }
    }

    /**
     * @param deltaX                滑动的距离
     * @param seekTime              滑动到的时间
     * @param seekTimePosition      滑动到的指定位置
     * @param totalTime             视频总时间
     * @param totalTimeDuration     视频总时长
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Long,
        totalTime: String?,
        totalTimeDuration: Long
    ) {
        // The guard avoids dividing by zero on unknown durations. Example: a seek to 30000 of
        // 120000 gives 30000*100/120000 = 25 percent, computed in Long before the conversion to
        // Int.
        if (totalTimeDuration > 0) {
            // On the first seek update, the overlay is shown and the other controls are hidden.
            // Later updates only refresh the text and progress, until dismissProgressDialog hides
            // the overlay again.
            if (mLayoutProgressRoot?.visibility == GONE) {
                mLayoutProgressRoot?.viewVisible()
                hideAllWidget()
            }
            mTvCurTime?.text = seekTime ?: ""
            mTvTotalTime?.text = "/${totalTime ?: ""}"
            mProgressView?.progress = (seekTimePosition * 100 / totalTimeDuration).toInt()
        }
    }

    /**
     * Starts playback directly instead of prompting the user about a mobile network connection.
     */
    override fun showWifiDialog() {
        startPlayLogic()
    }

    /**
     * First tells any registered callback that the thumbnail start was clicked, passing the URL,
     * title and this player. It then prepares the video and starts the timer that hides the
     * controls.
     */
    override fun startPlayLogic() {
        mVideoAllCallBack?.onClickStartThumb(mOriginUrl, mTitle, this)
        prepareVideo()
        startDismissControlViewTimer()
    }

    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The base class builds a separate player instance for fullscreen. The lock listener, lock
        // setting and cover URL are copied onto it, then the subclass finishes setting it up in
        // initFullUI.
        val player = super.startWindowFullscreen(context, actionBar, statusBar)
        if (player != null) {
            val basePlayer = player as BaseVideoPlayer
            basePlayer.setLockClickListener(mLockClickListener)
            basePlayer.setNeedLockFull(isNeedLockFull)
            basePlayer.setThumbImageUrl(thumbImageUrl)
            initFullUI(basePlayer)
        } else {
            // When no fullscreen player is produced, a stack trace with a message naming the
            // required constructor is printed, and the null result is returned unchanged.
            try {
                throw NullPointerException("please sure the Constructor(Context.class, Boolean.class) method is exist")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return player
    }

    /**
     * Public entry point for leaving fullscreen, which delegates to the base class's
     * clearFullscreenLayout.
     */
    fun backFromFull() {
        clearFullscreenLayout()
    }

    /**
     * Called with the fullscreen copy after the shared settings are copied, so implementations can
     * rely on the lock and cover values already being set.
     */
    abstract fun initFullUI(basePlayer: BaseVideoPlayer)

    /**
     * Left empty, so the brightness, volume and related dismiss overrides never show a popup
     * during gestures.
     */
    override fun showBrightnessDialog(percent: Float) {
        // 不需要
    }

    override fun dismissBrightnessDialog() {
        // 不需要
    }

    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        // 不需要
    }

    override fun dismissVolumeDialog() {
        // 不需要
    }

    /**
     * Hides the overlay that showProgressDialog made visible, so the next seek gesture will show
     * it again and hide the controls.
     */
    override fun dismissProgressDialog() {
        mLayoutProgressRoot?.viewGone()
    }
}
