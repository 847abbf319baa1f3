/*
 * Shows one achiever-ranking category, chosen by the fragment's arguments, as three pages (week,
 * month, all-time) in a ViewPager2 with a MagicIndicator tab strip above it. initViewAndData wires
 * the rule button, fills timeFragments, then builds the tabs and pager. The navigator count, pager
 * adapter, time-scope label and rule dialog all read that one list. Selecting a page refreshes the
 * scope label, and a real change of page sends a Sensors click event and a new screen view. Those
 * events use titles built from mType and currentPosition.
 */
package com.jz.jxzparents.ui.main.wall.master.type

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentLearnMasterTypeBinding
import com.jz.jxzparents.ui.main.wall.master.time.LearnMasterTimeFragment
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.ViewPager2Helper
import com.jz.jxzparents.widget.dialog.LearnMasterRankRuleDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import org.json.JSONObject

class LearnMasterTypeFragment :
    BaseFragment<FragmentLearnMasterTypeBinding, LearnMasterTypePresent>(),
    LearnMasterTypeView,
    ScreenAutoTracker {

    /**
     * Category codes passed to newInstance; getTypeTitle maps any other value to the popularity
     * title.
     */
    companion object {
        const val LEARN_MASTER_TYPE_POPULARITY = 1 // 人气达人榜
        const val LEARN_MASTER_TYPE_EFFORT = 2 // 努力达人榜
        const val LEARN_MASTER_TYPE_DILIGENT = 3 // 勤奋达人榜

        @JvmStatic
        fun newInstance(type: Int): LearnMasterTypeFragment {
            val fragment = LearnMasterTypeFragment()
            val bundle = Bundle()
            // Key read back by typeLazy.
            bundle.putInt("intent_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once, on the first access to mType. The -1 fallback only applies when arguments is
     * null. A bundle without the key returns getInt's default of 0, which getTypeTitle also maps
     * to the popularity title.
     */
    private val typeLazy = lazy { arguments?.getInt("intent_type") ?: -1 }

    /**
     * Index of the last selected page; it starts at 0 (week), so the pager's initial selection of
     * page 0 sends no switch events.
     */
    private var currentPosition: Int = 0

    /**
     * Index order must stay week, month, all (0 to 2), because updateTimeScope, getRankName and
     * titles index by position.
     */
    private val timeFragments: MutableList<Fragment> = mutableListOf()

    override fun loadPresenter(): LearnMasterTypePresent {
        return LearnMasterTypePresent(this)
    }

    fun getTimeScopeTextView(): TextView? = binding.tvLearnMasterTypeTimeScope

    /**
     * 创建周榜、月榜、总榜的fragment
     */
    private fun createTimeFragments(): MutableList<Fragment> {
        // Clearing keeps the list at exactly three entries if initialisation runs again.
        timeFragments.clear()
        timeFragments.add(timeFragmentAt(0, LearnMasterTimeFragment.LEARN_MASTER_TIME_WEEK))
        timeFragments.add(timeFragmentAt(1, LearnMasterTimeFragment.LEARN_MASTER_TIME_MONTH))
        timeFragments.add(timeFragmentAt(2, LearnMasterTimeFragment.LEARN_MASTER_TIME_ALL))
        return timeFragments
    }

    /**
     * Reuses the page the pager's adapter already restored for this position, if any.
     */
    private fun timeFragmentAt(position: Int, timeType: Int): Fragment =
        childFragmentManager.findFragmentByTag("f$position")
            ?: LearnMasterTimeFragment.newInstance(mType, timeType)

    /**
     * bindRuleClick only reads timeFragments when clicked, so it can run before the list is
     * filled; initTabsAndPager needs the list filled first for its item counts.
     */
    override fun initViewAndData() {
        bindRuleClick()
        createTimeFragments()
        initTabsAndPager()
    }

    /**
     * Only true sends a screen view; false only logs.
     */
    fun setFragmentVisibility(visible: Boolean) {
        LogUtil.e(
            "topic",
            "LearnMasterTypeFragment-visible:$visible"
        )
        if (visible) {
            LogUtil.e(
                "topic",
                "LearnMasterTypeFragment-上报"
            )
            trackViewScreen()
        }
    }


    /**
     * Same order as timeFragments, so titles[index] labels the matching page.
     */
    private val titles = listOf("周榜", "月榜", "总榜")

    private fun initTabsAndPager() {

        // 设置CommonNavigator的adapter
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles across the full width.
        commonNavigator.setAdjustMode(true)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return timeFragments.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setTextColor(commonNavigator.resources.getColor(R.color.color_ADB2AE))
                simplePagerTitleView.clipColor = commonNavigator.resources.getColor(R.color.color_FF7A19)
                simplePagerTitleView.textSize = 14f.dpToPx().toFloat()
                simplePagerTitleView.setOnClickListener {
                    // Setting currentItem triggers onPageSelected, so tab clicks go through the
                    // same scope and tracking path as swipes.
                    binding.vpLearnMasterTime.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it) // 手动上报神策点击事件
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setLineHeight(24f.dpToPx().toFloat())
                indicator.setLineWidth(52f.dpToPx().toFloat())
                indicator.setRoundRadius(14f.dpToPx().toFloat())
                // MODE_EXACTLY draws the indicator at the fixed 52dp line width rather than the
                // title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(commonNavigator.resources.getColor((R.color.white)))
                return indicator
            }
        })
        binding.indicatorLearnMasterTypeTime.navigator = commonNavigator

        val vpLearnMasterTime = binding.vpLearnMasterTime
        // Returns the prebuilt instances from timeFragments, so the casts in updateTimeScope and
        // bindRuleClick see the same objects the pager shows.
        vpLearnMasterTime.adapter = object : FragmentStateAdapter(this@LearnMasterTypeFragment) {
            override fun createFragment(position: Int): Fragment {
                return timeFragments[position]
            }

            override fun getItemCount(): Int {
                return timeFragments.size
            }
        }
        vpLearnMasterTime.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                LogUtil.e(
                    "topic",
                    "LearnMasterTypeFragment--onPageSelected:$position"
                )
                // Runs on every selection, so the label also refreshes when the same page is
                // reported again.
                updateTimeScope(position)
                // Switching from 0 to 1 sets currentPosition to 1 first, so both the event's
                // rank_time and the screen title read "月榜".
                if (currentPosition != position) {
                    currentPosition = position
                    // 上报切换榜单事件
                    trackRankClick("", getRankName(currentPosition), getTypeTitle())
                    LogUtil.e(
                        "topic",
                        "LearnMasterTypeFragment--trackViewScreen:$position"
                    )
                    // 上报切换榜单单后的新页面浏览
                    trackViewScreen()
                }
            }
        })
        ViewPager2Helper.bind(binding.indicatorLearnMasterTypeTime, vpLearnMasterTime)
    }

    /**
     * Callers pass an empty string for whichever field does not apply: page switches send no
     * button name, and the rule click sends no rank time.
     */
    private fun trackRankClick(btnName: String, rankTime: String, moduleName: String) {
        // 上报切换榜单事件
        SAMananger.event("JZD_JobClick", JSONObject().apply {
            put(
                "page_name",
                "学习小达人"
            )
            put(
                "module_name",
                moduleName
            )
            put("rank_time", rankTime)
            put("button_name", btnName)
        })
    }

    /**
     * The casts require every list entry to be a LearnMasterTimeFragment. Page 2 (all-time) has no
     * range, so the label is hidden. Any other position leaves the label unchanged.
     */
    private fun updateTimeScope(position: Int) {
        when (position) {
            0 -> {
                binding.tvLearnMasterTypeTimeScope.viewShow()
                binding.tvLearnMasterTypeTimeScope.text =
                    (timeFragments[0] as LearnMasterTimeFragment).weekTime
            }

            1 -> {
                binding.tvLearnMasterTypeTimeScope.viewShow()
                binding.tvLearnMasterTypeTimeScope.text =
                    (timeFragments[1] as LearnMasterTimeFragment).monthTime
            }

            2 -> binding.tvLearnMasterTypeTimeScope.viewGone()
        }
    }

    private fun getTypeTitle(): String {
        return when (mType) {
            LEARN_MASTER_TYPE_POPULARITY -> "人气达人榜"
            LEARN_MASTER_TYPE_EFFORT -> "努力达人榜"
            LEARN_MASTER_TYPE_DILIGENT -> "勤奋达人榜"
            else -> "人气达人榜"
        }
    }

    private fun getRankName(currentPosition: Int): String {
        return when (currentPosition) {
            0 -> "周榜"
            1 -> "月榜"
            2 -> "总榜"
            else -> "周榜"
        }
    }

    /**
     * For example, mType 2 on page 1 yields "学习小达人-努力达人榜-月榜", so the current page is read at the
     * moment the view is tracked.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put(
                "\$title",
                "学习小达人-${getTypeTitle()}-${getRankName(currentPosition)}"
            )
        }
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    /**
     * Delegates to typeLazy, so the arguments are only read on first use, after the fragment has
     * been created with them.
     */
    private val mType: Int by typeLazy

    /**
     * Rule title and content always come from the week page, whichever page is showing; null
     * values fall back to empty strings.
     */
    private fun bindRuleClick() {
        binding.ivLearnMasterRule.onClick {
            // 上报点击榜单规则事件
            trackRankClick("榜单规则", "", getTypeTitle())
            LearnMasterRankRuleDialog(requireContext()).apply {
                //规则标题
                this.ruleTitle = (timeFragments[0] as LearnMasterTimeFragment?)?.ruleTitle ?: ""
                //规则内容
                this.ruleContent =
                    (timeFragments[0] as LearnMasterTimeFragment?)?.ruleContent ?: ""
                showDialog()
            }
        }
    }
}
