/*
 * Shows a pager view that the caller already owns inside a full-screen dialog, then hands that
 * same view back when the dialog closes. The caller passes the view through setBannerView and the
 * fragment list through setData, and must do both before the dialog is shown. initView moves the
 * pager into the dialog's root and sets up a tab strip and mute button when the first fragment is
 * a VideoFragment. It also attaches a "more" footer that reacts to stretch events. Stretching far
 * enough in one orientation closes the dialog, and onDismiss detaches the pager and gives it to
 * dismissCallback.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.preview

import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewInvisible
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogBannerPreviewBinding
import com.jz.jxzparents.databinding.LayoutCourseDetailPreviewMoreBinding
import com.jz.jxzparents.ui.play.video.VideoFragment
import com.jz.jxzparents.widget.view.stretch.OnStretchListener
import com.jz.jxzparents.widget.view.stretch.StretchPager
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import kotlin.math.abs

class BannerPreviewDialog : BaseDialog<DialogBannerPreviewBinding>(), OnStretchListener {

    private lateinit var bannerView: View
    private lateinit var moreView: LayoutCourseDetailPreviewMoreBinding
    /**
     * Written by onScrolled and reset by onRelease, so the arrow animation and label change only
     * when the threshold is crossed, not on every scroll event.
     */
    private var expanded = 0//0 收起  1 展开
    private var dismissCallback: ((bannerView: View) -> Unit)? = null
    private var fragments: List<Fragment>? = null
    private var curPosition = 0
    private var tabHelper: FragmentContainerHelper? = null
    private val tabTitles = listOf("视频", "图片")
    /**
     * Turns the footer arrow about its own centre; initView sets fillAfter on it, so the arrow
     * stays flipped until onRelease clears the animation.
     */
    val animStart: RotateAnimation = RotateAnimation(
        0f, 180f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    val animEnd: RotateAnimation = RotateAnimation(
        180f, 0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )

    //触发关闭的距离
    private val dismissDistance =
        (Resources.getSystem().displayMetrics.density * 80 + 0.5).toInt()

    override fun initView(view: View?) {
        // bannerView is only set by setBannerView. The throw and catch here just log a stack
        // trace.
        if (!this::bannerView.isInitialized) {
            try {
                throw NullPointerException("ChildView must not be null")
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // A dialog the system recreated has no banner view to show, so it closes at once.
            dismissAllowingStateLoss()
            return
        }

        // Inflated again on each initView call and attached below the pager as its stretch footer.
        moreView = LayoutCourseDetailPreviewMoreBinding.inflate(LayoutInflater.from(context))
        //收起图片
        binding.ivBannerPreviewClose.onClick {
            dismiss()
        }

        binding.llBannerPreviewRoot.let {
            it.addView(bannerView)
            (bannerView as? StretchPager)?.apply {
                animStart.fillAfter = true
                animStart.duration = 300
                animEnd.duration = 300
                // The two tab titles apply only when the first page is a video. Otherwise the
                // strip stays invisible and tabHelper stays null, so the handlePageSelected call
                // below is skipped.
                if (fragments?.firstOrNull() is VideoFragment) {
                    binding.tabBannerPreview.viewVisible()
                    binding.tabBannerPreview.setTextSize(15f)
                    binding.tabBannerPreview.setTabIsAdjustMode(true)
                    binding.tabBannerPreview.setData(tabTitles)
                    binding.tabBannerPreview.bindViewpager(this)
                    tabHelper = FragmentContainerHelper(binding.tabBannerPreview)
                } else {
                    binding.tabBannerPreview.viewInvisible()
                }
                setRefreshView(null, moreView.root)
                setOnStretchListener(this@BannerPreviewDialog)
                //设置页面可以被点击查看大图
                setIsPageEnableClick(true)
                addOnPageChangeListener(pageChangeListener)
                // For example, currentItem 2 in a five-page adapter shows "3/5".
                binding.tvBannerPreviewIndex.text = "${currentItem + 1}/${this.adapter?.count}"
                // Clamps the page to the last tab, so with two titles every page from 1 onward
                // selects the image tab. For example, page 4 selects tab 1.
                tabHelper?.handlePageSelected(if (currentItem > tabTitles.lastIndex) tabTitles.lastIndex else currentItem)
                binding.ivBannerPreviewVoice.viewShow(fragments?.get(currentItem) is VideoFragment)
                // The mute toggle always acts on the first fragment, whichever page is showing.
                if (null != fragments?.firstOrNull() as? VideoFragment) {
                    val video = fragments?.firstOrNull() as? VideoFragment
                    video ?: return@apply
                    binding.ivBannerPreviewVoice.setImageResource(if (video.isNeedMute()) R.mipmap.icon_video_voice_off else R.mipmap.icon_video_voice_on)
                    binding.ivBannerPreviewVoice.onClick {
                        video.changeMuteStatus(!video.isNeedMute())
                        binding.ivBannerPreviewVoice.setImageResource(if (video.isNeedMute()) R.mipmap.icon_video_voice_off else R.mipmap.icon_video_voice_on)
                    }
                }
            }
        }
    }

    /**
     * Detaching the pager here lets the callback reattach it elsewhere. The guard matches the
     * early return in initView, where no view was ever added.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!this::bannerView.isInitialized) return
        (bannerView as? StretchPager)?.removeOnPageChangeListener(pageChangeListener)
        binding.llBannerPreviewRoot.removeView(bannerView)
        dismissCallback?.invoke(bannerView)
    }

    /**
     * Only orientation value 16 can close the dialog, and only once distance reaches
     * dismissDistance. Reports in any other orientation are ignored.
     */
    override fun onRefresh(orientation: Int, distance: Int) {
        if (orientation == 16 && distance >= dismissDistance) {
            dismiss()
        }
    }

    /**
     * Clearing the animation drops the fillAfter rotation, so the arrow returns upright along with
     * the default label.
     */
    override fun onRelease(orientation: Int) {
        expanded = 0
        moreView.ivMore.clearAnimation()
        moreView.tvMore.text = "滑动查看图文详情"
    }

    override fun onScrolled(orientation: Int, position: Int) {
        // For example, with a threshold of 240, position -300 has abs 300 > 240, which gives 1,
        // while position 240 gives 0. The test is strictly greater here, whereas onRefresh uses
        // >=.
        val currentExpanded = if (abs(position) > dismissDistance) 1 else 0
        if (currentExpanded != expanded) {
            moreView.tvMore.text = if (currentExpanded == 0) "滑动查看图文详情" else "释放查看图文详情"
            //1展开-》0收起 执行动画
            if (currentExpanded == 0 && 1 == expanded) {
                moreView.ivMore.startAnimation(animEnd)
            }
            //0收起-》1展开 执行动画
            else if (1 == currentExpanded) {
                moreView.ivMore.startAnimation(animStart)
            }
        }
        expanded = currentExpanded
    }


    /**
     * Keeps the "n/count" index in step with swipes. When the first page is a video, the voice
     * button shows only on page 0.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(it: Int) {
            binding.tvBannerPreviewIndex.text =
                "${it + 1}/${(bannerView as? StretchPager)?.adapter?.count}"
            val firstData = fragments?.firstOrNull()
            if (firstData is VideoFragment) {
                if (it == 0) {
                    binding.ivBannerPreviewVoice.viewVisible()
                } else {
                    binding.ivBannerPreviewVoice.viewGone()
                }
            }
        }

    }

    /**
     * Runs each time the dialog starts: it gives the status bar a black background with light
     * icons and stretches the window to fill the screen.
     */
    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.black).statusBarDarkFont(false)
            .init()
        dialog?.window?.apply {
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
        }
    }

    /**
     * A view can have only one parent, so the view is removed from its current container before
     * the dialog adds it to its own root.
     */
    fun setBannerView(viewP: View): BannerPreviewDialog {
        (viewP.parent as? ViewGroup)?.removeView(viewP)
        bannerView = viewP
        return this
    }


    /**
     * The list is only inspected for VideoFragment instances to decide on the tabs and voice
     * button; it is not given to the pager.
     */
    fun setData(data: List<Fragment>): BannerPreviewDialog {
        fragments = data
        return this
    }

    /**
     * Receives the pager after onDismiss has already removed it from the dialog.
     */
    fun setDismissCallback(dismissCallback: (View) -> Unit): BannerPreviewDialog {
        this.dismissCallback = dismissCallback
        return this
    }

    /**
     * 当前显示位置
     */
    fun setCurPosition(currentItem: Int): BannerPreviewDialog {
        curPosition = currentItem
        return this
    }
}
