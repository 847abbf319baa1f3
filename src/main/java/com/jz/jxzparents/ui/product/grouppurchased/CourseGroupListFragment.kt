/*
 * Shows two purchased-course lists under a two-entry tab bar and swaps one child fragment into the
 * container whenever a tab is checked. Both child fragments are built once, together with the
 * host, and are reused on every switch, so each keeps its own fields between switches.
 */
package com.jz.jxzparents.ui.product.grouppurchased

import android.util.Log
import androidx.fragment.app.Fragment
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentCourseGroupListBinding
import com.jz.jxzparents.ui.product.grouppurchased.parent.PurchasedParentListFragment
import com.jz.jxzparents.ui.product.purchased.CourseListFragment
import com.jz.jxzparents.widget.view.WeeklyWriteListTabView

class CourseGroupListFragment : BaseFragment<FragmentCourseGroupListBinding, CourseGroupListPresenter>(),
    CourseGroupListView {

    companion object {
        @JvmStatic
        fun newInstance(): CourseGroupListFragment = CourseGroupListFragment()
    }

    var courseSeriesFragment: CourseListFragment = CourseListFragment.newInstance(1)
    var parentsSeriesFragment: PurchasedParentListFragment =
        PurchasedParentListFragment.newInstance(5)
    /**
     * Order matters here. Index 0 is the course list and index 1 is the parents list, which
     * matches the order the tabs are added below, so a checked tab position maps straight to its
     * fragment.
     */
    private val fragments: MutableList<Any> = arrayListOf()

    override fun loadPresenter(): CourseGroupListPresenter = CourseGroupListPresenter(this)

    override fun initViewAndData() {
        Log.i("devlog", "initViewAndData: ")
        // The list is cleared first so that a repeated call doesn't leave four entries.
        fragments.clear()
        fragments.add(courseSeriesFragment)
        fragments.add(parentsSeriesFragment)
        binding.rlvCourseGroupTabs.apply {
            clean()
            add("简小知", true)
            add("简小知家长端")
            update()
            callBack = object : WeeklyWriteListTabView.CallBack {
                override fun onChecked(p: Int) {
                    showFragment(p)
                }
            }
        }
        showFragment(0)
    }

    /**
     * commitNow applies the replace at once, so the chosen fragment is attached before this
     * returns. The previous fragment is removed from the container, but its instance stays in the
     * list.
     */
    fun showFragment(position: Int) {
        (fragments[position] as Fragment).let {
            childFragmentManager.beginTransaction()
                .replace(R.id.fly_course_group_list, it).commitNow()
        }
    }

}
