/*
 * Builds the purchased-courses screen: the user's header, and a MagicIndicator tab strip over a
 * view pager with three pages. initViewAndData sets up the tabs, fills the pager and binds the
 * two, then asks the presenter for user info and unread counts. The presenter answers through
 * initSuccess and updateRemind. updateRemind writes remindCounts and makes the navigator rebuild
 * its title views, which read those counts. initTab runs before the presenter calls because
 * commonNavigator, which updateRemind uses, is assigned there.
 */
package com.jz.jxzparents.ui.product.purchased

import android.content.Context
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.loadAvatar
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivityCourseListMainBinding
import com.jz.jxzparents.model.mine.MsgNoticeBean
import com.jz.jxzparents.model.mine.SimpleUserInfoBean
import com.jz.jxzparents.ui.product.grouppurchased.CourseGroupListFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 我的已购: the user's header and the purchased courses in three tabs, bought (with its own
 * 简小知 / 家长端 split), given and VIP. A tab with unread news shows its count.
 */
class CourseListMainActivity : BaseActivity<ActivityCourseListMainBinding, CourseListMainPresenter>(),
    CourseListMainView {

    /**
     * Index 0 is bought, 1 is given and 2 is VIP; remindCounts, the pages and updateRemind all
     * follow this order.
     */
    private val titles = listOf("已购", "赠送", "会员")

    /**
     * Unread counts per tab, in the order of titles.
     */
    private val remindCounts = IntArray(titles.size)

    /**
     * Assigned in initTab and kept so updateRemind can make it redraw the titles.
     */
    private lateinit var commonNavigator: CommonNavigator

    override fun initViewAndData() {
        setNavBarTitle("我的已购")
        initTab()
        // Page order must match titles: a title's index selects the page at that index.
        binding.vpCourse.clean()
        binding.vpCourse.addPage(CourseGroupListFragment.newInstance())
        // The given and VIP tabs share CourseListFragment, told apart by 2 and 3, while the bought
        // tab uses CourseGroupListFragment.
        binding.vpCourse.addPage(CourseListFragment.newInstance(2))
        binding.vpCourse.addPage(CourseListFragment.newInstance(3))
        binding.vpCourse.update()
        // Forwards the pager's page and scroll changes to the strip, so the selected title and
        // indicator follow swipes.
        ViewPagerHelper.bind(binding.tabCourse, binding.vpCourse)

        mPresenter.getUserInfo()
        mPresenter.getUnlockRemind()
    }

    private fun initTab() {
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    // Read each time a title is built. A count of 3 at index 0 shows 已购(3), and a
                    // count of 0 shows the bare title.
                    val count = remindCounts[index]
                    text = if (count > 0) "${titles[index]}($count)" else titles[index]
                    selectedColor = resources.getColor(R.color.color_191919)
                    normalColor = resources.getColor(R.color.color_191919_60a)
                    textSize = 15f
                    // A tapped title moves the pager to its page, then the click is reported to
                    // Sensors Analytics.
                    setOnClickListener {
                        binding.vpCourse.currentItem = index
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    lineHeight = 3f.dpToPx().toFloat()
                    lineWidth = 12f.dpToPx().toFloat()
                    // MODE_EXACTLY draws the line at lineWidth, 12 dp, instead of the title's
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(resources.getColor(R.color.color_191919))
                }
            }
        }
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        binding.tabCourse.navigator = commonNavigator
    }

    override fun initSuccess(data: SimpleUserInfoBean) {
        binding.ivCourseListMainUserLogo.loadAvatar(data.avatarurl)
        // A null name or phone shows as empty text.
        binding.tvCourseListMainUserName.text = data.name.orEmpty()
        binding.tvCourseListMainUserTel.text = data.phone.orEmpty()
    }

    override fun initFailure(exception: ApiException) {
    }

    override fun updateRemind(t: MsgNoticeBean) {
        // A missing tab entry counts as 0, which shows the title without a number.
        remindCounts[0] = t.buy_tab?.num ?: 0
        remindCounts[1] = t.give_tab?.num ?: 0
        remindCounts[2] = t.vip_tab?.num ?: 0
        // Rebuilds the title views so getTitleView picks up the new counts.
        commonNavigator.notifyDataSetChanged()
    }

    override fun loadPresenter() = CourseListMainPresenter(this)
}
