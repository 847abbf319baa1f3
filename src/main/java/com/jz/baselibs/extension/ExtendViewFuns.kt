/*
 * Extension helpers for Android views: margins in dp or pixels, visibility toggles, bold text,
 * finding the hosting AppCompatActivity, debounced click listeners, delayed RecyclerView
 * scrolling, press-scale and fade animations, and WebView defaults. The debounced View and adapter
 * listeners all share the file-level fields lastClickViewId and lastClickTime, so a click on one
 * view or list item decides whether a click on another within 500 ms is delivered. isDoubleClick
 * records the time only when it reports a non-repeat, and it runs before lastClickViewId is
 * overwritten.
 */
package com.jz.baselibs.extension

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.max
import kotlin.math.min

/**
 * view封装：设置margin
 *
 * **/
fun View.setMargin(all: Float = 0f) = setMargin(all, all, all, all)

fun View.setMargin(left: Float = 0f, top: Float = 0f, right: Float = 0f, bottom: Float = 0f) {
    // Only views whose layoutParams are MarginLayoutParams change; with other params the call does
    // nothing. Each value goes through dpToPx first.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            dpToPx(left),
            dpToPx(top),
            dpToPx(right),
            dpToPx(bottom)
        )
        // Changing the existing params does not relayout by itself, so requestLayout is needed for
        // the new margins to show.
        requestLayout()
    }
}

/**
 * view封装：像素设置margin
 *
 * **/
fun View.setMarginPx(all: Int = 0) = setMarginPx(all,all,all,all)

fun View.setMarginPx(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // Same rule as setMargin, but the values are used as pixels with no conversion.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

/**
 * view封装：可见性
 *
 * **/
fun View.viewGone() {
    visibility = View.GONE
}

fun View.viewVisible() {
    visibility = View.VISIBLE
}

/**
 * 此view显示/不显示
 *
 * **/
fun View.viewShow(isShow: Boolean = true) {
    // false gives GONE, which frees the view's layout space; viewShowOrInvisible uses INVISIBLE
    // instead and keeps that space.
    visibility = if (isShow) View.VISIBLE else View.GONE
}

/*
 * view占位：是否显示占位
 *
 * **/
fun View.viewInvisible() {
    visibility = View.INVISIBLE
}

fun View.viewShowOrInvisible(isShow: Boolean = true) {
    visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

fun TextView.bold() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun TextView.clearBold() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

//获取view所在的activity
val View.activity: AppCompatActivity?
    get() = findActivity(this.context)

//获取context所在的activity
val Context.activity: AppCompatActivity?
    get() = findActivity(this)

/**
 * Unwraps baseContext one wrapper layer per call until an AppCompatActivity is found; any other
 * context type, or null, ends the search with null.
 */
private fun findActivity(context: Context?): AppCompatActivity? {
    var it = context
    if (it is AppCompatActivity) {
        return it
    } else if (it is ContextThemeWrapper) {
        return findActivity(it.baseContext)
    } else if (it is android.view.ContextThemeWrapper) {
        return findActivity(it.baseContext)
    }
    return null
}

// 用于记录上一次点击控件的 ID，以防快速连续点击同一控件
private var lastClickViewId = -1

// 用于记录上一次点击控件的时间戳，以防快速连续点击同一控件
private var lastClickTime = 0L

// 防抖点击事件方法，接受一个点击回调函数
infix fun <T : View> T.onClick(block: (T) -> Unit) {
    // 检查点击时间是否在合理范围内以及是否是连续点击同一控件
    setOnClickListener {
        // Outside the 500 ms window isDoubleClick records the time and block runs; inside it,
        // block still runs if this view's id differs from the last clicked id. Example: A at 0 ms
        // then A at 300 ms runs block once; A then B at 300 ms runs it twice.
        if (!isDoubleClick() || lastClickViewId != id) {
            block(this)
        }
        // Recorded even for a suppressed click, and the tracking call below also runs for every
        // click.
        lastClickViewId = id
        //神策自动埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

fun RecyclerView.scrollByPosition(position: Int, adapterTotalSize: Int){
    // Scrolling runs 300 ms later on the view's handler; adapterTotalSize bounds the downward
    // target.
    this.postDelayed({
        scrollToPositionSafely(this, position, adapterTotalSize)
    }, 300)
}

// 安全地滚动RecyclerView到指定位置
private fun scrollToPositionSafely(recyclerView: RecyclerView, position: Int, adapterTotalSize: Int) {
    val context = recyclerView.context
    val activity = context as? Activity
    // Returns without scrolling when the context is not itself an Activity or that Activity is
    // destroyed.
    if (activity == null || activity.isDestroyed) {
        return
    }
    // A layout manager other than LinearLayoutManager yields 0 for both visible positions.
    val firstVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
    val lastVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
    // A target at or just below the top edge scrolls two rows earlier, clamped at 0: with first
    // visible 10 and position 11 it scrolls to 9.
    if(firstVisiblePosition + 1 == position || firstVisiblePosition == position) {
        recyclerView.smoothScrollToPosition(max(0, position - 2))
    }else if(lastVisiblePosition - 1 == position || lastVisiblePosition == position) {
        // Near the bottom edge it scrolls two rows later, clamped to the last index: with last
        // visible 20, position 19 and 25 items the target is 21.
        recyclerView.smoothScrollToPosition(min(adapterTotalSize - 1, position + 2))
    }else if(position > lastVisiblePosition || position < firstVisiblePosition) {
        // Off-screen targets scroll straight to the position; a visible target away from both
        // edges causes no scroll.
        recyclerView.smoothScrollToPosition(position)
    }
}

// 判断是否为连续点击
private fun isDoubleClick(): Boolean {
    // 如果两次点击的时间间隔小于500ms，认为是连续点击
    val currentTime = SystemClock.uptimeMillis()
    // With 600 recorded, a click at 1000 is a repeat (600 >= 500); one at 1200 is not (600 < 700)
    // and becomes the new lastClickTime.
    if (lastClickTime >= (currentTime.minus(500))) {
        return true
    }
    lastClickTime = currentTime
    return false
}

// 对View添加点击事件监听，并设置缩放效果
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150) {
    // 设置View的触摸监听器
    setOnTouchListener { v, event ->
        return@setOnTouchListener when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下时，缩放View
                animate().scaleX(scale).scaleY(scale).setDuration(duration).start()
                // Passing the event on to onTouchEvent and returning its result keeps normal press
                // and click handling working alongside the scale.
                onTouchEvent(event)
            }

            // CANCEL is handled with UP so the view returns to full size when a parent takes the
            // gesture away.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指放开或取消时，恢复View的缩放状态
                animate().scaleX(1f).scaleY(1f).setDuration(duration).start()
                onTouchEvent(event)
            }

            else -> {
                onTouchEvent(event)
            }
        }
    }
}

// WebView通用设置
fun WebView.initCommonSetting(){
    settings.javaScriptEnabled = true
    settings.defaultTextEncodingName = "utf-8"//设置默认编码
    //设置自适应屏幕，两者合用
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//设置单列布局
    settings.loadWithOverviewMode = true//缩放至屏幕的大小
    // Lets a secure page load insecure subresources under the WebView's compatibility rules.
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    // Returning true consumes every long press, so the WebView's default long-press handling does
    // not run.
    setOnLongClickListener {
        true
    }
}

fun View.alphaShow(){
    ViewCompat.animate(this)
        .alpha(1F)
        .setDuration(600)
        .setListener(object : ViewPropertyAnimatorListener{
            override fun onAnimationStart(view: View) {}
            override fun onAnimationEnd(view: View) {
                // VISIBLE is set only when the 600 ms fade ends; a cancelled fade leaves
                // visibility unchanged.
                view.viewShow()
            }
            override fun onAnimationCancel(view: View) {}
        })
        .setInterpolator(LinearOutSlowInInterpolator())
        .start()
}

fun View.alphaGone(){
    ViewCompat.animate(this)
        .alpha(0F)
        .setDuration(600)
        .setListener(object : ViewPropertyAnimatorListener{
            override fun onAnimationStart(view: View) {}
            override fun onAnimationEnd(view: View) {
                // GONE is applied after the fade, so the layout space collapses only once the view
                // is transparent.
                view.viewGone()
            }
            override fun onAnimationCancel(view: View) {}
        })
        .setInterpolator(LinearOutSlowInInterpolator())
        .start()
}

// 防抖item点击事件方法，接受一个点击回调函数
infix fun <T : BaseQuickAdapter<*, *>> T.onItemChildClickListener(
    block: (BaseQuickAdapter<*, *>, View, Int) -> Unit
) {
    // 检查点击时间是否在合理范围内以及是否是连续点击同一控件
    setOnItemChildClickListener { adapter, view, position ->
        if (!isDoubleClick() || lastClickViewId != view.id) {
            // Same debounce rule as onClick, keyed on the child view's id and sharing its state,
            // so a list child tap and a plain view click can suppress each other.
            block(adapter, view, position)
        }
        lastClickViewId = view.id
    }
}

/**
 * 二者类型不可混用,上边是函数块形式,下边为onItemChildClickListener以及与其同类型监听
 * **/
// 防抖item点击事件方法，接受一个OnItemChildClickListener对象
infix fun <T : BaseQuickAdapter<*, *>> T.onItemChildClickListener(
    listener: OnItemChildClickListener?
) {
    // 检查点击时间是否在合理范围内以及是否是连续点击同一控件
    setOnItemChildClickListener { adapter, view, position ->
        if (!isDoubleClick() || lastClickViewId != view.id) {
            // A null listener still goes through the debounce check and id update but does
            // nothing.
            listener?.onItemChildClick(adapter, view, position)
        }
        lastClickViewId = view.id
    }
}
//---------------------------------------------------------------------------------------------
// 防抖点击事件方法，接受一个OnClickListener参数=================================================================
infix fun <T : View>  T.onClick(
    onClickListener: View.OnClickListener
) {
    // 检查点击时间是否在合理范围内以及是否是连续点击同一控件
    setOnClickListener {
        if ((!isDoubleClick() || lastClickViewId != this.id)) {
            // Same as the block overload, but the OnClickListener receives the receiver view.
            onClickListener.onClick(this)
        }
        lastClickViewId = this.id
        //神策自动埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
