/*
 * Shows the teacher-review screen as a tab strip above a pager of ReviewListFragment pages, with
 * one page per review category. initViewAndData sets the title, subscribes to the
 * tag_is_show_reading_tab RxBus event and then builds the pages. Each event rebuilds both the tabs
 * and the pages. initTab and refreshPages read LocalRemark.isShowReadingTab separately, and the
 * titles must stay in the same order as the pages, because a title's index is the page it selects.
 * The subscription is keyed by the activity and is removed in onDestroy.
 */
package com.jz.jxzparents.ui.main.mine.review

import android.content.Context
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityReviewListBinding
import com.jz.jxzparents.ui.main.mine.review.list.ReviewListFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * @description 老师点评
 */
class ReviewMainActivity : BaseActivity<ActivityReviewListBinding, ReviewMainPresenter>(), ReviewMainView {

    override fun initViewAndData() {
        setNavBarTitle("老师点评")
        // Subscribing happens before the first build, and any later event runs refreshPages again
        // with the flag's value at that moment.
        subscribeReadingTabEvent()
        refreshPages()
    }

    /**
     * 监听更新阅读tab
     */
    private fun subscribeReadingTabEvent(){
        // The Boolean payload is not read: the callback rebuilds from
        // LocalRemark.isShowReadingTab, so the flag must already hold its new value when the event
        // is posted.
        RxBus.getDefault().subscribe(this,"tag_is_show_reading_tab",object :RxBus.Callback<Boolean>(){
            override fun onEvent(isSuccess: Boolean) {
                refreshPages()
            }
        })
    }
    /**
     * 刷新tab
     */
    private fun refreshPages(){
        // The navigator is rebuilt first so its title count matches the pages added below: five
        // with the reading tab and four without.
        initTab()
        binding.vpReviewList.clean()
        // With the reading tab hidden, TYPE_READ is dropped and the later pages shift left, so
        // index 2 becomes TYPE_FOCUS and index 3 becomes TYPE_ELOQUENCE, matching the shorter
        // title list.
        if(LocalRemark.isShowReadingTab){
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_UNCHECK))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_WRITE))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_READ))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_FOCUS))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_ELOQUENCE))
        }else{
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_UNCHECK))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_WRITE))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_FOCUS))
            binding.vpReviewList.addPage(ReviewListFragment.newInstance(ReviewListFragment.TYPE_ELOQUENCE))
        }
        binding.vpReviewList.update()
        // Binding is repeated after each rebuild because initTab installed a new navigator, and
        // this ties it to the pager's scroll and page-change events.
        ViewPagerHelper.bind(binding.tabReviewList, binding.vpReviewList)
    }

    /**
     * Builds a new CommonNavigator from the same flag that refreshPages uses. The adapter captures
     * titles, so a flag change shows up only when initTab runs again.
     */
    fun initTab() {
        val titles = if(LocalRemark.isShowReadingTab){
            listOf("未查看","写字","阅读","专注力","口才")
        }else{
            listOf("未查看","写字","专注力","口才")
        }
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // A click selects the pager page at the same index, which depends on titles and pages
            // sharing one order.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val glitleView = SimplePagerTitleView(context)
                glitleView.text = titles[index]
                glitleView.selectedColor = resources.getColor(R.color.color_191919)
                glitleView.normalColor = resources.getColor(R.color.color_191919_60a)
                glitleView.textSize = 15f
                glitleView.setOnClickListener {
                    binding.vpReviewList.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return glitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = dpToPx(3f).toFloat()
                indicator.lineWidth = dpToPx(12f).toFloat()
                indicator.roundRadius = dpToPx(0f).toFloat()
                // MODE_EXACTLY draws the line at the fixed 12dp lineWidth instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(resources.getColor(R.color.color_191919))
                return indicator
            }
        }
        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        binding.tabReviewList.navigator = commonNavigator
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the RxBus subscriptions registered with this activity as their key, so the
        // callback cannot rebuild pages on a destroyed screen.
        RxBus.getDefault().unregister(this)
    }

    override fun loadPresenter(): ReviewMainPresenter = ReviewMainPresenter(this)
}
