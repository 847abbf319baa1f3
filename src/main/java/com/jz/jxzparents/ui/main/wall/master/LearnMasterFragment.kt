/*
 * Hosts three ranking pages in a ViewPager2 and keeps a custom tab strip, the selected position
 * and each page's visibility flag in step. initViewAndData builds the page list, wires the
 * adapter, and links swipes to the tab strip and tab taps to the pager. currentPosition is shared
 * state: the page callback and tab taps write it, and setCurrentFragmentVisibility reads it to
 * tell just the shown page whether it is visible. setMenuVisibility, called when the host shows or
 * hides this fragment, sends a view event when shown and passes the flag on.
 */
package com.jz.jxzparents.ui.main.wall.master

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentLearnMasterBinding
import com.jz.jxzparents.ui.main.wall.master.type.LearnMasterTypeFragment
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.LearnMasterTabTypeView
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.json.JSONObject

/**
 * 学习小达人 - Fragment
 */
@SensorsDataFragmentTitle(title = "学习小达人")
class LearnMasterFragment : BaseFragment<FragmentLearnMasterBinding, LearnMasterPresenter>(), LearnMasterView {

    private var menuVisible = false

    override fun loadPresenter(): LearnMasterPresenter = LearnMasterPresenter(this)

    companion object {
        @JvmStatic
        fun newInstance(): LearnMasterFragment {
            return LearnMasterFragment()
        }
    }

    /**
     * Holds the same instances the adapter returns, so the visibility flag can be pushed to the
     * current page by index.
     */
    private val fragmentTypes = ArrayList<LearnMasterTypeFragment>()
    private var currentPosition: Int = 0

    /**
     * Clearing first means a repeated view setup rebuilds exactly three pages instead of appending
     * more.
     */
    private fun createFragments(): List<LearnMasterTypeFragment> {
        fragmentTypes.clear()
        fragmentTypes.add(typeFragmentAt(0, LearnMasterTypeFragment.LEARN_MASTER_TYPE_POPULARITY))
        fragmentTypes.add(typeFragmentAt(1, LearnMasterTypeFragment.LEARN_MASTER_TYPE_DILIGENT))
        fragmentTypes.add(typeFragmentAt(2, LearnMasterTypeFragment.LEARN_MASTER_TYPE_EFFORT))
        return fragmentTypes
    }

    /**
     * Reuses the page the pager's adapter already restored for this position, if any.
     */
    private fun typeFragmentAt(position: Int, type: Int): LearnMasterTypeFragment =
        childFragmentManager.findFragmentByTag("f$position") as? LearnMasterTypeFragment
            ?: LearnMasterTypeFragment.newInstance(type)

    override fun initViewAndData() {
        val fragments = createFragments()
        binding.run {
            // createFragment hands back the prebuilt instance for each index, so positions 0, 1
            // and 2 map to the popularity, diligent and effort types.
            vpLearnMasterType.adapter = object : FragmentStateAdapter(this@LearnMasterFragment) {
                override fun createFragment(position: Int): Fragment = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
            vpLearnMasterType.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    LogUtil.e("topic", "LearnMasterFragment--position:$position")
                    currentPosition = position
                    //关联页签位置
                    learnMasterTabTypeView.setSelectedTabType(position)
                }
            })
            learnMasterTabTypeView.tabClickListener = object : LearnMasterTabTypeView.OnTabClickListener {
                override fun onClick(position: Int) {
                    LogUtil.e("topic", "LearnMasterFragment--OnTabClickListener--position:$position")
                    // Tapping the tab that is already selected skips the page switch but still
                    // records a click event below.
                    if (currentPosition != position) {
                        currentPosition = position
                        selectTab(position)
                        // Only the newly selected page is told it is visible in this branch.
                        setCurrentFragmentVisibility(true)
                    }
                    trackJobClick(getRankTitle(position))
                }
            }
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        this.menuVisible = menuVisible
        LogUtil.e("topic", "LearnMasterFragment--menuVisible:$menuVisible")
        if (menuVisible) {
            trackJobView()
        }
        setCurrentFragmentVisibility(menuVisible)
    }

    /**
     * Maps the tab index to the analytics module name; any index outside 0..2 falls back to the
     * popularity title, so 5 gives 人气达人榜.
     */
    private fun getRankTitle(position: Int): String = when (position) {
        0 -> "人气达人榜"
        1 -> "勤奋达人榜"
        2 -> "努力达人榜"
        else -> "人气达人榜"
    }


    private fun trackJobClick(moduleName: String) {
        JSONObject().run {
            put("page_name", "学习小达人")
            put("module_name", moduleName)
        }.let {
            SAMananger.event("JZD_JobClick", it)
        }
    }

    private fun trackJobView() {
        JSONObject().run {
            put("page_name", "学习小达人")
        }.let {
            SAMananger.event("JZD_JobView", it)
        }
    }

    private fun selectTab(position: Int) {
        binding.vpLearnMasterType.currentItem = position
    }

    private fun setCurrentFragmentVisibility(menuVisible: Boolean) {
        val fragmentSize = fragmentTypes.size
        // The bounds check stops a call that comes before createFragments has filled the list from
        // throwing; with an empty list no page is notified.
        if (currentPosition >= 0 && currentPosition < fragmentSize) {
            fragmentTypes[currentPosition].setFragmentVisibility(menuVisible)
        }
    }
}
