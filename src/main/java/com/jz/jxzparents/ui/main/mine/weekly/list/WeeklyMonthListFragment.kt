/*
 * Shows a weekly list and a monthly list as two WeeklyListFragment children in
 * fly_weekly_month_list and switches between them with a two-tab view. The type stored in the
 * arguments picks the read or write variant of both children. initViewAndData reuses children
 * already registered under the tags "0" and "1", sets up the tabs and shows index 0. showFragment
 * hides the other added children and shows or adds the chosen one, tagging it with its index,
 * which the tag lookup depends on.
 */
package com.jz.jxzparents.ui.main.mine.weekly.list

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentWeeklyMonthListBinding
import com.jz.jxzparents.widget.view.WeeklyWriteListTabView

class WeeklyMonthListFragment :
    BaseFragment<FragmentWeeklyMonthListBinding, WeeklyMonthListPresenter>(), WeeklyMonthListView {
    /**
     * Position 0 is the weekly list and position 1 the monthly list, matching the tab positions
     * and the tags; entries are cast to Fragment in showFragment.
     */
    private val fragments: MutableList<Any> = ArrayList()
    /**
     * Read from the arguments in initViewAndData. TYPE_READ passes 5 and 6 to
     * WeeklyListFragment.newInstance; any other type passes 1 and 2.
     */
    var mType = TYPE_READ
    /**
     * Both are assigned in initViewAndData, so reading them earlier throws.
     */
    lateinit var weeklyListFragment: WeeklyListFragment
    lateinit var monthListFragment: WeeklyListFragment


    override fun loadPresenter(): WeeklyMonthListPresenter {
        return WeeklyMonthListPresenter(this)
    }

    override fun initViewAndData() {
        mType = requireArguments().getInt("intent_type", TYPE_READ)
        // Children the system restored with this fragment are reused, so no second list is added
        // over them.
        weeklyListFragment = childFragmentManager.findFragmentByTag("0") as? WeeklyListFragment ?:
            if (mType == TYPE_READ) WeeklyListFragment.newInstance(WeeklyListFragment.TYPE_READ_WEEK) else WeeklyListFragment.newInstance(
                WeeklyListFragment.TYPE_WRITE_WEEK
            )
        monthListFragment = childFragmentManager.findFragmentByTag("1") as? WeeklyListFragment ?:
            if (mType == TYPE_READ) WeeklyListFragment.newInstance(WeeklyListFragment.TYPE_READ_MONTH) else WeeklyListFragment.newInstance(
                WeeklyListFragment.TYPE_WRITE_MONTH
            )
        fragments.add(weeklyListFragment)
        fragments.add(monthListFragment)
        // The first tab starts checked, which matches the showFragment(0) call below.
        binding.rlvWeeklyMonthTabs.add("周报", true)
        binding.rlvWeeklyMonthTabs.add("月报")
        binding.rlvWeeklyMonthTabs.update()
        binding.rlvWeeklyMonthTabs.callBack = object : WeeklyWriteListTabView.CallBack {
            // The tab position is used directly as the fragments index, so the tab order must stay
            // weekly then monthly.
            override fun onChecked(p: Int) {
                showFragment(p)
            }
        }
        showFragment(0)
    }

    fun showFragment(index: Int) {
        val transaction = childFragmentManager.beginTransaction()
        // Pending transactions run before the isAdded checks, so a child whose add is still queued
        // is counted as added and is not added a second time.
        childFragmentManager.executePendingTransactions()
        for (i in fragments.indices) {
            if (i != index) {
                val fragment = fragments[i] as Fragment
                if (fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
        }
        val fragment = fragments[index] as Fragment
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // The tag is the index, for example "1" for the monthly list, which is what
            // findFragmentByTag looks up when the children are restored.
            transaction.add(R.id.fly_weekly_month_list, fragment, "$index")
        }
        // The switch goes through even after state is saved, but a change made then is not part of
        // the saved state.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        const val TYPE_READ: Int = 0
        const val TYPE_WRITE: Int = 1

        @JvmStatic
        fun newInstance(type: Int): WeeklyMonthListFragment {
            val fragment = WeeklyMonthListFragment()
            // The type is kept in the arguments, so a fragment the system recreates has it too.
            fragment.arguments = Bundle().apply { putInt("intent_type", type) }
            return fragment
        }
    }
}
