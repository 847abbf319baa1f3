/*
 * Shows a countdown in four text views (hours, minutes, seconds and a fast two-digit field) driven
 * by coroutines in the lifecycle's scope. initData must run first, because while lifecycle is null
 * startCountDown and startMsCountDown launch nothing. An outer job ticks once per second, writes
 * h/m/s and starts an inner job that runs the fourth field from 59 down to 00. onUnbind cancels
 * both jobs, and onFinished runs only when the outer flow ends without being cancelled.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.hjq.shape.view.ShapeTextView
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.listener.LifecycleListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

class VipCountDownView : LinearLayout, LifecycleListener {

    private var hourView: ShapeTextView? = null
    private var minuteView: ShapeTextView? = null
    private var secondView: ShapeTextView? = null
    private var msView: ShapeTextView? = null

    var lifecycle: Lifecycle? = null
    var countDownJob: Job? = null
    var mscountDownJob: Job? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.viewgroup_vip_count_down, this)
        hourView = view.findViewById(R.id.tv_vip_sale_countdown_h)
        minuteView = view.findViewById(R.id.tv_vip_sale_countdown_m)
        secondView = view.findViewById(R.id.tv_vip_sale_countdown_s)
        msView = view.findViewById(R.id.tv_vip_sale_countdown_ms)
    }

    fun initData(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
    }


    override fun onBind() {

    }

    override fun onUnbind() {
        countDownJob?.cancel()
        mscountDownJob?.cancel()
    }

    /**
     * 启动倒计时
     * @param time 倒计时时间 单位为s
     */
    fun startCountDown(time: Long, onFinished: () -> Unit) {
        // Cancelling the earlier jobs first keeps a restart from leaving two loops writing to the
        // same views.
        countDownJob?.cancel()
        mscountDownJob?.cancel()
        // Gap in whole seconds between now and time, sign dropped: with now at 1000 s and time at
        // 1090, difference is 90, so the flow emits 1..90 and the display falls from 89 to 0; when
        // difference is 0 the range is empty and onFinished fires at once.
        val difference = abs((System.currentTimeMillis() * 0.001).toLong() - time)
        countDownJob = lifecycle?.coroutineScope?.launch {
            (1..difference).asFlow()
                .onEach {
                    delay(1000)
                }
                .onCompletion {
                    mscountDownJob?.cancel()
                    // onCompletion also runs on cancellation, where the context is no longer
                    // active, so a cancel from onUnbind or a restart skips onFinished.
                    if (currentCoroutineContext().isActive)
                        onFinished()
                }
                .collect {
                    try {
                        // Remaining seconds split into fields, e.g. 3725 gives hour 1, minute 125
                        // / 60 = 2, second 5.
                        val hour = (difference - it) / 3600
                        val minute = (difference - it) % 3600 / 60
                        val second = (difference - it) % 60
                        hourView?.text = String.format(Locale.getDefault(), "%02d", hour)
                        minuteView?.text = String.format(Locale.getDefault(), "%02d", minute)
                        secondView?.text = String.format(Locale.getDefault(), "%02d", second)
                        // Starts another fast job on each tick and stores it in mscountDownJob.
                        startMsCountDown()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * 60 steps of 16 ms take about 960 ms, so one pass fits inside a one-second tick.
     */
    fun startMsCountDown() {
        mscountDownJob = lifecycle?.coroutineScope?.launch {
            (1..60).asFlow()
                .onEach {
                    delay(16)
                }
                .collect {
                    // Counts down from 59 at it = 1 to 0 at it = 60.
                    val remain = (60 - it).toString().toInt()
                    val text = String.format(Locale.getDefault(), "%02d", remain)
                    msView?.text = text
                }
        }
    }
}
