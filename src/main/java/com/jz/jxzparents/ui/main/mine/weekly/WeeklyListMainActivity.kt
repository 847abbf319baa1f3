/*
 * Builds a report screen whose tab strip and pager come from the same LocalRemark.isShowReadingTab
 * check, giving four tabs when it is true and three when it is false. initViewAndData sets the
 * title, subscribes to a bus tag, then calls initPages. initPages rebuilds the strip through
 * initTab and refills the pager, and any event on that tag runs it again. Tab index i maps to page
 * i, so the titles list and the pages added must keep the same order and length.
 */
package com.jz.jxzparents.ui.main.mine.weekly

import android.content.Context
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityWeeklyListMainBinding
import com.jz.jxzparents.ui.main.mine.weekly.list.WeeklyListFragment
import com.jz.jxzparents.ui.main.mine.weekly.list.WeeklyMonthListFragment
import com.jz.jxzparents.widget.view.CustomPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class WeeklyListMainActivity : BaseActivity<ActivityWeeklyListMainBinding, WeeklyListMainPresenter>(),
    WeeklyListMainView {

    private fun initTab() {
        // Title order matches the page order in initPages. With the flag on, four titles map to
        // pages 0 to 3 and the third title goes with the extra page; with it off, three titles map
        // to three pages.
        val list = if (LocalRemark.isShowReadingTab) mutableListOf("未查看", "写字", "阅读", "专注力") else mutableListOf("未查看", "写字", "专注力")

        // Declared locally, so each call builds a fresh navigator that replaces the one already on
        // tabWeekly.
        val commonNavigator by lazy { CommonNavigator(this) }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = list.size

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                return CustomPagerTitleView(context).apply {
                    text = list[index]
                    textSize = 17f
                    selectedColor = resources.getColor(R.color.color_191919)
                    normalColor = resources.getColor(R.color.color_191919_60a)
                    setOnClickListener {
                        // Tapping a title moves the pager to the same index; swipes reach the
                        // strip through ViewPagerHelper.bind.
                        binding.vpWeekly.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineHeight = dpToPx(3f).toFloat()
                    lineWidth = dpToPx(12f).toFloat()
                    roundRadius = dpToPx(0f).toFloat()
                    // MODE_EXACTLY makes the line use the fixed 12 dp lineWidth rather than the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(resources.getColor(R.color.color_191919))
                }
            }
        }
        // With adjust mode off, titles keep their own widths instead of sharing the strip width
        // evenly.
        commonNavigator.isAdjustMode = false

        binding.tabWeekly.navigator = commonNavigator
    }

    private fun subscribeReadingTabEvent() {
        // The Boolean payload is ignored; any event on this tag rebuilds tabs and pages so that
        // both follow the current flag.
        RxBus.getDefault().subscribe(this, "tag_is_show_reading_tab", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean?) {
                initPages()
            }
        })
    }

    private fun initPages() {
        // initTab runs first so the strip and the pages read the flag at the same moment and stay
        // the same length.
        initTab()
        with(binding) {
            vpWeekly.clean()
            vpWeekly.addPage(WeeklyListFragment.newInstance(WeeklyListFragment.TYPE_UNCHECK))
            vpWeekly.addPage(WeeklyMonthListFragment.newInstance(WeeklyMonthListFragment.TYPE_WRITE))
            if (LocalRemark.isShowReadingTab) {
                vpWeekly.addPage(WeeklyMonthListFragment.newInstance(WeeklyMonthListFragment.TYPE_READ))
            }
            vpWeekly.addPage(WeeklyListFragment.newInstance(WeeklyListFragment.TYPE_FOCUS))

            vpWeekly.update()
            // Rebinds the rebuilt strip to the pager so that scrolling and selection stay in step.
            ViewPagerHelper.bind(tabWeekly, vpWeekly)
        }
    }

    override fun initViewAndData() {
        setNavBarTitle("学习报告")

        subscribeReadingTabEvent()
        initPages()
    }

    override fun loadPresenter() = WeeklyListMainPresenter(this)

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's bus subscriptions so later events no longer call initPages on a
        // destroyed screen.
        RxBus.getDefault().unregister(this)
    }
}
