/*
 * Plays course chapter videos: it reads product, chapter, stage and video ids from the launching
 * Intent, asks VideoPresenter to load the detail data, and in initSuccess sets up the player, the
 * chapter list and the homework panel. Player callbacks start and stop a 40-second RxJava timer
 * that reports watch progress and saves per-URL positions through the presenter, and stop,
 * completion and back each send a final report. Chapter taps and auto-advance go through
 * selectChapterAndPlay and switchChapter, which rewrite detailBean's URLs and then either reload
 * the local player or send the URL to the cast session. Casting counts as active only when
 * lelinkInfo is set and the player's view_touping view is visible. The shared fields videoId,
 * bookId and stageId are passed again to the presenter whenever data is reloaded, as on a stage
 * change, a payment event or onResume.
 */
package com.jz.jxzparents.ui.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.removeFrag
import com.jz.baselibs.extension.replaceFrag
import com.jz.baselibs.extension.runSafeNotifyData
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.common.video.BaseVideoActivity
import com.jz.jxzparents.databinding.ActivityVideoBinding
import com.jz.jxzparents.model.VideoAnchorBean
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.thirdsdk.TouPingManager
import com.jz.jxzparents.ui.adapter.VideoChapterListAdapter
import com.jz.jxzparents.ui.castscreen.CastScreenSearchActivity
import com.jz.jxzparents.ui.castscreen.fragment.CastScreenSearchFragment
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.play.fragment.LantingHomeworkFragment
import com.jz.jxzparents.ui.play.fragment.MultiVideoSelectFragment
import com.jz.jxzparents.ui.play.fragment.VideoStageFragment
import com.jz.jxzparents.ui.play.video.CommonVideoPLayer
import com.jz.jxzparents.widget.dialog.CourseBuyHintDialog
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.view.TouPingView
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Implements VideoView so the presenter can deliver initSuccess, submitSuccess, refreshData,
 * anchor and failure results back to this screen.
 */
class VideoActivity
    : BaseVideoActivity<ActivityVideoBinding, CommonVideoPLayer, VideoPresenter>()
    , VideoView //视频播放
{
    companion object {
        /**
         * @param productType 商品类型
         * @param bookId 章节id课程id
         */
        fun start(context: Context?, productId: String? = null, productType: String? = null, bookId: String? = null) {
            // A null context makes this a no-op. Only the product id, product type and book id are
            // put in the Intent, so initViewAndData falls back to an empty stage id, is_free "0",
            // isFromVip false and an empty video id when the screen is opened this way.
            context?.let {
                startAct(it, VideoActivity::class.java, Bundle().apply {
                    putString("intent_product_id", productId)
                    putString("intent_product_type", productType)
                    putString("intent_book_id", bookId)
                })
            }
        }
    }

    // Detail of the loaded course. updateFromBean and switchChapter mutate it in place, so its id
    // and URL fields follow the selected chapter rather than the original server response.
    var detailBean: VideoDetailBean? = null
    // Device picked in the cast search fragment or returned from CastScreenSearchActivity.
    // isCasting requires it to be non-null.
    private var lelinkInfo: LelinkServiceInfo? = null
    private var lantingFragment: LantingHomeworkFragment? = null
    var stageFragment: VideoStageFragment? = null
    private var castSearchFragment: CastScreenSearchFragment? = null
    // Lazy, so chapterList, which is declared further down, has been initialized before the
    // adapter is built from it.
    private val chapterAdapter by lazy { VideoChapterListAdapter(chapterList) }
    private var touPingManager: TouPingManager? = null//投屏对象
    // Handle of the running progress timer, or null when no timer runs.
    private var timerDisposable: Disposable? = null
    // Start time in milliseconds that is sent with each progress report. It is reset when the
    // timer starts and after each successful report, and it is set to now if it is still 0 when a
    // report is made.
    private var lastReportTime: Long = 0//最后一次上报时间
    var isFromVip: Boolean = false // 是否VIP课堂
    // Set in onBackPressed so that onStop does not save the position a second time.
    private var isBackPressed: Boolean = false // 是否按过返回键

    private var pageTitle: String = ""
    private val chapterList = mutableListOf<VideoDetailBean>()
    private var bookId: String = ""//章节id
    var productId = ""//课程id
    var productType = ""//商品类型
    private var isFree = "0"//是否免费
    // Stays true until the first initSuccess. It gates the one-time page-view statistic and the
    // data refresh in onResume.
    private var isFirstLoad = true
    private var stageId: String = ""
    // Id of the selected entry inside a multi-video chapter (task_type 11). It is empty for
    // single-video chapters.
    private var videoId = ""


    // A failed initial load shows the server message and closes the screen.
    override fun initFailure(exp: ApiException) {
        showToastAndFinish(exp.msg)
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        // uploadUrlRecord keeps the key of the last prepared video. When a different video is
        // prepared, progress is reported with type 1 before the record is overwritten, and then
        // the 40-second timer restarts.
        val recordUrl = mPresenter.getKeyByUrl(url)
        //不是同一个视频的时候上传观看时长
        if (mPresenter.uploadUrlRecord != recordUrl) {
            reportWatchProgress(1)
        }
        //启动计时器
        mPresenter.uploadUrlRecord = recordUrl
        startProgressTimer()

        // curBean is captured once here, so the seek-bar hook below checks the chapter that was
        // selected when this video prepared. The hook calls checkHomeworkProgress when percent is
        // at least 80 and seek is false, for an is_lanting "1" product whose chapter has
        // is_submit_works "0" and is_per_80_done 0. For example, percent 80 with seek false
        // triggers the check, while percent 90 with seek true does not.
        val curBean = chapterList.firstOrNull { it.chapter_id == detailBean?.chapter_id }
        binding.videoPlayer.showDragProgressTextOnSeekBar = {
            seek, percent ->
            if (percent>=80 && !seek && detailBean?.product?.is_lanting == "1" &&
                curBean?.is_submit_works == "0"
                && curBean.is_per_80_done == 0) {
                checkHomeworkProgress(curBean)
            }
        }

    }

    // A failed video stops the timer so that no periodic reports run for it.
    override fun onPlayError(url: String?, vararg objects: Any?) {
        super.onPlayError(url, *objects)
        disposeTimer()
    }

    // Restores the position previously saved for this URL when the start icon is used.
    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        super.onClickStartIcon(url, *objects)
        seekToSavedTime(url)
    }

    // The timer is stopped before the final report, so no further periodic report follows the
    // pause.
    override fun onClickStop(url: String?, vararg objects: Any?) {
        super.onClickStop(url, *objects)
        disposeTimer()
        reportWatchProgress()
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        super.onClickStopFullscreen(url, *objects)
        disposeTimer()
        reportWatchProgress()
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        super.onClickResume(url, objects)
        startProgressTimer()
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        super.onClickResumeFullscreen(url, objects)
        startProgressTimer()
    }

    // Saves 0 so that the finished video starts from the beginning next time, sends a final
    // report, and then onPlayComplete either shows the homework prompt or advances to the next
    // video.
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        saveProgress(0)
        disposeTimer()
        reportWatchProgress()
        onPlayComplete()
    }

    override fun initViewAndData() {
        // The ids are read before anything else because the presenter fields and initData below
        // depend on them.
        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        bookId = intent.getStringExtra("intent_book_id") ?: ""
        stageId = intent.getStringExtra("intent_stage_id") ?: ""
        isFree = intent.getStringExtra("is_free") ?: "0"
        isFromVip = intent.getBooleanExtra("isFromVip", false)
        videoId = intent.getStringExtra("intent_id") ?: ""

        mPresenter.product_type = productType
        mPresenter.product_id = productId
        ImmersionBar.with(this, false)
                .apply {
                    statusBarColor(R.color.black)
                    statusBarDarkFont(false)
                    init()
                }
        // Used as the player title whenever changeResolution or switchChapter calls setUp. Only
        // productType "4" gets the first title.
        pageTitle = if (productType == "4") "精品课" else "训练营详情"
        binding.rlvVideoChapter.apply {
            adapter = chapterAdapter
            isFocusable = false
            addSpaceDivider(8f, true)
        }

        // The stage selector is shown only for productType "5", the only type for which
        // refreshChapterList reads stage_list.
        binding.flVideoSelectStage.viewShow(productType == "5")
        //播放界面正在播放音频了需要先暂停
        if (AudioPlayerManager.getInstance().getIsPlaying()) {
            AudioPlayerManager.getInstance().pause()
        }
        // The player options and listeners are set up before initData, so they are in place when
        // initSuccess arrives. The loading dialog is dismissed in initSuccess or submitSuccess.
        initVideoBuilderMode()
        initListeners()
        showLoadingDialog(false)
        mPresenter.initData(productId, productType, bookId, isFree, stageId, isFromVip, videoId)
        registerEvent()
    }

    private fun initListeners() {
        // Builds a VideoStageFragment from stage_list, or from an empty list when it is null.
        // Picking a stage stores its id and reloads all data through initData with the new
        // stageId.
        binding.tvVideoSelectStage.setOnClickListener {
            mPresenter.statisticPlayPageClick(detailBean, "切换阶段")
            binding.flActivityVideoStage.viewVisible()
            stageFragment = VideoStageFragment.newInstance(detailBean?.stage_list?.toMutableList()
                    ?: mutableListOf())
                    .apply {
                        clickCallBack = { stage ->
                            stageId = stage.stage_id.toString()
                            removeFrag(this)
                            this@VideoActivity.mPresenter.initData(productId, productType, bookId, isFree, stageId, isFromVip, videoId)
                        }
                        closeCallback = {
                            stageFragment?.let { removeFrag(it) }
                        }
                    }.also {
                        replaceFrag(R.id.fl_activity_video_stage, it)
                    }
        }

        // Click handling has three cases. A locked chapter (can_listen 0) opens the buy dialog
        // when the course is not bought and productType is "4" or "5", and shows a toast
        // otherwise. task_type 11 opens the multi-video picker. Any other chapter switches only if
        // it is not already checked, and the current position is saved first.
        chapterAdapter.setOnItemClickListener { _, _, position ->
            val bean = chapterList[position]
            if (bean.can_listen == 0) {
                if (detailBean?.is_buy == 0 &&
                        (productType == "4" || productType == "5")) {
                    CourseBuyHintDialog.newInstance().apply {
                        name = detailBean?.product?.name
                        cover = detailBean?.product?.thumb
                        price = detailBean?.price
                        clickCallback = BuyNowAction(this@VideoActivity)
                    }.show(supportFragmentManager)
                } else {
                    showToast(getString(R.string.un_lock_tips))
                }
            } else if (bean.task_type == 11) {
                showMultiVideoSelect(position, bean)
            } else if (!bean.isCheck) {
                saveProgress()
                selectChapterAndPlay(position, bean)
            }
        }

        binding.videoPlayer.apply {
            // Requests key points once the player is prepared. The result arrives in
            // getVideoAnchorSuccess, which calls setKeyPoint.
            onPlayPrepareListener = {
                mPresenter.getVideoAnchor(bookId, bookId)
            }
            //投屏点击
            fullScreenToupingCallback = {
                onCastClick()
            }
            //返回退出全屏
            fullScreenBackCallback = {
                binding.videoPlayer.backFromFull()
                exitFullscreenAndCast()
            }
            //全屏切换投屏点击
            fullScreenChangeChannelCallback = {
                startActForResult(this@VideoActivity,
                        CastScreenSearchActivity::class.java,
                        CastScreenSearchActivity.OPT_CASTSCREEN, Bundle().apply {
                    // The current URL is passed so the cast search screen can start playback on
                    // the chosen device.
                    putString("intent_url", this@VideoActivity.getOriginUrl())
                })
            }
        }

        // Closing is routed through onBackPressed so that the progress report, position save and
        // cast cleanup run there.
        onCloseClickListener = {
            onBackPressed()
        }
        // These listeners only log statistics, each with its own button label.
        onEnterFullListener = {
            mPresenter.statisticPlayPageClick(detailBean, "缩放")
        }
        onQuitFullListener = {
            mPresenter.statisticPlayPageClick(detailBean, "缩放")
        }

        onStartClickListener = {
            mPresenter.statisticPlayPageClick(detailBean, "播放")
        }
        onPauseClickListener = {
            mPresenter.statisticPlayPageClick(detailBean, "暂停")
        }
        onSeekClickListener = {
            mPresenter.statisticPlayPageClick(detailBean, "进度条拖动")
        }

        //开启显示投屏按钮
        if (LocalBeanInfo.appConfigBean?.common?.is_push_screen == 1) {
            // The cast button is shown only when the app config flag is_push_screen equals 1.
            binding.videoPlayer.touPingVisible {
                onCastClick()
            }
        }

        //竖屏模式点修改投屏
        findCastView()?.findViewById<View>(R.id.iv_castscreen_back)?.let { vie ->
            onClick(vie) {
                // The back button in the cast view delegates to the view's end button, so both use
                // the same handling inside TouPingView.
                findCastView()?.apply {
                    findViewById<View>(R.id.tv_cast_screen_end)?.performClick()
                }
            }
        }
        //修改投屏频道
        findCastView()?.findViewById<View>(R.id.tv_cast_screen_change)?.let { vie ->
            onClick(vie) {
                // Changing the device goes through onCastClick, like the cast button.
                onCastClick()
            }
        }
    }

    /**
     * 投屏点击：全屏时打开投屏设备搜索页，否则切换投屏设备搜索的展示
     */
    private fun onCastClick() {
        // In fullscreen, the device comes back through onActivityResult with the request code
        // OPT_CASTSCREEN.
        mPresenter.statisticPlayPageClick(detailBean, "投屏")

        if (binding.videoPlayer.isFullscreen) {
            startActForResult(this, CastScreenSearchActivity::class.java,
                    CastScreenSearchActivity.OPT_CASTSCREEN, Bundle().apply {
                putString("intent_url", getOriginUrl())
            })
        } else {
            toggleCastSearch()
        }
    }

    /**
     * 切换投屏设备搜索展示和隐藏
     */
    private fun toggleCastSearch() {
        // The fragment is treated as hidden when it is null or not added. Picking a device stores
        // it, removes the fragment, starts casting and hides the container. The header close
        // callback only removes the fragment.
        if (castSearchFragment == null || castSearchFragment?.isAdded == false) {
            binding.flActivityVideoTouping.viewVisible()
            castSearchFragment = CastScreenSearchFragment.newInstance(getOriginUrl())
                    .apply {
                        itemClickCallback = {
                            lelinkInfo = it
                            castSearchFragment?.let {
                                removeFrag(it)
                                onCastStarted()
                            }
                            this@VideoActivity.binding.flActivityVideoTouping.viewGone()
                        }
                        headCloseCallback = {
                            castSearchFragment?.let {
                                removeFrag(it)
                            }
                        }
                        replaceFrag(R.id.fl_activity_video_touping, this)
                    }
        } else {
            castSearchFragment?.let {
                removeFrag(it)
            }
            binding.flActivityVideoTouping.viewGone()
        }
    }

    /**
     * 投屏开始
     */
    private fun onCastStarted() {
        // Local timing stops because the local player is paused here. setupTouPing runs before the
        // cast view is shown, so the view already has its manager and URL.
        disposeTimer()
        setupTouPing()
        findCastView()?.viewVisible()
        getCurrentPlayer().onVideoPause()
    }

    /**
     * 切换投屏设备搜索，延迟后开始投屏
     */
    private fun exitFullscreenAndCast() {
        toggleCastSearch()
        // The 300 ms delay and the isDestroyed check keep onCastStarted from running on an
        // activity that has already been destroyed.
        binding.videoPlayer.postDelayed({
            if (!isDestroyed) {
                onCastStarted()
            }
        }, 300L)
    }
    /**
     * 设置投屏 其中包含重新设置播放地址
     */
    private fun setupTouPing() {
        // One TouPingManager is created lazily and then reused for every cast. The same instance
        // is handed to the cast view.
        if (touPingManager == null) {
            touPingManager = TouPingManager()
        }
        findTouPingView()?.apply {
            touPingManager = this@VideoActivity.touPingManager
            setPlayUrl(getOriginUrl(), productId, productType, bookId, videoId)
            // The first cast progress report is delayed by 500 ms and skipped if the activity has
            // been destroyed by then.
            postDelayed({
                if (!isDestroyed) {
                    reportProgressInFirst()
                }
            }, 500)
            setNewPlayListener(getCurrentPlayer().currentPositionWhenPlaying)
            if (binding.videoPlayer.isFullscreen) {
                setTitle(getCheckedBean()?.name)
            }
            // Cast completion advances through playNextMultiVideo, the same chain used by
            // onPlayComplete for local playback.
            playCompletionCallback = {
                playNextMultiVideo()
            }
        }
    }
    /**
     * 刷新作业状态
     */
    private fun refreshHomework() {
        // Only is_lanting "1" products change the panel. A checked chapter with a non-zero
        // homework_type, or no checked chapter at all, shows a new fragment. homework_type 0
        // removes the existing fragment, and commitAllowingStateLoss lets that removal run after
        // the state has been saved.
        binding.flyVideoLanting.setPadding(0, 0, 0, 0)
        if (detailBean?.product?.is_lanting == "1") {
            if (getCheckedBean()?.homework_type != 0) {
                showLantingHomework(getCheckedBean())
            } else if (lantingFragment != null) {
                supportFragmentManager.beginTransaction().remove(lantingFragment!!).commitAllowingStateLoss()
                lantingFragment = null
            }
        }
    }

    /**
     * 显示兰亭作业
     */
    private fun showLantingHomework(currentVideoDetailBean: VideoDetailBean?) {
        // Each call builds a new fragment that replaces the previous one in fly_video_lanting.
        lantingFragment = LantingHomeworkFragment.newInstance(currentVideoDetailBean).apply {
            replaceFrag(R.id.fly_video_lanting, this)
        }
    }

    /**
     * 播放下一个章节
     * @param currentVideoBean 可以传当前章节的bean 播放下一个时 传的是下一个章节的bean chapterList里面查到索引
     */
    private fun playNextChapter(currentVideoBean: VideoDetailBean) {
        // Advances only when the current chapter is found and is not the last one. With five
        // chapters, index 3 goes to 4, while index 4 only stops the cast if one is active. A next
        // chapter that is locked or has multiple videos goes to playNextMultiVideo, which plays
        // its entries or calls back into this method from that chapter, so locked chapters are
        // skipped.
        val currentIndex = chapterList.indexOfFirst { it.id == currentVideoBean.id }
        val nextIndex = currentIndex + 1 // 下一集的索引
        if (currentIndex >= 0 && currentIndex < chapterList.size - 1) {
            //下个可见的章节
            val nextVisibleBean = chapterList[nextIndex]
            if (nextVisibleBean.multi_video.isNullOrEmpty() && nextVisibleBean.can_listen == 1) {
                //播放下一章节
                selectChapterAndPlay(nextIndex, nextVisibleBean)
                this@VideoActivity.binding.flActivityVideoStage.viewGone()
            } else {
                playNextMultiVideo(nextVisibleBean)
            }
        } else if (isCasting()) {
            //播放完成时如果还在投屏，需要结束投屏播放
            findTouPingView()?.stopPlay()
        }
    }

    /**
     * 播放下一个视频---》特指多内容 非当前多内容
     * 多内容的下一集
     *  @param bean 如果传入的bean为空，则取当前选中的章节
     */
    private fun playNextMultiVideo(bean: VideoDetailBean? = null) {
        // Returns with nothing to do when no bean is passed and none is checked.
        val multiVideoBean = bean ?: getCheckedBean() ?: return
        //下集
        if (!multiVideoBean.multi_video.isNullOrEmpty() && multiVideoBean.can_listen == 1) {
            // Finds the entry whose URL key matches what is playing now, which is the cast URL
            // while casting and the local URL otherwise. If nothing matches, playback starts at
            // the first entry. A match that is not the last entry moves to the next one, so with
            // three entries index 1 goes to 2. A match on the last entry falls through to
            // playNextChapter.
            var nextIndex = multiVideoBean.multi_video.indexOfFirst {
                val multiVideoUrlKey = mPresenter.getKeyByUrl(it.video_hd_url)
                multiVideoUrlKey == mPresenter.getKeyByUrl(
                        (if (isCasting()) touPingManager?.getCurrentVideoUrl() else getOriginUrl()) ?: "")
            }
            if (nextIndex < 0 && multiVideoBean.multi_video.size > 0) {
                selectVideo(
                        multiVideoBean.multi_video[0].video_id,
                        chapterList.indexOfFirst { it.isCheck } + 1,
                        multiVideoBean
                )
                showMultiVideoSelect(chapterList.indexOfFirst { it.id == multiVideoBean.id }, multiVideoBean)
                return
            } else if (nextIndex >= 0 && nextIndex < multiVideoBean.multi_video.size - 1) {
                nextIndex++
                selectVideo(
                        multiVideoBean.multi_video[nextIndex].video_id,
                        chapterList.indexOfFirst { it.isCheck },
                        multiVideoBean
                )
                showMultiVideoSelect(nextIndex, multiVideoBean)
                return
            }
        }
        playNextChapter(multiVideoBean)
    }
    /**
     * 条件检查，检查完成可以提交作业了(高清才能上报提交)
     * 条件：1.兰亭作业 2.依据时间做判断，进度大于80% --》剩下去拖拽判断
     *      3.如果是多内容，那么需要循环判断
     */
    private fun checkHomeworkProgress(currentVideoBean: VideoDetailBean?) {
        // Each flag changes only from 0 to 1, so a progress report is sent at most once per
        // chapter or entry. For a chapter with two entries where the first is already 1, reaching
        // 80 percent on the second sets it to 1, no entry is left at 0, and the chapter becomes 1.
        val validProgress = currentVideoBean?.is_per_80_done == 0
        val canSubmit = validProgress && currentVideoBean?.multi_video.isNullOrEmpty()

        if (canSubmit) {
            reportWatchProgress()
            currentVideoBean?.is_per_80_done = 1
            //刷新作业
            lantingFragment?.refreshStatus(currentVideoBean)
        }else if (currentVideoBean?.is_per_80_done == 0 && !currentVideoBean.multi_video.isNullOrEmpty()){
            //当前正在播放的多内容
            val curMultiVideoBean = currentVideoBean.multi_video.firstOrNull {
                val videoUrlKey = mPresenter.getKeyByUrl(it.video_hd_url)
                val curVideoUrlKey = mPresenter.getKeyByUrl(getOriginUrl() ?: "")
                videoUrlKey == curVideoUrlKey
            }
            //判断当前视频是否符合大于80%的时候，如果符合，就上报进度
            if (curMultiVideoBean != null){
                if (curMultiVideoBean.is_per_80_done == 0) {
                    reportWatchProgress()
                    curMultiVideoBean.is_per_80_done = 1
                }
                //判断是否有多内容没看完80%的，如果没有那么当前章节就是完成状态
                val haveNotDone = currentVideoBean.multi_video.firstOrNull {
                    it.is_per_80_done == 0
                }
                if (haveNotDone == null) {
                    currentVideoBean.is_per_80_done = 1
                    //刷新作业
                    lantingFragment?.refreshStatus(currentVideoBean)
                }
            }

        }
    }


    /**
     * 统计观看进度  (每隔40s统计一次，切换视频时候一次)
     * @param type 1代表视频切换
     */
    private fun reportWatchProgress(type: Int? = null) {
        // Nothing is sent when the user is not logged in or the duration is not yet known (0 or
        // less). Milliseconds become seconds: a duration of 125500 gives 125.5, and a position of
        // 61900 is truncated to 61.
        if (!LocalRemark.isLogin()) return
        //播放总时长
        val totalDuration = binding.videoPlayer.gsyVideoManager.duration * 0.001
        if (totalDuration <= 0) return
        if (lastReportTime == 0L) {
            lastReportTime = System.currentTimeMillis()
        }
        //播放进度
        val pos = (binding.videoPlayer.gsyVideoManager.currentPosition * 0.001).toInt()

        mPresenter.reportProgress(
                dur = totalDuration,
                currentPosition = pos,
                bookid = bookId,
                type = productType,
                id = productId,
                startLogTime = lastReportTime,
                multiVideoId = videoId,
        ) {
            // Only a successful report moves lastReportTime forward, so after a failure the next
            // report covers the longer span.
            lastReportTime = System.currentTimeMillis()
            LogUtil.d("记录上报成功:${System.currentTimeMillis()}")
        }
    }

    /**
     * 切换个视频 先存当前位置，再切换章节更改地址播放
     */
    private fun selectVideo(newVideoId: String, pos: Int, targetBean: VideoDetailBean) {
        // Does nothing when the same video is chosen. videoId is set before switching because
        // switchChapter reads it to pick the entry URLs. saveProgress runs while the old URL is
        // still loaded, so it stores the old video's position.
        if (videoId != newVideoId) {
            videoId = newVideoId
            saveProgress()
            selectChapterAndPlay(pos, targetBean)
        }
    }

    /**
     * 切换分辨率
     * @param position 下标
     * @param resolution 分辨率
     */
    private fun changeResolution(position: Int, resolution: String) {
        // Reselecting the current label returns early. The label is stored at the end even when
        // the player state is not 0, 2 or 5, and in that case the URL is not rebuilt.
        if (mPresenter.getCurrentResolutionsText() == resolution) {
            return
        }
        mPresenter.statisticPlayPageClick(detailBean, "清晰度")

        val currentState = getCurrentPlayer().currentState
        // 0: 初始状态 2: 播放中 5: 暂停
        if (currentState == 0 || currentState == 2 || currentState == 5) {
            getCurrentPlayer().onVideoPause()
            val currentPosition = getCurrentPlayer().gsyVideoManager.currentPosition
            val targetBean = chapterList.firstOrNull {
                val detailVideoId = detailBean?.video_id
                if (detailVideoId.isNullOrEmpty()) {
                    it.id == detailBean?.id
                } else {
                    it.id.toString() == detailBean?.video_id
                }
            }
            targetBean?.apply {
                // Index 0 maps to ud, 1 to hd and 2 to sd, the same order switchChapter uses for
                // presenter.resolutions.
                when (position) {
                    0 -> getCurrentPlayer().setUp(this.video_ud_url, true, pageTitle)
                    1 -> getCurrentPlayer().setUp(this.video_hd_url, true, pageTitle)
                    2 -> getCurrentPlayer().setUp(this.video_sd_url, true, pageTitle)
                }
            }
            // While casting, the new URL goes to the device. Otherwise the local player resumes
            // from the position captured before setUp.
            if (isCasting()) {
                //如果正在投屏
                touPingManager?.startPlayMedia(getOriginUrl() ?: "", lelinkInfo!!)
            } else {
                getCurrentPlayer().setSeekOnStart(currentPosition)
                getCurrentPlayer().startPlayLogic()
            }
        }
        mPresenter.setResolutionsText(position)
    }

    private fun onPlayComplete() {


        // At completion the 80 percent check runs again for is_lanting "1" chapters that have
        // homework, so the flags are set even if the seek-bar hook never fired.
        val checkedBean = getCheckedBean()
        if (detailBean?.product?.is_lanting == "1" && checkedBean?.homework_type != 0) {
            checkHomeworkProgress(checkedBean)
        }
        // The prompt appears only in fullscreen, for an unsubmitted chapter that has a single
        // video or whose multi-video entries are all done. While the prompt is shown, no next
        // video starts. Otherwise playback advances.
        if (detailBean?.product?.is_lanting == "1" &&
                //面授课去除线下面授的作业
                checkedBean?.homework_type != 0 &&
                checkedBean?.is_submit_works == "0" &&
                //单内容直接显示，多内容播放全都播放完成才显示作业提示
                ((checkedBean.multi_video.isNullOrEmpty() || checkedBean.multi_video != null && checkedBean.is_per_80_done == 1)
                        && binding.videoPlayer.isFullscreen)) {
            NewTipsDialog(this).apply {
                setTips("看完学习视频，去提交作品吧！")
                setBtnCancelText("再看一次")
                setBtnConfirmText("提交作品")
                onClickListener = object : NewTipsDialog.OnClickListener {
                    override fun onCancelClick() {
                        // Replays the same video from position 0.
                        getCurrentPlayer()?.setSeekOnStart(0);
                        getCurrentPlayer().startPlayLogic()
                    }

                    // Opens WriteActivity with the chapter id and works id, then leaves
                    // fullscreen.
                    override fun onConfirmClick() {
                        this@VideoActivity.startAct(WriteActivity::class.java, Bundle().apply {
                            putString("intent_chapter_id", checkedBean.chapter_id.toString())
                            putString("intent_work_id", checkedBean.works_id)
                            putBoolean("intent_jxz", false)
                        })
                        this@VideoActivity.binding.videoPlayer.onBackFullscreen()
                    }

                }
            }.showDialog()
        } else {
            playNextMultiVideo()
        }
    }
    
    /**
     * 显示多内容 singleVideoBean--> 多内容的视频
     *  @param position 当前点击多内容的下标 --》 这个课程在章节中是第几个
     */
    private fun showMultiVideoSelect(position: Int, singleVideoBean: VideoDetailBean) {
        // Uses the same container as the stage fragment, so it replaces that fragment. The current
        // videoId is passed in for the fragment, and a pick goes through selectVideo with the
        // given position.
        binding.flActivityVideoStage.viewVisible()
        replaceFrag(R.id.fl_activity_video_stage, MultiVideoSelectFragment.newInstance(singleVideoBean.multi_video, videoId,
                object : MultiVideoSelectFragment.MultiVideoSelectEventCallback {
                    override fun onClose(fragment: MultiVideoSelectFragment) {
                        removeFrag(fragment)
                    }

                    override fun onSelect(videoId: String) {
                        selectVideo(videoId, position, singleVideoBean)
                    }
                }))
    }

    /**
     * 开启计时器 每隔40s上报一次进度并保存播放位置
     */
    private fun startProgressTimer() {
        // Disposing first ensures only one timer runs. The first tick comes after 40 s: a start at
        // t=0 reports and saves at 40, 80, 120 and so on. Ticks are delivered on the main thread
        // because they read the player.
        disposeTimer()
        lastReportTime = System.currentTimeMillis()
        timerDisposable = Observable.
        interval(40, 40, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //每40s上报一次
                    reportWatchProgress()
                    saveProgress()
                }
    }

    private fun disposeTimer() {
        // Setting the field to null lets this method be called again when no timer is running.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun refreshChapterList(videoBean: VideoDetailBean) {
        // For productType "5", the stage whose id matches stageId is marked checked and its name
        // is shown on the selector.
        if (productType == "5") {
            //检查下阶段id是否是选中的
            videoBean.stage_list?.firstOrNull { it.stage_id.toString() == stageId }?.apply {
                binding.tvVideoSelectStage.text = name
                isCheck = true
            }
            binding.tvVideoTitle.text = videoBean.name
        } else if (productType == "4") {
            binding.tvVideoTitle.text = videoBean.name
        }
        // The list is replaced wholesale by the server list. Only the chapter whose id equals the
        // bean's id is checked. If none matches, none is checked; the adapter is notified either
        // way.
        chapterList.clear()
        chapterList.addAll(videoBean.video_list)
        chapterAdapter.notifyDataSetChanged()

        //选中当前章节
        val queryBean = chapterList.firstOrNull { it.id == videoBean.id }
        // When no chapter matches, nothing scrolls and no tags are sent to the presenter.
        if (queryBean != null) {
            queryBean.isCheck = true
            binding.rlvVideoChapter.scrollToPosition(chapterList.lastIndexOf(queryBean))
            mPresenter.setTagList(queryBean.tag_list)
        }
    }
    /**
     * 更新播放界面 属性 ： id name read_count id chapter_id   research 相关
     */
    private fun updateFromBean(videoBean:VideoDetailBean) {
        // Only the id, name, read count, chapter id and research fields are copied. bookId becomes
        // this chapter's id, so later reports and reloads target it.
        detailBean?.apply {
            name = videoBean.name
            read_count = videoBean.read_count
            id = videoBean.id
            chapter_id = videoBean.chapter_id
            had_research_form = videoBean.had_research_form
            research_form_link = videoBean.research_form_link
            research_is_finish = videoBean.research_is_finish
            research_is_popout = videoBean.research_is_popout
        }
        bookId = videoBean.id.toString()
    }

    /**
     * 切换播放
     * @param videoBean 当前点击的bean
     */
    private fun switchChapter(videoBean: VideoDetailBean) {
        // For task_type 11, an empty videoId selects the first entry and stores its id. Otherwise
        // the entry matching videoId is used, and every URL becomes empty when no entry matches.
        // Any other chapter clears videoId and sets task_type to 0.
        updateFromBean(videoBean)
        //多内容视频
        if (videoBean.task_type == 11) {
            if (videoId.isEmpty()) {
                detailBean?.apply {
                    this.video_id = videoBean.multi_video?.firstOrNull()?.video_id ?: ""
                    this.video_ud_url = videoBean.multi_video?.firstOrNull()?.video_ud_url ?: ""
                    this.video_sd_url = videoBean.multi_video?.firstOrNull()?.video_sd_url ?: ""
                    this.video_hd_url = videoBean.multi_video?.firstOrNull()?.video_hd_url ?: ""
                }
                videoId = detailBean?.video_id ?: ""
            } else {
                detailBean?.apply {
                    this.video_id = videoId
                    this.video_ud_url = videoBean.multi_video?.firstOrNull { it.video_id == videoId }?.video_ud_url ?: ""
                    this.video_sd_url = videoBean.multi_video?.firstOrNull { it.video_id == videoId }?.video_sd_url ?: ""
                    this.video_hd_url = videoBean.multi_video?.firstOrNull { it.video_id == videoId }?.video_hd_url ?: ""
                }
            }
            detailBean?.multi_video = videoBean.multi_video
            detailBean?.task_type = videoBean.task_type
        } else {
            videoId = ""
            detailBean?.task_type = 0
            detailBean?.video_ud_url = videoBean.video_ud_url
            detailBean?.video_sd_url = videoBean.video_sd_url
            detailBean?.video_hd_url = videoBean.video_hd_url
        }
        mPresenter.statisticPlayPageClick(detailBean, "切换章节")
        //切换播放地址
        binding.tvVideoTitle.text = videoBean.name
        // The URL follows the current resolution label, and an unknown label gives "". While
        // casting, the URL goes to the device. Otherwise the local player is reset and loaded and
        // jumps to the position saved for the new URL.
        val url = when (mPresenter.getCurrentResolutionsText()) {
            mPresenter.resolutions[0] -> detailBean?.video_ud_url
            mPresenter.resolutions[1] -> detailBean?.video_hd_url
            mPresenter.resolutions[2] -> detailBean?.video_sd_url
            else -> ""
        } ?: ""
        if (isCasting()) {
            touPingManager?.startPlayMedia(url, lelinkInfo!!)
            if (binding.videoPlayer.isFullscreen) {
                findCastView()?.setTitle(getCheckedBean()?.name)
            }
        } else {
            getCurrentPlayer().onVideoReset()
            getCurrentPlayer().setUp(url, true, pageTitle)
            seekToSavedTime(getOriginUrl() ?: "")
        }
    }

    /**
     * 切换章节更改UI
     * @param index 点击的索引
     * @param chapterBean 当前点击的bean
     */
    private fun selectChapterAndPlay(index: Int, chapterBean: VideoDetailBean) {
        //按照视频id在章节id里面找视频，选中列表中显示哪一个
        chapterList.forEach {
            it.isCheck = false
        }
        // An index outside the list, such as -1 from a failed indexOfFirst, leaves no chapter
        // checked, so getCheckedBean returns null while the switch still goes ahead.
        if (index in chapterList.indices) {
            chapterList[index].isCheck = true
        }
        // The checks are updated before switchChapter and refreshHomework because both read
        // getCheckedBean.
        binding.rlvVideoChapter.runSafeNotifyData()
        /**
         * 切换视频
         */
        switchChapter(chapterBean)
        //切换阶段更新
        mPresenter.setTagList(chapterBean.tag_list)
        //刷新作业
        refreshHomework()

    }

    /**
     * 保存播放进度
     *  @param time 播放的时间，为空时取当前播放位置
     */
    private fun saveProgress(time: Long? = null) {
        // Nothing is saved when there is no origin URL. The default time is the current position,
        // and onAutoComplete passes 0.
        getOriginUrl()?.apply {
            mPresenter.saveTimeByUrl(lifecycleScope, this,
                    time ?: getCurrentPlayer().currentPositionWhenPlaying)
        }
    }


    /**
     * 根据视频路径设置上次记录的播放时间
     * @param videoUrl 视频链接
     */
    private fun seekToSavedTime(videoUrl: String?) {
        // The seek runs only when the current player is a CommonVideoPLayer.
        val timeVideo = mPresenter.getTimeByUrl(videoUrl)
        if (getCurrentPlayer() is CommonVideoPLayer) {
            (getCurrentPlayer() as CommonVideoPLayer).seekToByTime(timeVideo)
        }
    }

    override fun finish() {
        super.finish()
        // Stops the timer and drops the seek-bar hook, which holds curBean and this activity.
        disposeTimer()
        binding.videoPlayer.showDragProgressTextOnSeekBar = null
    }

    private fun getOriginUrl(): String? {
        // Returns null when the current player is not a CommonVideoPLayer, and callers substitute
        // "".
        if (getCurrentPlayer() is CommonVideoPLayer) {
            return (getCurrentPlayer() as CommonVideoPLayer).originUrl

        }
        return null
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // Plays while caching, hides the Wi-Fi tip, turns off auto-rotation and the fullscreen
        // animation, and keeps playing after audio focus is lost.
        return GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowDragProgressTextOnSeekBar(true)
                .setEnlargeImageRes(R.mipmap.icon_live_full_screen)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setReleaseWhenLossAudio(false)
    }

    private fun getCheckedBean(): VideoDetailBean? {
        // Returns the first checked chapter, or null when none is checked.
        return chapterList.firstOrNull { it.isCheck }
    }

    override fun loadPresenter(): VideoPresenter {
        return VideoPresenter(this)
    }

    // Every successful load dismisses the loading dialog and replaces detailBean.
    override fun initSuccess(videoDetailBean: VideoDetailBean) {
        dismissLoadingDialog()
        detailBean = videoDetailBean
        if (isFirstLoad) {
            isFirstLoad = false
            mPresenter.statisticPlayPageView(detailBean)
        }
        // A non-empty stageId overrides the bean's stage_id, so stageId must parse as an Int.
        if (stageId.isNotEmpty()) {
            detailBean?.stage_id = stageId.toInt()
        }

        //1. 如果是多视频的task_type = 11  videoId 以videoId为准
        if (videoDetailBean.task_type == 11) {
            videoId = videoDetailBean.video_id
        } else {
            videoId = ""
        }
        // The player is loaded with the hd URL only when the chapter is unlocked. The chapter list
        // and homework are refreshed either way.
        if (checkChapterUnlocked(videoDetailBean)) {
            binding.videoPlayer.apply {
                setUp(videoDetailBean.video_hd_url, true, videoDetailBean.name)
                binding.videoPlayer.setThumbImageUrl(videoDetailBean.cover)
                showResolution(mPresenter.getCurrentResolutionsText(), mPresenter.resolutions)
                initToupingResolution(binding.videoPlayer)
                resolutionClickCallback = { position, resolution ->
                    changeResolution(position, resolution)
                }
            }

            seekToSavedTime(videoDetailBean.video_hd_url)

        }
        refreshChapterList(videoDetailBean)
        refreshHomework()
    }

    /**
     * 判断当前章节是否已解锁，如果没有解锁，就finish
     * @param bean 当前课程
     * @return true 如果可以进行播放 已解锁情况下
     */
    private fun checkChapterUnlocked(bean: VideoDetailBean): Boolean {
        // Only productType "5" is checked. When the current chapter is missing from video_list or
        // its is_readable is not 1, a toast is shown, the screen closes and false is returned.
        return if (productType == "5") {
            val curSubBean = bean.video_list.firstOrNull { it.id == bean.id }
            if (curSubBean==null || curSubBean.is_readable != 1) {
                showToastAndFinish("章节尚未解锁")
                false
            } else
                true
        } else {
            true
        }
    }

    // video_list must be non-empty because first() is used. videoId is cleared before
    // switchChapter, so a multi-video chapter starts at its first entry.
    override fun submitSuccess(videoDetail: VideoDetailBean) {
        dismissLoadingDialog()
        videoDetail.apply {
            stageId = stage_id.toString()
            bookId = video_list.first().id.toString()
            videoId = ""
            detailBean = this
            refreshChapterList(videoDetail)
            switchChapter(videoDetail)
            refreshHomework()
        }
    }

    // Tags are handled by the presenter, so this callback does nothing here.
    override fun setTagList(tagList: List<VideoDetailBean.TagList>) {}
    override fun submitFailure(msg: String) {
        showToast(msg)
    }

    // homework_type comes from the first list entry with the checked chapter's id, and is 0 when
    // none is found. The list is then rebuilt and the homework fragment refreshed for the checked
    // chapter.
    override fun refreshData(videoDetail: VideoDetailBean) {
        detailBean = videoDetail
        //找到当前选中的，赋值作业相关
        videoDetail.video_list.firstOrNull { it.isCheck }?.let { curDetail ->
            curDetail.homework_type = videoDetail.video_list.firstOrNull {
                it.id == curDetail.id
            }?.homework_type ?: 0
            mPresenter.setTagList(curDetail.tag_list)
        }
        detailBean?.had_research_form = videoDetail.had_research_form
        detailBean?.research_is_finish = videoDetail.research_is_finish
        refreshChapterList(videoDetail)
        lantingFragment?.refreshStatus(getCheckedBean())
    }

    override fun getGSYVideoPlayer(): CommonVideoPLayer {
        return binding.videoPlayer
    }


    private fun getCurrentPlayer(): GSYBaseVideoPlayer {
        // Returns the player currently in use, which is the instance that the cast view lookups
        // search.
        return binding.videoPlayer.currentPlayer
    }

    private fun findTouPingView(): TouPingView? {
        return getCurrentPlayer().findViewById(R.id.view_touping)
    }
    private fun findCastView(): TouPingView? {
        return getCurrentPlayer().findViewById(R.id.view_touping)
    }
    private fun isCasting(): Boolean {
        // Both the cast view must be visible and a device must be chosen.
        return findTouPingView()?.visibility == View.VISIBLE && lelinkInfo != null
    }

    private fun registerEvent() {
        // A PAY_SUCCESS event reloads the data with the current ids so that newly bought chapters
        // unlock. The subscription is removed in onDestroy.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<MessageEvent>() {
            override fun onEvent(t: MessageEvent?) {
                if (t?.tag == MessageTAG.PAY_SUCCESS) {
                    mPresenter.initData(productId, productType, bookId, isFree, stageId, isFromVip, videoId)
                }
            }
        })
    }

    override fun getVideoAnchorSuccess(video: VideoAnchorBean) {
        // Shows the key points that were requested in onPlayPrepareListener.
        binding.videoPlayer.setKeyPoint(video)
    }

    // Lets other components log a click against the current detailBean.
    fun statisticPlayPageClick(button_name: String? = null){
        mPresenter.statisticPlayPageClick(detailBean, button_name)
    }

    override fun onBackPressed() {
        // The report runs first, and the position is saved only while the video is playing. When
        // the cast view is visible in fullscreen, exitFullscreenAndCast runs again. Otherwise the
        // cast SDK is unbound. isBackPressed is set before super so that onStop skips its save.
        reportWatchProgress()
        if (getCurrentPlayer().isInPlayingState) {
            saveProgress()
        }
        if (findTouPingView()?.visibility == View.VISIBLE && binding.videoPlayer.isFullscreen) {
            exitFullscreenAndCast()
        } else {
            findTouPingView()?.touPingManager?.unBindSdk()
        }
        isBackPressed = true // 标记已按返回键
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the data on every resume except the first, and a cast session resumes with the
        // screen.
        if (!isFirstLoad) {
            mPresenter.refreshInitData(productId, productType, bookId, stageId, isFromVip)
        }
        if (isCasting()) {
            touPingManager?.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    override fun onStop() {
        // Saves on stop unless back was pressed, and pauses an active cast.
        if (!isBackPressed) {
            saveProgress()
        }
        super.onStop()
        if (isCasting()) {
            touPingManager?.pause()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to an OK result with data for the cast search request. An extra that is not
        // a LelinkServiceInfo leaves lelinkInfo null, so isCasting stays false even though
        // onCastStarted runs. Any exception shows a toast.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == CastScreenSearchActivity.OPT_CASTSCREEN) {
            try {
                lelinkInfo = data.getParcelableExtra<Parcelable>("intent_info") as? LelinkServiceInfo
                onCastStarted()
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("投屏失败!")
            }
        }
    }

}
