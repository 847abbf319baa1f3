/*
 * Shows a title bar made of two stacked layers, a default one and a scroll one, and cross-fades
 * between them as the page content scrolls. Call initBar with the hosting activity first: it makes
 * the status bar transparent with dark icons, pads both layers below the status bar, and makes
 * both close buttons finish the activity. Scroll-view, recycler-view and app-bar callbacks all
 * store a scrollOffset. The offset then falls into one of three bands: below offsetStart only the
 * default layer shows, up to offsetEnd the layers fade linearly, and beyond that only the scroll
 * layer shows.
 */
package com.jz.jxzparents.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ImmersionBar.getStatusBarHeight
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.ViewgroupImmersionTitleLayoutBinding
import kotlin.math.abs

/**
 * 沉浸式标题栏，包含默认和滚动两层
 * */
class ImmersionTitleLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 视图绑定
    private lateinit var binding: ViewgroupImmersionTitleLayoutBinding

    // 滚动时的透视范围
    var offsetStart = 70
    /**
     * offsetEnd must stay above offsetStart, because the fade divides by their difference. With
     * the defaults, an offset of 130 gives a scroll-layer alpha of (130 - 70) / 120 = 0.5.
     */
    var offsetEnd = 190

    // 是否已处于完全透明的状态
    private var statusBarTransparent = false
    // 是否已处于完全显示滚动层的状态
    private var scrollLayerOpaque = false
    /**
     * For scroll views and the app bar this is an absolute position. For recycler views it is the
     * running sum of deltas, so it is only correct if every delta since the top was reported.
     */
    private var scrollOffset: Int = 0
    /**
     * When null, the status bar turns white during the fade. When set, this color is used for both
     * the scroll layer background and the status bar.
     */
    private var scrollRootColorRes: Int? = null

    init {
        // 加载布局
        inflateBinding()
    }

    /***
     * 初始化视图
     * */
    fun initBar(activity: Activity) {
        ImmersionBar.with(activity, false).apply {
            fitsSystemWindows(false)
            statusBarColor(R.color.transparent)
            // Both layers get a top padding of the status bar height plus 5dp, so their content
            // sits below the status bar.
            binding.clDefaultBackRoot.post {
                binding.clDefaultBackRoot.setPadding(
                    0, getStatusBarHeight(activity) + dpToPx(5F), 0, 0
                )
                binding.clScrollBackRoot.setPadding(
                    0, getStatusBarHeight(activity) + dpToPx(5F), 0, 0
                )
            }
            statusBarDarkFont(true)
            init()
        }
        // 初始化默认高度透明
        applyTransparentBar()
        // 点击事件
        binding.tvNavbarRight.onClick {
            // The default-layer button and the scroll-layer button both close the activity, so
            // each visible layer offers the same exit.
            activity.finish()
        }
        // 滚动组件的关闭点击事件
        binding.tvNavbarRight2.onClick {
            activity.finish()
        }
    }

    /**
     * A null argument leaves the current image untouched.
     */
    fun setDefaultBackImage(@DrawableRes imageRes: Int? = null) {
        binding.tvNavbarRight.run {
            imageRes?.let {
                setImageResource(it)
            }
        }
    }


    // 设置默认标题
    fun setDefaultNavTitle(title: String) {
        binding.tvNavbarTitle.text = title
    }

    /**
     * 设置默认状态的样式
     */
    fun setDefaultStyle(
        @ColorRes backColorRes: Int, @ColorRes rootColorRes: Int
    ) {
        // 设置返回按钮的着色
        binding.tvNavbarRight.imageTintList =
            resources.getColorStateList(backColorRes, null)
        // 设置导航栏的底色
        binding.clDefaultBackRoot.setBackgroundColor(
            ContextCompat.getColor(context, rootColorRes)
        )
    }

    fun setScrollBackColor(@ColorRes colorRes: Int) {
        binding.tvNavbarRight2.imageTintList =
            resources.getColorStateList(colorRes, null)
    }

    fun setScrollNavTitle(title: String) {
        binding.tvNavbarTitle2.text = title
    }

    fun scrollNavAddView(view: View) {
        // The added view is centred, wraps its width and fills the scroll layer's height.
        binding.clScrollBackRoot.addView(
            view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER,
            )
        )
    }

    /***
     * 分享Listener
     * */
    fun setShareClickListener(clickListener: () -> Unit) {
        // The share button only becomes visible once a listener is supplied.
        binding.ivNavbarRight.viewVisible()
        binding.ivNavbarRight.onClick {
            clickListener.invoke()
        }
    }

    /**
     * scrollView
     * */
    fun scrollViewScrolled(dy: Int) {
        scrollOffset = dy
        dispatchScrollState()
    }

    fun recyclerViewScrolled(dy: Int) {
        // Recycler views report deltas, so they are summed here, whereas scrollViewScrolled stores
        // the absolute value.
        scrollOffset += dy
        dispatchScrollState()
    }

    fun setScrollRootLayoutColor(@ColorRes color: Int) {
        scrollRootColorRes = color
    }

    /**
     * 完全显示默认层，状态栏透明
     * */
    private fun applyTransparentBar() {
        binding.clDefaultBackRoot.alpha = 1F
        binding.clScrollBackRoot.alpha = 0F

        (context as? Activity)?.let { activity ->
            ImmersionBar.with(activity, false).apply {
                statusBarColor(R.color.transparent)
                init()
            }
        }
    }

    /**
     * 绑定Binding
     */
    private fun inflateBinding() {
        binding = ViewgroupImmersionTitleLayoutBinding.inflate(
            LayoutInflater.from(this.context), this, true // <- 自动 attach 到当前 ViewGroup
        )
    }

    /**
     * AppBarLayout 滚动时更新标题栏
     * */
    fun appLayoutScrolled(appBarLayoutHeight: Int?, verticalOffset: Int) {
        // AppBarLayout offsets are zero or negative while collapsing, so abs gives the collapsed
        // distance. Unlike dispatchScrollState, the fully opaque state is only reached when the
        // offset equals appBarLayoutHeight exactly. Offsets past offsetEnd but below that height
        // change nothing.
        val currentOffset = abs(verticalOffset)
        scrollOffset = currentOffset
        if (currentOffset < offsetStart && !statusBarTransparent) {
            applyTransparentBar()
            statusBarTransparent = true
            scrollLayerOpaque = false
        } else if (currentOffset <= offsetEnd) {
            updateScrollAlpha()
            statusBarTransparent = false
            scrollLayerOpaque = false
        } else if (appBarLayoutHeight != null && currentOffset == appBarLayoutHeight && !scrollLayerOpaque) {
            // 完全显示滚动层
            binding.clDefaultBackRoot.alpha = 0F
            binding.clScrollBackRoot.alpha = 1F
            scrollLayerOpaque = true
            statusBarTransparent = false
        }
    }

    private fun dispatchScrollState() {
        // The flags keep the two extreme states from being applied again on every event. Any
        // offset up to offsetEnd clears them.
        if (scrollOffset < offsetStart && !statusBarTransparent) {
            applyTransparentBar()
            statusBarTransparent = true
            scrollLayerOpaque = false
        } else if (scrollOffset <= offsetEnd) {
            updateScrollAlpha()
            statusBarTransparent = false
            scrollLayerOpaque = false
        } else if (!scrollLayerOpaque) {
            // 完全显示滚动层
            binding.clDefaultBackRoot.alpha = 0F
            binding.clScrollBackRoot.alpha = 1F
            scrollLayerOpaque = true
            statusBarTransparent = false
        }
    }

    /**
     * 更新滚动透视范围
     * */
    private fun updateScrollAlpha() {
        // Offsets below offsetStart can reach this method when the transparent state is already
        // set. This range check leaves the layers unchanged in that case.
        if (scrollOffset in offsetStart..offsetEnd) {
            binding.clScrollBackRoot.alpha =
                (scrollOffset - offsetStart).toFloat() / (offsetEnd - offsetStart).toFloat()
            // Default-layer alpha is the complement, so the two layers always add up to full
            // opacity during the fade.
            binding.clDefaultBackRoot.alpha = 1 - binding.clScrollBackRoot.alpha
            (context as? Activity)?.let { activity ->
                ImmersionBar.with(activity, false).apply {
                    scrollRootColorRes?.let { colorRes ->
                        binding.clScrollBackRoot.setBackgroundColor(resources.getColor(colorRes))
                        // Here the status bar takes the scroll layer's color and is re-initialised
                        // on every event inside the band.
                        statusBarColor(colorRes)
                    } ?: statusBarColor(R.color.white)
                    init()
                }
            }
        }
    }
}
