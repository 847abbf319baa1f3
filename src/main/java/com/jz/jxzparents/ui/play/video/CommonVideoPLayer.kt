/*
 * Wraps the GSY-based BaseVideoPlayer as a lesson video view that adds a resolution picker,
 * key-point markers, a touPing button with hints, mute control, a last-watched toast, a floating
 * small window and switches for hiding the head and bottom bars. State set on the inline player
 * (key point, resolution, list, callbacks, point manager) is copied onto the full-screen player in
 * initFullUI. Choices made there come back through resolveNormalVideoShow and are re-applied in
 * backToNormal. touPingVisible must run before entering full screen, because initFullUI only shows
 * the full-screen touPing icon when touPingShown is already true.
 */
package com.jz.jxzparents.ui.play.video

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.LocationToastStyle
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.activity
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.replaceFrag
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.video.BaseVideoPlayer
import com.jz.jxzparents.model.VideoAnchorBean
import com.jz.jxzparents.ui.play.fragment.BaseVideoResolutionFragment
import com.jz.jxzparents.ui.play.fragment.VideoResolutionFragment
import com.jz.jxzparents.ui.play.fragment.VideoResolutionLandFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.view.SmallVideoTouch

/**
 * 视频播放器
 */
open class CommonVideoPLayer : BaseVideoPlayer {
    private var smallSurfaceView: View? = null
    /**
     * Set by touPingVisible and read by initFullUI to decide whether the full-screen player shows
     * its own touPing icon.
     */
    private var touPingShown = false
    /**
     * Shared between the inline and full-screen players: initFullUI hands this instance to the
     * full-screen player, so both draw markers from one manager.
     */
    private var pointManager: CommonVideoPointManager? = null
    /**
     * Kept so the markers can be rebuilt on the full-screen player and again in backToNormal.
     */
    private var keyPointBean: VideoAnchorBean? = null
    var isNeedMute = false
        private set
    /**
     * Null until showResolution runs; while it is null, setResolution and initToupingResolution
     * leave their labels untouched.
     */
    private var resolution: String? = null
    private var resolutionList: List<String>? = null
    var onPlayPrepareListener: (() -> Unit)? = null
    private var toupingHintManager = ToupingHintManager()
    private var videoTitle = ""

    private var smallBackIcon: ImageView? = null
    var resolutionClickCallback: ((Int, String) -> Unit)? = null
    var backCallback: (() -> Unit)? = null
    var shareCallback: (() -> Unit)? = null
    var showDragProgressTextOnSeekBar: ((Boolean, Int) -> Unit)? = null
    var smallCloseIconCallback: (() -> Unit)? = null
    var smallContainerCallback: (() -> Unit)? = null
    /**
     * Read only inside the changeUiTo* overrides, so a change shows up at the next UI state
     * transition.
     */
    private var showHeadBar = true
    private var showBottomBar = true

    var fullScreenToupingCallback: (() -> Unit)? = null
    var fullScreenBackCallback: (() -> Unit)? = null
    var fullScreenChangeChannelCallback: (() -> Unit)? = null

    /**
     * it is a playback position passed to CommonUtil.stringForTime. The toast sits 20dp from the
     * left and at two thirds of the view height, computed with integer division first: for a
     * height of 1000, 1000 / 3 * 2 = 666.
     */
    private fun showLastWatchedToast(it: Long) {
        val params = ToastParams()
        params.text = "你上次学习到：${CommonUtil.stringForTime(it)}"
        params.style = LocationToastStyle(
            Toaster.getStyle(),
            Gravity.START or Gravity.TOP, dpToPx(20f), height / 3 * 2, 0f, 0f
        )
        Toaster.show(params)
    }

    /**
     * 显示切换分辨率dialog列表
     */
    private fun showResolutionSelector(
        clPlay: CommonVideoPLayer,
        resolution: String,
        resolutionList: List<String>
    ) {
        // Passing null runs the base class's control toggle, so the controls do not stay over the
        // picker.
        clPlay.onClickUiToggle(null)

        val bodyViewFrame: FrameLayout
        val resolutionFragment: BaseVideoResolutionFragment<*>
        // The full-screen player uses the land layout, so its frame and fragment type differ from
        // those of the inline player.
        if (clPlay.mIfCurrentIsFullscreen == true) {
            bodyViewFrame =
                clPlay.findViewById(R.id.fl_video_land_resolutions)
            resolutionFragment =
                VideoResolutionLandFragment.newInstance(resolutionList.toTypedArray(),resolution)

        } else {
            bodyViewFrame =
                clPlay.findViewById(R.id.fl_video_resolutions)
            resolutionFragment =
                VideoResolutionFragment.newInstance(resolutionList.toTypedArray(),resolution)
        }

        bodyViewFrame.viewVisible()
        val ctx = clPlay.activity
        // The fragment is attached only when an activity can be found; otherwise the frame is made
        // visible and left empty.
        if (ctx != null) {
            resolutionFragment.backCallback = {
                resolutionFragment.lifecycleActivity?.finish()
            }
            resolutionFragment.dismissCallback= {
                bodyViewFrame.viewGone()
            }
            // Updates both resolution labels and the resolution field of clPlay, which may be the
            // full-screen player. resolveNormalVideoShow reads that value back on return.
            resolutionFragment.selectCallback = { index, resolution ->
                clPlay.findViewById<ShapeTextView>(R.id.resolution).text = resolution
                clPlay.findViewById<ShapeTextView>(R.id.tv_castscreen_switch_src).text = resolution
                clPlay.resolution = resolution
                clPlay.resolutionClickCallback?.invoke(index, resolution)
                bodyViewFrame.viewGone()

            }
            replaceFrag(
                ctx,
                bodyViewFrame.id,
                resolutionFragment
            )
        }
    }

    override fun getLayoutId(): Int {
        // The layout depends on mIfCurrentIsFullscreen, so full-screen instances inflate the land
        // layout, whose view ids initFullUI looks up.
        return if (mIfCurrentIsFullscreen) R.layout.video_layout_common_land else R.layout.video_layout_common
    }

    fun changeMuteStatus(needMute: Boolean) {
        // Stored so that onPrepared applies it again, which makes a mute set before the media is
        // ready still take effect.
        this.isNeedMute = needMute
        (getGSYVideoManager() as? GSYVideoManager)?.apply {
            setNeedMute(needMute)
        }
    }

    /**
     * 显示播放按钮
     */
    fun showCompleteStatus() {
        changeUiToCompleteShow()
    }

    fun setKeyPoint(bean: VideoAnchorBean?) {
        keyPointBean = bean
        pointManager?.setKeyPoint(
            bean,
            getCurrentPlayer(),
            getCurrentPlayer().findViewById<ConstraintLayout>(R.id.cl_video_layout_common)
        )
    }

    /**
     * 跳转到指定时间点
     */
    fun seekToByTime(time: Long?, showToast: Boolean = true) {
        // A null time becomes 0, so playback starts from the beginning. The toast shows only for
        // times above 1000: 800 starts silently, and 5000 starts with the toast.
        seekOnStart = time ?: 0L
        startPlayLogic()
        if (showToast&&(time ?: 0) > 1000) {
            showLastWatchedToast(time ?: 0)
        }
    }

    override fun showSmallVideo(
        size: Point?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer? {
        // The small window goes into the activity's content view. Any earlier small window with
        // smallId is removed with its parent frame first, so only one is attached at a time.
        var vp =
            CommonUtil.scanForActivity(context)
                .findViewById<ViewGroup>(android.R.id.content)
        val oldF = vp.findViewById<View>(smallId)
        if (null != oldF && oldF.parent != null) {
            val parent = oldF.parent
            vp.removeView(parent as ViewGroup)
        }
        val textureViewContainer: ViewGroup? = mTextureViewContainer
        // Clears this player's texture container so the surface can be re-created inside the small
        // player by addTextureView.
        if (textureViewContainer!!.childCount > 0) {
            textureViewContainer.removeAllViews()
        }

        try {
            val constructor = CommonVideoPLayer(activityContext)
            constructor.setId(smallId)
            val lpParent = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val frameLayout = FrameLayout(mContext)
            // A null size throws here inside the try, so the method returns null instead of a
            // player.
            val width = size!!.x
            val height = size.y
            val lpParentLow: FrameLayout.LayoutParams =
                FrameLayout.LayoutParams(width, height)
            // Pins the window to the right edge and ends it at mid-height. For a 1080×1920 screen
            // and a 400×225 size, the margins are left 680 and top 960 − 225 = 735.
            lpParentLow.setMargins(
                CommonUtil.getScreenWidth(mContext) - size.x,
                CommonUtil.getScreenHeight(mContext) / 2 - size.y,
                0,
                0
            )
            frameLayout.addView(constructor, lpParentLow)
            vp.addView(frameLayout, lpParent)
            // Copies playback state from this player before the small player's own click handlers
            // and touch handling are set.
            cloneParams(this, constructor)
            constructor.showSmallCloseIcon()
            smallCloseIconCallback?.let {
                constructor.setSmallCloseIconClick(it)
            }
            constructor.findViewById<View>(R.id.v_small_surface).viewVisible()
            smallContainerCallback?.let {
                constructor.setSmallContainerClick(it)
            }
            constructor.setIsTouchWiget(false)
            constructor.addTextureView()
            constructor.onClickUiToggle(null)
            constructor.setVideoAllCallBack(mVideoAllCallBack)
            val gsySmallVideoTouch =
                SmallVideoTouch(constructor, lpParentLow.leftMargin, lpParentLow.topMargin)
            constructor.setSmallVideoTextureView(gsySmallVideoTouch)
            // This player becomes the last listener and the small player becomes the active one,
            // so playback events now drive the small window.
            getGSYVideoManager().setLastListener(this)
            getGSYVideoManager().setListener(constructor)
            if (mVideoAllCallBack != null) {
                Debuger.printfError("onEnterSmallWidget")
                mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, constructor)
            }
            return constructor
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun hideWidget() {
        LogUtil.e("hideWidget")
        hideAllWidget()
    }


    /**
     * Binds the base-class fields to this layout's ids before the click handlers are wired. Each
     * handler calls its callback through ?.invoke, so a callback set later still takes effect.
     */
    override fun init(context: Context?) {
        super.init(context)
        mIvCenterIcon = findViewById<ImageView>(R.id.iv_video_play)
        mLayoutProgressRoot = findViewById<LinearLayout>(R.id.ll_live_progress_root)
        mTvCurTime = findViewById<TextView>(R.id.tv_live_progress_current)
        mTvTotalTime = findViewById<TextView>(R.id.tv_live_progress_total)
        mProgressView = findViewById<ProgressBar>(R.id.pb_live_progress)
        smallBackIcon = findViewById(R.id.back_small)
        smallSurfaceView = findViewById(R.id.v_small_surface)
        findViewById<View>(R.id.iv_share).onClick {
            shareCallback?.invoke()
        }
        findViewById<View>(R.id.back).onClick {
            backCallback?.invoke()
        }
        smallBackIcon?.onClick {
            smallCloseIconCallback?.invoke()
        }
        mIvCenterIcon?.onClick {
            clickStartIcon()
        }
        smallSurfaceView?.onClick {
            smallContainerCallback?.invoke()
        }
        initPoint()
    }

    /**
     * 显示投屏按钮
     */
    fun touPingVisible(clickListener: (() -> Unit)? = null) {
        // Does nothing when the layout has no touPing view, and in that case touPingShown stays
        // false.
        mTvTouPing?.let { touPing ->
            touPingShown = true
            touPing.viewVisible()
            touPing.onClick {
                clickListener?.invoke()
            }
            toupingHintManager.show(touPing.context, mTvTouPing!!, "touping_01")
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        (getGSYVideoManager() as? GSYVideoManager)?.setNeedMute(isNeedMute)
        onPlayPrepareListener?.invoke()
    }

    /**
     * player is the newly built full-screen instance. Its back and share buttons call this
     * player's callbacks, and this player's state is copied onto it when it is also a
     * CommonVideoPLayer.
     */
    override fun initFullUI(player: BaseVideoPlayer) {
        player.findViewById<ImageView>(R.id.back).onClick {
            backCallback?.invoke()
        }
        player.findViewById<ImageView>(R.id.iv_share).onClick {
            shareCallback?.invoke()
        }

        if (touPingShown) {
            val ivVideoPlayerRemoteScreen =
                player.findViewById<ImageView>(R.id.iv_video_player_remote_screen)
            // Uses a separate hint key and an extra true flag for the full-screen icon, apart from
            // the inline hint shown in touPingVisible.
            toupingHintManager.show(
                ivVideoPlayerRemoteScreen.context,
                ivVideoPlayerRemoteScreen,
                "touping_02",
                true
            )
            ivVideoPlayerRemoteScreen.viewVisible()
            ivVideoPlayerRemoteScreen.onClick {
                fullScreenToupingCallback?.invoke()

            }
        }


        player.findViewById<View>(R.id.iv_castscreen_back)?.onClick {
            fullScreenBackCallback?.invoke()
        }
        player.findViewById<View>(R.id.tv_cast_screen_change)?.onClick {
            fullScreenChangeChannelCallback?.invoke()
        }
        (player as? CommonVideoPLayer)?.run {
            pointManager = this@CommonVideoPLayer.pointManager
        }
        (player as? CommonVideoPLayer)?.setKeyPoint(keyPointBean)
        (player as? CommonVideoPLayer)?.run {
            onPlayPrepareListener = this@CommonVideoPLayer.onPlayPrepareListener
        }
        pointManager?.initFullUI(player)

        val tvStreamSpeed = player.findViewById<TextView>(R.id.tv_video_play_speed)
        // The speed label is hidden at normal speed. At 1.5 it shows "1.5X".
        tvStreamSpeed.viewShow(speed != 1f)
        tvStreamSpeed.text = "${speed}X"
        (player as? CommonVideoPLayer)?.run {
            resolution = this@CommonVideoPLayer.resolution
            resolutionList = this@CommonVideoPLayer.resolutionList
            resolutionClickCallback = this@CommonVideoPLayer.resolutionClickCallback
        }
        (player as? CommonVideoPLayer)?.setResolution(player as CommonVideoPLayer)
        (player as? CommonVideoPLayer)?.initToupingResolution(player as CommonVideoPLayer)
    }

    fun initPoint() {
        // Keeps an existing manager, for example one handed over by initFullUI, and creates one
        // only when none is set.
        this.pointManager = pointManager ?: CommonVideoPointManager(context)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The point manager sees each event first. Only the base class's return value decides
        // whether the event is consumed.
        pointManager?.onTouch(v, event, getCurrentPlayer())
        return super.onTouch(v, event)
    }

    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        // Pulls back a resolution chosen in full screen. If the returning player is not a
        // CommonVideoPLayer, the value becomes null and setResolution then leaves the label
        // untouched.
        resolution = (gsyVideoPlayer as? CommonVideoPLayer)?.resolution
    }

    override fun showDragProgressTextOnSeekBar(fromUser: Boolean, progress: Int) {
        super.showDragProgressTextOnSeekBar(fromUser, progress)
        // Notifies, in order, the base class, the point manager and the external
        // showDragProgressTextOnSeekBar callback.
        pointManager?.showDragProgressTextOnSeekBar(fromUser, progress, getCurrentPlayer())
        showDragProgressTextOnSeekBar?.invoke(fromUser, progress)
    }


    fun setVideoTitle(videoTitle: String?) {
        // A null title is stored and shown as an empty string.
        this.videoTitle = videoTitle ?: ""
        mTitleTextView?.text = videoTitle ?: ""
        mTitleTextView?.requestFocus()
    }

    /**
     * 显示可切换分辨率
     */
    fun showResolution(resolutionName: String, list: List<String>) {
        // Must run before setResolution has any effect, since that method returns early while
        // resolution is null.
        resolution = resolutionName
        resolutionList = list
        setResolution(this)
    }

    private fun setResolution(clPlay: CommonVideoPLayer) {
        val resolution = resolution
        if (resolution != null) {
            val resolutionView: ShapeTextView? = clPlay.findViewById(R.id.resolution)
            resolutionView?.run {
                text = resolution
                viewVisible()
                onClick {
                    // Reads resolution and resolutionList when the view is clicked rather than
                    // when this runs, so the picker opens with the latest selection. A missing
                    // list opens an empty picker.
                    showResolutionSelector(
                        clPlay, this@CommonVideoPLayer.resolution ?: "", resolutionList ?: listOf()
                    )

                }
            }
        }
    }

    fun initToupingResolution(clPlay: CommonVideoPLayer) {
        val resolution = resolution
        if (resolution != null) {
            val resolutionView: ShapeTextView? =
                clPlay.findViewById(R.id.tv_castscreen_switch_src)
            resolutionView?.run {
                text = resolution
                viewVisible()
                onClick {
                    // Opens the same picker as the resolution label, with the touPing source label
                    // as its trigger.
                    showResolutionSelector(
                        clPlay, this@CommonVideoPLayer.resolution ?: "", resolutionList ?: listOf()
                    )

                }
            }
        }
    }

    override fun backToNormal() {
        super.backToNormal()
        mTitleTextView.requestFocus()
        // After the full-screen player is torn down, this re-applies the key points and both
        // resolution labels on the inline player, including any resolution brought back by
        // resolveNormalVideoShow.
        setKeyPoint(keyPointBean)
        setResolution(this)
        initToupingResolution(this)
    }

    /**
     * Exposes the base class's mCurrentState as an int.
     */
    val currentPLayStatus: Int
        get() = mCurrentState

    fun setSmallCloseIconClick(listener: () -> Unit) {
        smallCloseIconCallback = listener
    }

    fun setSmallContainerClick(listener: () -> Unit) {
        smallContainerCallback = listener
    }

    val originUrl: String?
        get() = mOriginUrl

    val progressBar: SeekBar?
        get() = mProgressBar


    fun showSmallCloseIcon() {
        smallBackIcon?.viewVisible()
    }


    fun setIsShowBottom(isShow: Boolean) {
        showBottomBar = isShow
    }

    fun setIsShowHead(isShow: Boolean) {
        showHeadBar = isShow
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Hidden bars use INVISIBLE rather than GONE, so they keep their layout space. The center
        // play icon follows showBottomBar, not its own flag.
        setViewShowState(mTopContainer, if (showHeadBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mIvCenterIcon, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // Same visibility rules as changeUiToNormal, re-applied after the base class resets the
        // views for the preparing state.
        setViewShowState(mTopContainer, if (showHeadBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mIvCenterIcon, if (showBottomBar) View.VISIBLE else View.INVISIBLE)

    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Re-applied after the base class shows the controls for the playing state.
        setViewShowState(mTopContainer, if (showHeadBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mIvCenterIcon, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // showCompleteStatus reaches this through changeUiToCompleteShow, so the flags also limit
        // the complete-state controls.
        setViewShowState(mTopContainer, if (showHeadBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mIvCenterIcon, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        // Re-applied after the base class sets the pause-state controls.
        setViewShowState(mTopContainer, if (showHeadBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mIvCenterIcon, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        // Re-applied after the base class sets the buffering-state controls.
        setViewShowState(mTopContainer, if (showHeadBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mBottomContainer, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
        setViewShowState(mIvCenterIcon, if (showBottomBar) View.VISIBLE else View.INVISIBLE)
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    /**
     * The fullFlag constructors pass the flag on to BaseVideoPlayer. That class decides from it
     * whether the player is full screen, which in turn picks the layout in getLayoutId.
     */
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

}
