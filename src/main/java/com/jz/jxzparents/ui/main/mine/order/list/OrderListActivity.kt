/*
 * Shows the order list screen as two OrderListFragment pages in a ViewPager. A MagicIndicator tab
 * strip with a line indicator switches between them, under a toolbar that can show an
 * invoice-center link. initViewAndData sets up the toolbar, then initViewPager fills fragments,
 * then initTab builds the navigator. The navigator's count reads fragments.size, so the pages must
 * exist before the tabs are built.
 */
package com.jz.jxzparents.ui.main.mine.order.list

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.dylanc.loadingstateview.ToolbarConfig
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.FragmentAdapter
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityOrderListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.ui.main.mine.order.orderfragmnet.OrderListFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderListActivity : BaseActivity<ActivityOrderListBinding, OrderListPresenter>(),
    OrderListView {
    /**
     * Indexed by tab position in getTitleView. It must have at least as many entries as fragments,
     * or titles[index] goes out of range.
     */
    private val titles: List<String> = arrayOf("星桥", "星桥家长端").toList()
    /**
     * Filled only by initViewPager, and shared with the navigator adapter as its page count.
     */
    private val fragments = arrayListOf<Fragment>()

    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode divides the strip width evenly between the titles instead of letting them
        // scroll.
        commonNavigator.adjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(
                    context
                )
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.textSize = 17f
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color.color_191919)
                colorTransitionPagerTitleView.normalColor =
                    resources.getColor(R.color.color_191919_60a)
                // A tap moves the pager to this index, and the bound helper then moves the
                // indicator to match. The tracking call reports the click to the analytics
                // library.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.vpOrderList.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = dpToPx(14f).toFloat()
                indicator.lineHeight = dpToPx(4f).toFloat()
                indicator.setColors(resources.getColor(R.color.color_191919))
                // With MODE_EXACTLY the line is drawn at exactly lineWidth (14dp), whatever the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }
        binding.tabOrderList.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the tab strip, so swiping also
        // updates the highlighted title.
        ViewPagerHelper.bind(binding.tabOrderList, binding.vpOrderList)
    }

    private fun initViewPager() {
        // Arguments 0 and 1 choose what each page lists, and page i is labelled titles[i].
        fragments.add(OrderListFragment.newInstance(0))
        fragments.add(OrderListFragment.newInstance(1))
        binding.vpOrderList.adapter = FragmentAdapter(supportFragmentManager, fragments)
        // A limit of 2 covers both pages, so neither fragment is torn down and reloaded when
        // switching tabs.
        binding.vpOrderList.offscreenPageLimit = 2
        binding.vpOrderList.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun initViewAndData() {
        val config = ToolbarConfig()
        // The invoice center entry is only shown when a link is configured
        if (!LocalBeanInfo.getAppConfigBean()?.common?.link_invoice_center.isNullOrEmpty()) {
            config.rightText("发票中心") {
                // Reads the config again for the click. The empty fallback only satisfies the
                // type, since the check above already requires a non-empty link.
                startCommonH5Act(LocalBeanInfo.getAppConfigBean()?.common?.link_invoice_center ?: "", false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        setNavBarTitle("订单物流", null, config = config)
        // Must run before initTab, because the navigator's count comes from fragments.
        initViewPager()
        initTab()
    }

    override fun loadPresenter(): OrderListPresenter {
        return OrderListPresenter(this)
    }
}
