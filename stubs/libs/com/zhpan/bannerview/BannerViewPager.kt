// Stand-in for the BannerViewPager library (com.zhpan.bannerview): a banner on ViewPager2. Pages come
// from a BaseBannerAdapter; with more than one page it turns to the next every interval ms while
// looping (started by create/refreshData and startLoop, paused with the registered lifecycle), and a
// row of slider dashes at the bottom marks the current page.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = Indicator(context)
    private val loopHandler = Handler(Looper.getMainLooper())
    private var interval = 3000L
    private var scrollDuration = 0
    private var looping = false
    private var pageClickListener: OnPageClickListener? = null

    private val loopTask = object : Runnable {
        override fun run() {
            val count = viewPager.adapter?.itemCount ?: 0
            if (!looping || count <= 1) return
            viewPager.setCurrentItem((viewPager.currentItem + 1) % count, true)
            loopHandler.postDelayed(this, interval)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = dp(8) })
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.current = position
            }
        })
    }

    /** The page adapter; assigning it is the same as setAdapter. */
    var adapter: BaseBannerAdapter<T>? = null
        @JvmName("assignAdapter") set(value) {
            field = value
            value?.setPageClickListener { view, position -> pageClickListener?.onPageClick(view, position) }
            viewPager.adapter = value
        }

    fun setAdapter(adapter: BaseBannerAdapter<T>?): BannerViewPager<T> {
        this.adapter = adapter
        return this
    }

    /** Loops only while the lifecycle is resumed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle?): BannerViewPager<T> {
        lifecycle?.addObserver(this)
        return this
    }

    override fun onResume(owner: LifecycleOwner) {
        startLoop()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopLoop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopLoop()
        owner.lifecycle.removeObserver(this)
    }

    fun setInterval(interval: Int): BannerViewPager<T> {
        this.interval = interval.toLong()
        return this
    }

    /** Kept for the app's chain; ViewPager2 scrolls at its own speed. */
    fun setScrollDuration(scrollDuration: Int): BannerViewPager<T> {
        this.scrollDuration = scrollDuration
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> {
        viewPager.registerOnPageChangeCallback(callback)
        return this
    }

    fun setOnPageClickListener(listener: OnPageClickListener?): BannerViewPager<T> {
        pageClickListener = listener
        return this
    }

    /** Space between pages, in px. */
    fun setPageMargin(margin: Int): BannerViewPager<T> {
        viewPager.setPageTransformer(MarginPageTransformer(maxOf(0, margin)))
        return this
    }

    /** How much of the previous and next pages shows at the sides, in px. */
    fun setRevealWidth(left: Int, right: Int): BannerViewPager<T> {
        val rv = viewPager.getChildAt(0) as RecyclerView
        rv.setPadding(maxOf(0, left), rv.paddingTop, maxOf(0, right), rv.paddingBottom)
        rv.clipToPadding = false
        return this
    }

    /** Shows the items, from the first page, and starts looping. */
    fun create(data: List<T>?) {
        requireNotNull(adapter) { "set an adapter before create" }
        refreshData(data)
    }

    fun refreshData(data: List<T>?) {
        val a = adapter ?: return
        a.setData(data)
        indicator.count = a.itemCount
        indicator.current = 0
        viewPager.setCurrentItem(0, false)
        startLoop()
    }

    fun startLoop() {
        stopLoop()
        if ((viewPager.adapter?.itemCount ?: 0) <= 1) return
        looping = true
        loopHandler.postDelayed(loopTask, interval)
    }

    fun stopLoop() {
        looping = false
        loopHandler.removeCallbacks(loopTask)
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    /** 0 centres the indicator; Gravity values place it otherwise. */
    fun setIndicatorGravity(gravity: Int): BannerViewPager<T> {
        val lp = indicator.layoutParams as LayoutParams
        lp.gravity = Gravity.BOTTOM or (if (gravity == 0) Gravity.CENTER_HORIZONTAL else gravity)
        indicator.layoutParams = lp
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        indicator.requestLayout()
        return this
    }

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> {
        indicator.normalWidth = normalWidth
        indicator.checkedWidth = checkedWidth
        indicator.requestLayout()
        return this
    }

    fun setIndicatorHeight(height: Int): BannerViewPager<T> {
        indicator.sliderHeight = height
        indicator.requestLayout()
        return this
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T> {
        indicator.gap = gap
        indicator.requestLayout()
        return this
    }

    /** Kept for the app's chain; the indicator switches without an animation. */
    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T> = this

    /** Kept for the app's chain; slides are drawn as rounded dashes. */
    fun setIndicatorStyle(style: Int): BannerViewPager<T> = this

    private fun dp(v: Int) = (v * resources.displayMetrics.density + 0.5f).toInt()

    /** One dash per page, the current one wider and in the checked colour. */
    private inner class Indicator(context: Context) : View(context) {
        var count = 0
            set(value) { field = value; requestLayout(); invalidate() }
        var current = 0
            set(value) { field = value; invalidate() }
        var normalColor = 0x80FFFFFF.toInt()
        var checkedColor = 0xFFFFFFFF.toInt()
        var normalWidth = dp(8)
        var checkedWidth = dp(8)
        var sliderHeight = dp(8)
        var gap = dp(8)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val w = if (count <= 1) 0 else (count - 1) * (normalWidth + gap) + checkedWidth
            setMeasuredDimension(w, if (count <= 1) 0 else sliderHeight)
        }

        override fun onDraw(canvas: Canvas) {
            if (count <= 1) return
            var x = 0f
            for (i in 0 until count) {
                val w = if (i == current) checkedWidth else normalWidth
                paint.color = if (i == current) checkedColor else normalColor
                rect.set(x, 0f, x + w, sliderHeight.toFloat())
                canvas.drawRoundRect(rect, sliderHeight / 2f, sliderHeight / 2f, paint)
                x += w + gap
            }
        }
    }
}
