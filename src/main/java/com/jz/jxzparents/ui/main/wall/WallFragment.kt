/*
 * Hosts a tabbed pager of one or two child pages and zooms a header image as the first page
 * scrolls. initViewPager builds the page list. initTabs builds a tab strip whose count comes from
 * that same list, so it has to run after initViewPager. The work-square page reports header
 * movement back through onHeadMovingCallback. An RxBus event lets other screens switch the visible
 * page until onDestroy unregisters it.
 */
package com.jz.jxzparents.ui.main.wall

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.utils.ScreenUtils
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.base.FragmentAdapter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.databinding.FragmentWallBinding
import com.jz.jxzparents.ui.main.wall.master.LearnMasterFragment
import com.jz.jxzparents.ui.main.wall.square.WorkSquareFragment
import com.jz.jxzparents.widget.view.indicator.SizeTransitionPagerTitleView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@SensorsDataFragmentTitle(title = "作品墙")
class WallFragment :
    BaseFragment<FragmentWallBinding, WallPresenter>(),
    WallView,
    HeadMovingListener {

    /**
     * Child pages in tab order. initViewPager fills it once, and the tab adapter's getCount reads
     * it.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Default titles that initTabs replaces. The list must have as many entries as fragments,
     * because getTitleView indexes it by page position.
     */
    private var tabTitles = listOf("作品广场", "学习小达人")

    override fun initViewAndData() {
        // Order matters here: the navigator adapter counts tabs from fragments, so the pages must
        // exist before initTabs binds the strip.
        initViewPager()
        initTabs()
        val floatView = binding.ccHomeRoot.initFloat(EventTag.isShowGlobalFloat)
        // initFloat may return null, and then there is nothing to hide.
        floatView?.viewGone()

        // The pivot sits at the horizontal centre of the top edge. Scaling in scaleHeadImage
        // therefore grows the image downward and evenly to both sides, not around its middle.
        binding.bgWorkMainHead.pivotX = ScreenUtils.getScreenWidth(lifecycleActivity) / 2f
        binding.bgWorkMainHead.pivotY = 0f

        // Other screens pick a tab by posting an index under this tag. The subscription is tied to
        // this fragment and removed in onDestroy.
        RxBus.getDefault()
            .subscribe(this, EventTag.showSelectWorkWallItem, object : RxBus.Callback<Int>() {
                override fun onEvent(index: Int?) {
                    try {
                        // A null index falls back to the first page. Any exception raised while
                        // setting the page is printed and then dropped.
                        binding.vpWorkMain.currentItem = index ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }


    override fun onDestroy() {
        // Unregistering before super stops tab-switch events from reaching this fragment during or
        // after teardown.
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initViewPager() {
        // With the flag set, only the learning page is added, giving one page instead of two. That
        // page then sits at index 0, not 1, which shifts the meaning of indexes sent over RxBus.
        if (!Constants.isReviewMode) {
            fragments.add(WorkSquareFragment.newInstance().apply {
                // Only this page feeds header offsets back, so the header zoom happens only when
                // this page is present.
                setOnHeadMovingListener(this@WallFragment)
            })
        }
        fragments.add(LearnMasterFragment.newInstance())

        binding.vpWorkMain.apply {
            adapter = FragmentAdapter(childFragmentManager, fragments)
            // There are at most two pages, so a limit of 2 keeps every page alive while the user
            // swipes.
            offscreenPageLimit = 2
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun initTabs() {

        // The titles are rebuilt from the same flag as initViewPager so they match fragments
        // one-to-one: one title with the flag on, two otherwise.
        tabTitles = if (Constants.isReviewMode) {
            listOf("学习小达人")
        } else {
            listOf("作品广场", "学习小达人")
        }
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount() = fragments.size

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineWidth = dpToPx(14f).toFloat()
                    lineHeight = dpToPx(4f).toFloat()
                    setColors(this@WallFragment.resources.getColor(R.color.color_191919))
                    // MODE_EXACTLY draws the line at the fixed 14dp width set above, not at the
                    // width of the title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                }
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                return SizeTransitionPagerTitleView(context).apply {
                    text = tabTitles[index]
                    textSize = 17f
                    selectedColor = this@WallFragment.resources.getColor(R.color.color_191919)
                    normalColor = this@WallFragment.resources.getColor(R.color.color_191919_60a)
                    // Tapping a tab moves the pager to that tab. ViewPagerHelper.bind below
                    // handles the other direction, from pager to strip.
                    setOnClickListener {
                        binding.vpWorkMain.currentItem = index
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

        }
        binding.tabWorkMain.navigator = commonNavigator
        // This binding keeps the indicator and title styling in step with pager scrolling and page
        // changes.
        ViewPagerHelper.bind(binding.tabWorkMain, binding.vpWorkMain)
    }


    /**
     * The work-square page calls this with its current offset and the header height. The scaling
     * is posted to the image's message queue so it runs on the UI thread after the current pass.
     */
    override fun onHeadMovingCallback(offset: Int, headerHeight: Int) {
        binding.bgWorkMainHead?.apply {
            post {
                scaleHeadImage(this, offset, headerHeight)
            }
        }
    }

    private fun scaleHeadImage(image: ImageView, offset: Int, headerHeight: Int) {
        // The zoom grows linearly with offset. For example, offset 60 with headerHeight 300 gives
        // scale 0.2, so the image is drawn at 1.2 times its size, and offset 0 restores 1.0.
        val scale = offset.toFloat() / headerHeight.toFloat()
        image.run {
            scaleX = 1.0f + scale
            scaleY = 1.0f + scale
        }
    }

    override fun loadPresenter(): WallPresenter = WallPresenter(this)

    companion object {
        @JvmStatic
        fun newInstance() = WallFragment()
    }


}
