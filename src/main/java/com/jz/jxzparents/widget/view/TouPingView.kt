/*
 * Shows and drives the controls for a video being cast to another screen: play/pause, a seek bar,
 * elapsed and total time, a title and a status tip. The host sets touPingManager and calls
 * setPlayUrl, then setNewPlayListener to bind the manager's player events. Those events update the
 * views through runOnUiThread and start or stop a 40-second timer that posts watch progress to the
 * server while the user is logged in. The seek bar max holds the total, taken from the player or
 * else from the media metadata, and its progress is both shown and sent as the report position.
 */
package com.jz.jxzparents.widget.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.hjq.shape.view.ShapeImageView
import com.hpplay.sdk.source.api.INewPlayerListener
import com.hpplay.sdk.source.bean.CastBean
import com.jz.baselibs.extension.activity
import com.jz.baselibs.extension.formatSeconds
import com.jz.baselibs.extension.ifNotNullOrEmpty
import com.jz.baselibs.extension.keepTwoDecimals
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.thirdsdk.TouPingManager
import com.jz.jxzparents.ui.castscreen.CastScreenSearchActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.concurrent.TimeUnit

class TouPingView : RelativeLayout {
    constructor(context: Context) : this(context, null)
    /**
     * Attributes are read before initView because readAttributes may switch layoutId to the
     * vertical layout, which initView then inflates.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
        initView()
    }

    /**
     * While this is null, play, pause, seek and stop taps only change this view and never reach a
     * player.
     */
    var touPingManager:TouPingManager?=null
    private lateinit var stopShapeImageView: ShapeImageView
    private lateinit var seekBar: SeekBar
    private lateinit var tipTextView: TextView
    private lateinit var currentTextView: TextView
    private lateinit var totalTextView: TextView
    private lateinit var titleTextView: TextView
    /**
     * Passed to the device search screen and used to read the duration from metadata when the
     * player reports no total.
     */
    private var playUrl: String? = null
    var playCompletionCallback: (() -> Unit)? = null
    private var reportDisposable: Disposable? = null
    /**
     * Time in ms of the last successful report or timer start; zero means unset, and
     * reportProgress then takes the current time, so its first elapsed value is 0.
     */
    private var lastReportTime: Long = 0
    /**
     * Seconds read from the media metadata, used as the total whenever the player reports a total
     * of 0 or less.
     */
    private var duration: Int = 0

    var endReportCallback: (() -> Unit)? = null
    var startReportCallback: (() -> Unit)? = null

    private fun initListeners() {
        // Opens device search for a result and passes the current URL with it; nothing opens
        // unless the host is a BaseActivity.
        findViewById<View>(R.id.tv_cast_screen_change).onClick {
            val bundle = Bundle()
            bundle.putString("intent_url", playUrl)
            (activity as? BaseActivity<*, *>)?.startActForResult(
                CastScreenSearchActivity::class.java,
                CastScreenSearchActivity.OPT_CASTSCREEN, bundle
            )
        }
        findViewById<View>(R.id.tv_cast_screen_end).onClick {
            stopPlay()
        }

        stopShapeImageView.onClick {
            // The tap flips isActivated, then resumes the cast when it becomes true and pauses it
            // when it becomes false.
            stopShapeImageView.isActivated = !stopShapeImageView.isActivated
            if (stopShapeImageView.isActivated) {
                stopShapeImageView.setImageResource(R.mipmap.icon_play_start)
                touPingManager?.resume()
            } else {
                stopShapeImageView.setImageResource(R.mipmap.icon_play_stop)
                touPingManager?.pause()
            }

        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                when {
                    // Seeks only while the bar is pressed, so progress set by code in
                    // setNewPlayListener or onPositionUpdate never echoes back to the player as a
                    // seek.
                    seekBar.isPressed -> {
                        touPingManager?.seekTo(progress)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun cancelReportTimer() {
        //cancel the running report schedule if there is one
        reportDisposable?.dispose()
        reportDisposable = null
    }

    /**
     * Called inside withContext(Dispatchers.IO) because setDataSource may read a file or fetch a
     * remote source. Paths starting with http in any case use the URL overload with empty headers;
     * others are local paths. An empty path, a failed source or a missing duration all give 0; for
     * example, 95500 ms becomes 95 s, with integer division dropping the fraction.
     */
    private suspend fun loadDuration(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        val retriever = MediaMetadataRetriever()
        try {
            if (path.startsWith("http", true)) {
                retriever.setDataSource(path, HashMap())
            } else {
                retriever.setDataSource(path)
            }
        } catch (e: Exception) {
            // A source that can't be reached or read reports 0 seconds too.
            e.printStackTrace()
            return 0
        }
        val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return ((durationMs?.toLong() ?: 0L) / 1000).toInt()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        //read layout orientation from xml
        val array = context.obtainStyledAttributes(attrs, R.styleable.TouPingView)
        // The attribute is read as a layout dimension with default 0; only LinearLayout.VERTICAL
        // switches to the vertical layout, and any other value keeps the landscape default.
        val orientation = array.getLayoutDimension(R.styleable.TouPingView_touping_orientation, 0)
        if (orientation == LinearLayout.VERTICAL) layoutId = R.layout.viewgroup_video_touping
        array.recycle()
    }

    /**
     * A given len overrides the elapsed seconds; when len is null, the time since lastReportTime
     * is used instead. Logged-out users and a zero max are skipped, so the schedule division never
     * divides by zero.
     */
    private fun reportProgress(len: Int? = null) {
        if (!LocalRemark.isLogin()) return
        val total = seekBar.max.toDouble()
        if (total <= 0) return
        if (0L == lastReportTime) {
            lastReportTime = System.currentTimeMillis()
        }
        //本次进度量=传入的进度量||（两次播放上报之间的毫秒值*0.001）
        val elapsedSeconds: Int =
            if (null == len) ((System.currentTimeMillis() - lastReportTime) * 0.001).toInt() else len
        // For example, 40350 ms since the last report gives (40350 * 0.001).toInt() = 40 seconds.
        val progress = seekBar.progress
        val params = HashMap<String, Any>()
        //章节id
        params["book_id"] = bookId
        //商品类型
        params["product_type"] = productType
        //商品id
        params["product_id"] = productId
        ifNotNullOrEmpty(multiVideoId) {
            //下发多个视频的id
            params["video_id"] = it
        }
        //观看时长
        params["len"] = elapsedSeconds
        //观看进度
        params["schedule"] = (progress.div(total)).keepTwoDecimals()
        //播放秒数位置
        params["position"] = progress
        // The request is asynchronous, and only success moves lastReportTime to now, so after a
        // failed report the next one also counts the unreported seconds.
        Http.httpMainService.logPlayProgress(params)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                override fun onSuccess(t: BaseCommonBean) {
                    lastReportTime = System.currentTimeMillis()
                    LogUtil.d("记录上报成功:${System.currentTimeMillis()}")
                }

                override fun onError(e: ApiException) {

                }
            }).isDisposed
    }

    private fun startReportTimer() {
        // Cancelling first keeps repeated onStart calls from stacking timers; resetting
        // lastReportTime makes the first tick report about 40 seconds.
        cancelReportTimer()
        lastReportTime = System.currentTimeMillis()
        // The first tick comes after 40 seconds, then one every 40; ticks are handled on the main
        // thread because reportProgress reads the seek bar.
        Observable.interval(40, 40, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                reportProgress()
            }.apply {
                reportDisposable = this
            }
    }

    fun initView() {
        // The view begins gone, the same state stopPlay and the player's onStop leave it in.
        viewGone()
        setBackgroundColor(Color.BLACK)
        // The lateinit views below exist only after this inflate, so nothing may touch them before
        // initView runs.
        LayoutInflater.from(context).inflate(layoutId, this)
        stopShapeImageView = findViewById(R.id.iv_vide_play_or_stop)
        seekBar = findViewById(R.id.seek_castscreen_progress)
        tipTextView = findViewById(R.id.tv_castscreen_tip)
        currentTextView = findViewById(R.id.tv_castscreen_current)
        totalTextView = findViewById(R.id.tv_castscreen_total)
        titleTextView = findViewById(R.id.tv_castscreen_title)
        initListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the report timer so it does not keep posting after the view leaves the window.
        cancelReportTimer()
    }

    /**
     * Only swaps the icon; callers keep stopShapeImageView.isActivated in step themselves.
     */
    fun playIcon(isActivated:Boolean){
        if (isActivated) {
            stopShapeImageView.setImageResource(R.mipmap.icon_play_stop)
        } else {
            stopShapeImageView.setImageResource(R.mipmap.icon_play_start)
        }
    }

    /**
     * 会触发记录上报
     */
    fun reportProgressInFirst() {
        // A zero max means no total has arrived yet, so the duration is first read from playUrl's
        // metadata on the IO dispatcher, then set as the max back on the main thread before a
        // one-second report. With a known max, the report goes out at once. If activity or its
        // lifecycleScope is missing, the zero case does nothing.
        if(seekBar.max==0){
            activity?.lifecycleScope?.launch {
                withContext(Dispatchers.IO) {
                    duration = loadDuration(playUrl)
                }
                seekBar.max = duration
                reportProgress(1)
            }

        }else{
            reportProgress(1)
        }

    }

    /**
     * 设置播放相关的回调
     */
    fun setNewPlayListener(progress: Long) {
        // Applies the starting position unless the user is dragging the bar.
        if (!seekBar.isPressed) seekBar.progress = progress.toInt()
        // Every view change below is posted with runOnUiThread and is skipped when no activity is
        // found.
        touPingManager?.setNewPlayListener(object : INewPlayerListener {
            override fun onPositionUpdate(castBean: CastBean?, total: Long, position: Long) {
                activity?.runOnUiThread {
                    currentTextView.text = position.formatSeconds()
                    when {
                        // A positive total from the player wins; otherwise the metadata duration,
                        // which may still be 0, fills the label and the max.
                        total > 0 -> {
                            totalTextView.text = total.formatSeconds()
                            seekBar.max = total.toInt()
                        }
                        else -> {
                            totalTextView.text = duration.toLong().formatSeconds()
                            seekBar.max = duration
                        }
                    }
                    // Leaves progress alone while the user drags, so the thumb does not jump under
                    // the finger.
                    if (seekBar.isPressed) return@runOnUiThread
                    seekBar.progress = position.toInt()
                }
            }

            override fun onCompletion(castBean: CastBean?, what: Int) {
                LogUtil.d("onCompletion(p0: CastBean?, p1: Int)")
                // Completion, stop and pause all cancel the timer and call endReportCallback on
                // the callback's own thread, before any UI work is posted.
                cancelReportTimer()
                endReportCallback?.invoke()
                activity?.runOnUiThread {
                    if (activity != null) ScreenUtils.setKeepScreenOn(activity as Activity, false)
                    //视频投屏结束
                    playCompletionCallback?.invoke()
                }
            }

            override fun onStop(castBean: CastBean?) {
                cancelReportTimer()
                endReportCallback?.invoke()
                activity?.runOnUiThread {
                    if (activity != null) ScreenUtils.setKeepScreenOn(activity as Activity, false)
                    // Stopping also hides the whole view, while completion leaves it visible and
                    // hands off to playCompletionCallback.
                    viewGone()
                }
            }
            override fun onVolumeChanged(castBean: CastBean?, volume: Float) {

            }

            override fun onError(castBean: CastBean?, what: Int, extra: Int) {
                activity?.runOnUiThread {
                    // The code -1 and the two listed codes show a toast; every error, toast or
                    // not, resets the control to the not-playing state.
                    if (what == -1) {
                        (activity as? BaseActivity<*, *>)?.showToast("认证失败")
                    }  else if (what == 210000 || what == 210010) {
                        (activity as? BaseActivity<*, *>)?.showToast("视频推送失败")
                    }
                    stopShapeImageView.isActivated = false
                    playIcon(stopShapeImageView.isActivated)
                }
            }


            override fun onInfo(castBean: CastBean?, what: Int, extra: Int) {
            }

            override fun onSeekComplete(castBean: CastBean?, position: Int) {

            }

            override fun onLoading(castBean: CastBean?) {
                activity?.runOnUiThread {
                    tipTextView.text = "投屏加载中..."
                }
            }

            override fun onPause(castBean: CastBean?) {
                cancelReportTimer()
                endReportCallback?.invoke()
                activity?.runOnUiThread {
                    stopShapeImageView.isActivated = false
                    playIcon(stopShapeImageView.isActivated)
                }
            }

            override fun onInfo(castBean: CastBean?, what: Int, extra: String?) {
            }

            override fun onStart(castBean: CastBean?) {
                LogUtil.d("(p0: CastBean?)")
                activity?.runOnUiThread {
                    if (activity != null) ScreenUtils.setKeepScreenOn(activity as Activity, true)
                    tipTextView.text = "投屏播放中…"
                    // Starting playback keeps the screen on, restarts the 40-second report timer,
                    // calls startReportCallback and marks the control as playing.
                    startReportTimer()
                    startReportCallback?.invoke()

                    stopShapeImageView.isActivated = true
                    playIcon(stopShapeImageView.isActivated)
                }

            }
        })
    }

    private var productId = "0"
    private var productType ="0"
    private var bookId ="0"
    private var multiVideoId ="0"
    private var layoutId = R.layout.viewgroup_video_touping_land
    /**
     * Null ids become empty strings, not the "0" defaults, and are sent as they are in each
     * report; multiVideoId is added only when ifNotNullOrEmpty runs its block.
     */
    fun setPlayUrl(playUrl: String?,productId:String?,productType:String?,bookid:String?,multiVideoId:String?) {
        this.playUrl=playUrl
        this.productId = productId?:""
        this.productType = productType?:""
        this.bookId = bookid?:""
        this.multiVideoId = multiVideoId?:""
    }

    fun stopPlay() {
        // The view is hidden at once, without waiting for the player; an onStop that follows hides
        // it again and also ends reporting.
        touPingManager?.stopPlay()
        viewGone()
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }
}
