/*
 * Shows a product's banner as a swipeable pager of child pages, built from a JSON list of banner
 * beans passed in the arguments. Each bean becomes a video page (type 2 with a video URL) or a
 * picture page, and the pager gets a dot indicator when there are at least two. A short tap on the
 * pager, or a click on the video's small window, opens a preview dialog that takes over the pager
 * view and gives it back on dismiss. Only the first page is checked for video, so the voice and
 * play buttons act on it alone.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.banner

import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.toBeans
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.FragmentAdapter
import com.jz.jxzparents.common.base.basepresenter.EmptyPresenter
import com.jz.jxzparents.databinding.FragmentCourseBannerBinding
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.model.ProductBannerBean
import com.jz.jxzparents.ui.adapter.CourseBannerIndicatorAdapter
import com.jz.jxzparents.ui.play.video.VideoFragment
import com.jz.jxzparents.ui.product.detail.course.jz.preview.BannerPreviewDialog
import com.jz.jxzparents.ui.product.detail.course.jz.preview.fragment.PicturePreviewFragment
import com.jz.jxzparents.widget.view.stretch.StretchPager
import kotlin.math.abs

class ProductBannerFragment : BaseFragment<FragmentCourseBannerBinding, EmptyPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(beanJson: String, pId: String? = "", pType: String? = ""): ProductBannerFragment {
            return ProductBannerFragment().apply {
                val bundle = Bundle()
                bundle.putString("intent_info", beanJson)
                bundle.putString("intent_product_id", pId ?: "")
                bundle.putString("intent_product_type", pType ?: "")
                arguments = bundle
            }
        }
    }

    override fun loadPresenter(): EmptyPresenter = EmptyPresenter()
    /**
     * Holds one page per banner bean in bean order, so a pager index is also a bean index; the
     * adapter and the preview dialog both get this same list.
     */
    private val fragments = mutableListOf<Fragment>()
    private var bannerBeans: List<ProductBannerBean>? = null

    /**
     * True when the dialog was opened from the small video window and false when opened by tapping
     * the pager; the dismiss callback reads it to decide whether to show the small window again.
     */
    private var isSmallVideoClicked = false
    private var previewDialog: BannerPreviewDialog? = null//头图预览弹窗

    /**
     * Changed only by showSmallVideoView and hideSmallVideoView; the dismiss callback calls
     * showSmallVideo directly and leaves this flag alone.
     */
    private var smallVideoShowing = false

    private var productId = ""//产品id
    private var productType = ""//产品类型


    /**
     * Arguments are read first because the page list, the indicator and the adapter below are all
     * built from the parsed beans.
     */
    override fun initViewAndData() {
        arguments?.let {
            val json = it.getString("intent_info", "")
            bannerBeans = json.toBeans(ProductBannerBean::class.java)
            productId = it.getString("intent_product_id") ?: ""
            productType = it.getString("intent_product_type") ?: ""
        }
        // Clearing first keeps a repeated call from adding every page a second time.
        fragments.clear()
        bannerBeans?.forEach {
            // A type 2 bean with an empty video URL falls through to a picture page built from its
            // image.
            if (it.type == 2 && !it.video_url.isNullOrEmpty()) {
                val videoFragment = VideoFragment.newInstance(it.video_url, it.image)
                videoFragment.setIsShowHead(false)
                videoFragment.setIsShowBottom(false)
                videoFragment.changeMuteStatus(true)
                // The play icon is shown while playback is not complete, but only while the first
                // page is the one on screen.
                videoFragment.setPlayStatusCallback { isComplete ->
                    if (binding.vpCourseDetail?.currentItem == 0) {
                        binding.ivBannerPreviewPlay?.viewShow(!isComplete)
                    }
                }
                // Opening the dialog from the small window first hides that window; the flag
                // brings it back when the dialog closes.
                videoFragment.setSmallVideoViewClick {
                    isSmallVideoClicked = true
                    videoFragment.hideSmallVideoView()
                    showPreviewDialog()
                }
                fragments.add(videoFragment)
            } else {
                fragments.add(PicturePreviewFragment.newInstance(it.image.trim()))
            }
        }
        bannerBeans?.apply {
            // With zero or one bean the indicator is never set up; each CommonListBean is an empty
            // placeholder that only fixes the dot count.
            if (this.size > 1) {
                binding.indicatorCourseDetailBanner.viewVisible()
                val mList = this.map {
                    CommonListBean()
                }.toMutableList()
                binding.indicatorCourseDetailBanner.adapter = CourseBannerIndicatorAdapter(mList)
                binding.indicatorCourseDetailBanner.addSpaceDivider(3f, false)
                binding.indicatorCourseDetailBanner.isNestedScrollingEnabled = false
                binding.indicatorCourseDetailBanner.itemAnimator?.apply {
                    if (this is SimpleItemAnimator) {
                        // Turning off change animations stops each dot from fading when
                        // notifyDataSetChanged runs on every page change.
                        supportsChangeAnimations = false
                    }
                }
            }
        }
        val adapter = FragmentAdapter(this.childFragmentManager, fragments)
        binding.vpCourseDetail.adapter = adapter
        // A limit of 9 keeps up to nine pages on each side alive, so the video page is not torn
        // down when the user pages away.
        binding.vpCourseDetail.offscreenPageLimit = 9
        binding.vpCourseDetail.setIsPageEnableClick(false)
        binding.vpCourseDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                binding.indicatorCourseDetailBanner.adapter?.apply {
                    if (this is CourseBannerIndicatorAdapter) {
                        // A position past the last page selects the first dot instead.
                        curSelected = if (position <= fragments.lastIndex) position else 0
                        notifyDataSetChanged()
                    }
                }
                // After the dots are updated, the rest applies only when the first page is a
                // video.
                val videoFragment = fragments.firstOrNull() as? VideoFragment ?: return
                if (position == 0) {
                    binding.ivBannerPreviewVoice?.viewVisible()
                    binding.ivBannerPreviewPlay?.viewVisible()
                } else {
                    binding.ivBannerPreviewVoice?.viewGone()
                    binding.ivBannerPreviewPlay?.viewGone()
                    // Leaving the first page pauses its video.
                    videoFragment.pause()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // These keep the down point and the moved flag across the separate touch events of one
        // gesture.
        var flag = 0
        val downPoint = Point(0, 0)
        // Tap detection: down at (100, 50) and up at (105, 58) gives moveX 5 and moveY 8, both
        // under 10, so the dialog opens. Up at (130, 50) is a 30 px swipe and does nothing unless
        // no move event came in between. Returning false lets the pager still handle swipes.
        binding.vpCourseDetail.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    flag = 0
                    downPoint.x = event.x.toInt()
                    downPoint.y = event.y.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    flag = 1
                }

                MotionEvent.ACTION_UP -> {
                    val moveX: Int = abs((event.x.toInt() - downPoint.x))
                    val moveY: Int = abs((event.y.toInt() - downPoint.y))
                    if (flag == 0 || moveX < 10 && moveY < 10) {
                        isSmallVideoClicked = false
                        showPreviewDialog()
                    }
                }
            }
            false
        }
        // The voice button is shown only when the first page is a video.
        binding.ivBannerPreviewVoice.viewShow(fragments.firstOrNull() is VideoFragment)
        binding.ivBannerPreviewVoice.onClick {
            val videoFragment = fragments.firstOrNull() as? VideoFragment ?: return@onClick
            // Toggles mute, then sets the icon from the state after the toggle.
            videoFragment.changeMuteStatus(!videoFragment.isNeedMute())
            binding.ivBannerPreviewVoice.setImageResource(if (videoFragment.isNeedMute()) R.mipmap.icon_video_voice_off else R.mipmap.icon_video_voice_on)
        }
        // Starts the first page's video if it is one and hides the play button either way.
        binding.ivBannerPreviewPlay.onClick {
            fragments.firstOrNull()?.apply {
                (this as? VideoFragment)?.start()
            }
            binding.ivBannerPreviewPlay.viewGone()
        }
    }

    /**
     * Only one dialog exists at a time: previewDialog stays set until the dialog's dismiss
     * callback clears it.
     */
    private fun showPreviewDialog() {
        if (previewDialog == null) {
            (fragments.firstOrNull() as? VideoFragment)?.apply {
                // The first page's video gets its bottom controls back while the dialog shows, and
                // its completed state is redrawn if playback had already finished.
                setIsShowBottom(true)
                if (this.isPlayComplete()) {
                    showCompleteStatus()
                }
            }
            binding.vpCourseDetail?.apply {
                previewDialog = BannerPreviewDialog().apply {
                    // The dialog is handed the pager view itself together with its current page
                    // and the shared page list.
                    setBannerView(this@ProductBannerFragment.binding.vpCourseDetail)
                    setCurPosition(this@ProductBannerFragment.binding.vpCourseDetail.currentItem)
                    setData(fragments)
                    setDismissCallback { iV ->
                        previewDialog = null
                        // On dismiss every video page hides its controls and restores the small
                        // window if needed, the voice icon is synced with the mute state, and
                        // every picture page is reset.
                        fragments.forEach { fragment ->
                            (fragment as? VideoFragment)?.apply {
                                setIsShowBottom(false)
                                hideAllWidget()
                                if (isSmallVideoClicked) {
                                    showSmallVideo()
                                }
                                this@ProductBannerFragment.binding.ivBannerPreviewVoice.setImageResource(if (this.isNeedMute()) R.mipmap.icon_video_voice_off else R.mipmap.icon_video_voice_on)
                            }
                            (fragment as? PicturePreviewFragment)?.reset()
                        }
                        // The view the dialog returns is put back into the root layout it was
                        // taken from.
                        this@ProductBannerFragment.binding.rlCourseDetailRoot.addView(iV)
                        if (iV is StretchPager) {
                            iV.setIsPageEnableClick(false)
                            // Page click is turned off again, and after 200 ms the refresh view is
                            // cleared.
                            iV.postDelayed({
                                resetRefreshView(iV)
                            }, 200)
                        }
                    }
                }

                previewDialog?.show(childFragmentManager)
            }
        }
    }

    /**
     * 等待弹窗关闭，设置上拉刷新图标
     */
    private fun resetRefreshView(vp: StretchPager?) {
        // Passing null for both arguments clears the refresh view.
        vp?.setRefreshView(null, null)
    }

    /**
     * Reports whether the page on screen is a video; an empty page list gives false, and a null
     * current item counts as the first page.
     */
    fun curIsVideo(): Boolean {
        return if (fragments.isNotEmpty())
            (fragments[binding.vpCourseDetail?.currentItem ?: 0] is VideoFragment)
        else false
    }

    /**
     * 隐藏小窗
     */
    fun hideSmallVideoView() {
        // Does nothing unless the flag says the window is showing; the flag is cleared only when
        // the first page is a video.
        if (isShowSmallVideo()) {
            (fragments.firstOrNull() as? VideoFragment)?.apply {
                smallVideoShowing = false
                hideSmallVideoView()
            }
        }
    }

    /**
     * 显示小窗
     */
    fun showSmallVideoView() {
        // Does nothing if the flag is already set; the flag is set only when the first page is a
        // video.
        if (!isShowSmallVideo()) {
            (fragments.firstOrNull() as? VideoFragment)?.apply {
                smallVideoShowing = true
                showSmallVideo()
            }
        }
    }

    /**
     * 是否已经显示小窗
     */
    fun isShowSmallVideo(): Boolean {
        // Reflects the flag alone, not whether the window is actually on screen.
        return smallVideoShowing
    }

}
