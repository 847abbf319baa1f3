/*
 * Plays a product's audio list on a full-screen page and mirrors the shared player's state in its
 * controls. On start it reads the launch extras, attaches itself as a callback to the singleton
 * AudioPlayerManager, then asks the presenter for the audio data. The success callback fills the
 * local list, hands the data to the player and starts playback. Player callbacks then switch the
 * loading image, play button and seek bar. Each click goes through one onClick dispatcher that
 * records a statistic before forwarding to the player or opening a dialog or page.
 */
package com.jz.jxzparents.ui.play

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hasNavigationBar
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setDrawable
import com.jz.baselibs.extension.setMargin
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.toJZFloat
import com.jz.baselibs.extension.toJZInt
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityAudioPlayBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.player.editor.PlatformAudioEditor
import com.jz.jxzparents.player.imp.PlatformPlayerCallbackImp
import com.jz.jxzparents.player.tools.FloatManager
import com.jz.jxzparents.ui.play.detail.AudioContentActivity
import com.jz.jxzparents.widget.dialog.PlayListDialog
import com.jz.jxzparents.widget.dialog.VideoPlaySpeedDialog
import com.jz.jxzparents.widget.view.IndicatorSeekBar
import com.lzx.starrysky.SongInfo

/**
 * 音频播放页面
 */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding, AudioPlayPresenter>(), AudioPlayView, PlatformPlayerCallbackImp, View.OnClickListener {

    /**
     * Assigned in initPlayerManager, which runs before click listeners are set and before data is
     * requested, so every later use finds it initialised.
     */
    private lateinit var playerManager: AudioPlayerManager           //播放器管理类
    /**
     * Null until getAudioInfoSuccess (or submitSuccess) sets it; the play-list click does nothing
     * while it is null.
     */
    private var audioInfo: AudioInfoBean? = null
    /**
     * The id and type extras fall back to an empty string when missing.
     */
    private lateinit var productId: String
    private lateinit var productType: String
    private lateinit var bookId: String
    /**
     * mode, recommendId and recommendType fall back to "0" rather than an empty string and are
     * only passed on to the presenter's getAudioInfo.
     */
    private lateinit var mode: String
    private lateinit var recommendId: String
    private lateinit var recommendType: String
    private lateinit var itemId: String
    private var fromVip = false
    private var vipAccompanyDate = ""
    private var intentType = false

    //音频列表
    private val audioList = mutableListOf<AudioInfoBean>()
    /**
     * Speed text shared by the speed dialog and the speed button; each onPlaying tick reloads it
     * from the player unless the seek bar is pressed.
     */
    private var speed: String = "1.0"

    // 播放模式下标
    private var playModeIndex = 0

    /**
     * 初始化控件
     */
    override fun initViewAndData() {
        // Every extra is read before the presenter fields are set and before any request is made.
        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        bookId = intent.getStringExtra("intent_book_id") ?: ""
        mode = intent.getStringExtra("intent_mode") ?: "0"
        recommendId = intent.getStringExtra("intent_recommend_id") ?: "0"
        recommendType = intent.getStringExtra("intent_recommend_type") ?: "0"
        itemId = intent.getStringExtra("intent_id") ?: ""
        intentType = intent.getBooleanExtra("intent_type", false)
        fromVip = intent.getBooleanExtra("from_vip", false)
        vipAccompanyDate = intent.getStringExtra("vip_accompany_date") ?: ""
        // The presenter gets the product type and id before getAudioInfo and before any statistic
        // call that may need them.
        mPresenter!!.product_type = this.productType
        mPresenter!!.product_id = this.productId
        // The player manager is set up first, so updatePlayModeView and the click handlers can use
        // it, and the data request comes last, so its success callback finds the player ready.
        initPlayerManager()
        initClickListeners()
        initFloatNotification()
        initImmersionBar()
        mPresenter!!.getAudioInfo(productId, productType, bookId, mode, recommendId, recommendType, itemId, fromVip)
        // Registers for playback-state events on the same singleton, separate from the callback
        // added in initPlayerManager.
        AudioPlayerManager.instance.registerAudioPlaybackStateListener(this)
    }

    /**
     * 加载P层
     */
    override fun loadPresenter(): AudioPlayPresenter {
        return AudioPlayPresenter(this)
    }

    /**
     * 点击事件处理
     */
    override fun onClick(v: View?) {
        // Branches are matched by view id in order; a click on any other view does nothing.
        if (v?.id == R.id.lly_audio_play_show_play_list) {
            audioInfo?.let {
                mPresenter!!.statisticPlayPageClick(audioInfo, "播放列表")
                // The dialog gets the product name, the full list and the playing song's id as a
                // number, so that row can be marked as selected.
                PlayListDialog()
                        .setTitle(it.product?.name ?: "")
                        .addData(audioList)
                        .setCheckItemId((playerManager.audioPlayerFactory.curPLayAudioBean as? SongInfo)?.songId.toJZInt())
                        .setCallBack(object : PlayListDialog.CallBack {
                            override fun onItemClick(value: AudioInfoBean) {
                                playerManager.play(value, true)
                            }
                        }).show(supportFragmentManager)
            }
        } else if (v?.id == R.id.tv_audio_play_play_mode) {
            mPresenter!!.statisticPlayPageClick(audioInfo, "播放模式")
            // Cycles through the presenter's modes and wraps: with three modes, index 2 becomes (2
            // + 1) % 3 = 0.
            playModeIndex = (playModeIndex + 1) % mPresenter!!.playModes.size
            updatePlayModeView()
        } else if (v?.id == R.id.tv_audio_play_speed_btn) {
            mPresenter!!.statisticPlayPageClick(audioInfo, "语速")
            // The chosen speed is stored as text, shown on the button and applied to the player.
            VideoPlaySpeedDialog.newInstance()
                    .setPlayerType(0)
                    .setCurSpeed(speed.toJZFloat())
                    .setOnSpeedSelectListener {
                        speed = it.toString()
                        binding.tvAudioPlaySpeedBtn.text = "语速${speed}倍"
                        playerManager.setSpeed(it)
                    }
                    .show(supportFragmentManager)
        } else if (v?.id == R.id.rly_audio_play_play_or_stop) {
            // Decides from the player's own state, not from the button's activated flag, so the
            // two cannot drift apart on a click.
            if (playerManager.getIsPlaying()) {
                mPresenter!!.statisticPlayPageClick(audioInfo, "暂停")
                playerManager.pause()
            } else {
                mPresenter!!.statisticPlayPageClick(audioInfo, "播放")
                playerManager.resume()
            }
        } else if (v?.id == R.id.iv_audio_play_last) {
            mPresenter!!.statisticPlayPageClick(audioInfo, "上一个")
            playerManager.last()
        } else if (v?.id == R.id.iv_audio_play_next) {
            mPresenter!!.statisticPlayPageClick(audioInfo, "下一个")
            playerManager.next()
        } else if (v?.id == R.id.lly_audio_play_show_text_page) {
            mPresenter!!.statisticPlayPageClick(audioInfo, "文稿")
            val bundle = Bundle()
            bundle.putString("intent_product_id", productId)
            bundle.putString("intent_product_type", productType)
            // The playing item's entry in the list, else the loaded item. Without loaded data the
            // bundle is dropped and nothing opens.
            val playingId = (playerManager.audioPlayerFactory.curPLayAudioBean as? SongInfo)?.songId
            val info = audioList.firstOrNull { it.id.toString() == playingId } ?: audioInfo ?: return
            // Compared as text, so the flag matches whether the field holds 1 or "1".
            if (info.has_manuscript.toString() == "1") {
                // For product type "5" the manuscript is looked up by chapter_id; any other type
                // uses the item's own id.
                if (productType == "5") {
                    bundle.putString("intent_book_id", info.chapter_id)
                    startAct(AudioContentActivity::class.java, bundle)
                } else {
                    bundle.putString("intent_book_id", info.id.toString())
                    startAct(AudioContentActivity::class.java, bundle)
                }
            } else {
                showToast("暂无文稿")
            }
        } else if (v?.id == R.id.iv_audio_play_logo) {
            // toJZInt() maps non-numeric text, including the empty default used when the extra
            // is missing, to a number instead of throwing.
            startCommonDetailAct(productId.toJZInt(), productType.toJZInt())
            // Goes through the overridden finish, which may also close the float window and
            // notification.
            finish()
        }
    }

    /**
     * 页面销毁
     */
    override fun onDestroy() {
        // Detaches from the singleton so it stops calling into this destroyed page.
        AudioPlayerManager.instance.removePlayerCallback(this)
        super.onDestroy()
    }

    /**
     * 播放出错
     */
    override fun onPlayError() {
        // Error, finish, pause and stop all leave the same controls: loading hidden, play button
        // shown and not activated.
        showToast("播放出现了点小意外，请重新打开播放页面！")
        binding.ivAudioPlayLoading.viewGone()
        binding.ivAudioPlayPlayOrStop.isActivated = false
        binding.ivAudioPlayPlayOrStop.viewVisible()
    }

    /**
     * 播放完成
     */
    override fun onPlayFinish() {
        // Pins the bar to its end so it reads as complete even if the last tick stopped short.
        binding.seekBarAudioPlay.progress = binding.seekBarAudioPlay.max
        binding.ivAudioPlayLoading.viewGone()
        binding.ivAudioPlayPlayOrStop.isActivated = false
        binding.ivAudioPlayPlayOrStop.viewVisible()
    }

    /**
     * 播放暂停
     */
    override fun onPlayPause() {
        binding.ivAudioPlayLoading.viewGone()
        binding.ivAudioPlayPlayOrStop.isActivated = false
        binding.ivAudioPlayPlayOrStop.viewVisible()
    }

    /**
     * 播放重置
     */
    override fun onPlayReset() {
        // The loading image stays up until onGetReady or the first onPlaying tick swaps it back.
        binding.ivAudioPlayLoading.viewVisible()
        binding.ivAudioPlayPlayOrStop.viewGone()
    }

    /**
     * 播放停止
     */
    override fun onPlayStop() {
        binding.ivAudioPlayLoading.viewGone()
        binding.ivAudioPlayPlayOrStop.isActivated = false
        binding.ivAudioPlayPlayOrStop.viewVisible()
    }

    /**
     * 正在播放
     */
    override fun onPlaying(currPos: Long, duration: Long) {
        // While the user holds the bar, ticks don't move it. The bar counts whole seconds:
        // duration 185000 ms gives max 185, and position 62500 ms gives progress 62.
        if (!binding.seekBarAudioPlay.isPressed) {
            binding.seekBarAudioPlay.max = (duration / 1000).toInt()
            binding.seekBarAudioPlay.progress = (currPos * 0.001).toInt()
            speed = playerManager.getSpeed().toString()       //加载音频速度
            binding.tvAudioPlaySpeedBtn.text = "语速${speed}倍" //设置显示的播放速度
        }
        // On the first tick after a reset or load, the loading image is swapped for the play
        // button.
        if (binding.ivAudioPlayLoading.isShown) {
            binding.ivAudioPlayLoading.viewGone()
            binding.ivAudioPlayPlayOrStop.viewVisible()
        }
        // Only turns the flag on; pause, stop, finish and error are what turn it off.
        if (!binding.ivAudioPlayPlayOrStop.isActivated) {
            binding.ivAudioPlayPlayOrStop.isActivated = playerManager.getIsPlaying()
        }
    }

    /**
     * 准备就绪
     */
    override fun onGetReady(bean: SongInfo?) {
        // Seeking is allowed once the player reports it is ready.
        binding.seekBarAudioPlay.isEnabled = true
        binding.ivAudioPlayLoading.viewGone()
        binding.ivAudioPlayPlayOrStop.isActivated = playerManager.getIsPlaying()
        binding.ivAudioPlayPlayOrStop.viewVisible()
        // A null bean keeps the title and cover set from the loaded data.
        if (bean != null) {
            binding.tvAudioPlayName.text = bean.songName
            binding.ivAudioPlayLogo.load(bean.songCover)
        }
    }

    /**
     * 获取页面内容数据成功
     */
    @SuppressLint("SetTextI18n")
    override fun getAudioInfoSuccess(bean: AudioInfoBean) {
        this.audioInfo = bean
        // The list is replaced, not appended to, so a repeated load does not duplicate rows.
        audioList.clear()
        audioList.addAll(bean.audio_list)
        binding.tvAudioPlayName.requestFocus()
        binding.tvAudioPlayName.text = bean.name
        loadCover(bean)
        // The whole item is given to the manager before playAudio starts playback.
        playerManager.setList(bean)
        playAudio(bean)
        mPresenter!!.statisticPlayPageView(audioInfo)
    }

    /**
     * Replaces only the stored info; the list and the player keep their current contents.
     */
    override fun submitSuccess(t: AudioInfoBean) {
        audioInfo = t
    }

    override fun submitFailure(msg: String) {

    }

    /**
     * 获取页面内容数据失败
     */
    override fun failure(msg: String?) {
        // A failed load shows the message and closes the page.
        showToastAndFinish(msg)
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        binding.llyAudioPlayShowPlayList.onClick(this)
        binding.tvAudioPlayPlayMode.onClick(this)
        binding.tvAudioPlaySpeedBtn.onClick(this)
        binding.rlyAudioPlayPlayOrStop.onClick(this)
        binding.tvAudioPlaySpeedBtn.onClick(this)
        binding.ivAudioPlayLast.onClick(this)
        binding.ivAudioPlayNext.onClick(this)
        binding.llyAudioPlayShowTextPage.onClick(this)
        binding.ivAudioPlayLogo.onClick(this)
        // Seeks only when the drag ends, turning seconds back into milliseconds: progress 62
        // becomes 62000.
        binding.seekBarAudioPlay.setOnSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mPresenter!!.statisticPlayPageClick(audioInfo, "进度条拖动")
                seekBar?.progress?.apply {
                    playerManager.setCurPlayPosition(this * 1000L)
                }
            }
        })
    }

    /**
     * 初始化播放器管理器
     */
    private fun initPlayerManager() {
        playerManager = AudioPlayerManager.instance
        playerManager.addPlayerCallback(this)
        // The index comes from the player's current repeat mode, so the page shows the shared
        // mode; updatePlayModeView then writes it back unchanged.
        playModeIndex = mPresenter!!.getModelIndexByRepeatMode(AudioPlayerManager.instance.getCurPlayMode())
        updatePlayModeView()
    }

    /**
     * 更新播放模式视图
     */
    private fun updatePlayModeView() {
        // Every call also sets the mode on the player, including the first call during setup.
        playerManager.setCurPlayMode(mPresenter!!.getRepeatModeByIndex(playModeIndex))
        binding.tvAudioPlayPlayMode.text = mPresenter!!.playModes[playModeIndex]
        // The icon is picked by adding the index to a base resource id, so the mode icons must
        // have consecutive ids in the same order as playModes.
        binding.tvAudioPlayPlayMode.setDrawable(resources.getDrawable(R.mipmap.icon_audio_player_model001 + playModeIndex), null, null, null)
    }

    /**
     * 加载音频封面
     */
    private fun loadCover(bean: AudioInfoBean?) {
        binding.ivAudioPlayLogo.load(
                if (productType == "4") {
                    bean?.product?.cover ?: bean?.cover ?: ""
                } else {
                    bean?.cover ?: ""
                }
        )
    }

    /**
     * 播放音频
     */
    private fun playAudio(bean: AudioInfoBean) {
        playerManager.play(bean)
        // Reflects the state right after the play call; later callbacks correct the button if it
        // changes.
        binding.ivAudioPlayPlayOrStop.isActivated = playerManager.getIsPlaying()
    }

    /**
     * 初始化通知栏
     */
    private fun initFloatNotification() {
        // Users who are not logged in get no float window and no notification.
        if (!LocalRemark.isLogin){
            return
        }
        val floatManager = FloatManager.instance
        floatManager.initFloat(this)
        // The notification opens only when the current editor is a PlatformAudioEditor; otherwise
        // this step does nothing.
        val mAudioEditor: PlatformAudioEditor? = AudioPlayerManager.instance
                .audioPlayerFactory.curAudioEditor as? PlatformAudioEditor
        mAudioEditor?.openNotification()
    }

    /**
     * 初始化沉浸式状态栏
     */
    private fun initImmersionBar() {
        val bar = ImmersionBar.with(this, false)
        bar.fitsSystemWindows(true).statusBarColor(R.color.bg_main).statusBarDarkFont(true)
        // With a navigation bar present, the control area gets a 40 bottom margin.
        if (hasNavigationBar) {
            binding.rlAudioPlayControl.setMargin(0f, 0f, 0f, 40f)
        }
        // Applied only after status-bar colour, font and window fitting are configured.
        bar.init()
        binding.ivAudioPlayBack.onClick {
            finish()
        }
    }

    override fun finish() {
        // If audio is still playing, the float window and notification are left in place; only
        // when playback has stopped are both removed.
        if (!AudioPlayerManager.instance.getIsPlaying()) {
            FloatManager.instance.dismiss()
            //关闭通知
            val mAudioEditor: PlatformAudioEditor? = AudioPlayerManager.instance
                    .audioPlayerFactory.curAudioEditor as? PlatformAudioEditor
            mAudioEditor?.closeNotification()
        }
        super.finish()
        // Plays a slide-to-bottom exit with no enter animation.
        overridePendingTransition(0, R.anim.slide_bottom_out)
    }

    companion object {
        /**
         * A null context opens nothing. Null ids are still put in the bundle, and initViewAndData
         * reads them back as empty strings.
         */
        fun start(context: Context?, productId: String? = null, productType: String? = null, bookId: String? = null) {
            if (context == null) {
                return
            }
            val bundle = Bundle()
            bundle.putString("intent_product_id", productId)
            bundle.putString("intent_product_type", productType)
            bundle.putString("intent_book_id", bookId)
            context.startAct(AudioPlayActivity::class.java, bundle)
        }
    }
}
