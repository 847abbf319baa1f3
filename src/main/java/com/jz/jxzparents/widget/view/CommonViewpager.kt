/*
 * Hosts a list of fragments in a pager whose adapter is built from the hosting activity's fragment
 * manager as soon as the view is created. Callers change the public fragments list with addPage,
 * addPages or clean and then call update to notify the adapter. overInitView swaps in another
 * fragment manager, and reset rebuilds the adapter over the same list.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jz.jxzparents.common.base.FragmentAdapter

class CommonViewpager : CommonBaseViewpager {

    /**
     * Stored so that reset can rebuild the adapter with whichever manager was last set by
     * initViewPager or overInitView.
     */
    private var fragmentManager: FragmentManager? = null
    private lateinit var mFragmentAdapter: FragmentAdapter

    val fragments: MutableList<Fragment> = ArrayList()

    constructor(context: Context) : super(context) {
        initViewPager()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViewPager()
    }

    private fun initViewPager() {
        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // here during construction.
        fragmentManager = (context as FragmentActivity).supportFragmentManager
        mFragmentAdapter = FragmentAdapter(
            (context as FragmentActivity).supportFragmentManager,
            fragments
        )
        adapter = mFragmentAdapter
        currentItem = 0
        offscreenPageLimit = 2
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Only appends to the list; the adapter is not notified until update or reset runs.
     */
    fun addPage(f: Fragment) {
        fragments.add(f)

    }

    fun addPages(f: List<Fragment>) {
        fragments.addAll(f)

    }

    /**
     * Any exception from the base interception is printed, and the event is reported as not
     * intercepted so that child views keep receiving it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {

            return super.onInterceptTouchEvent(ev)
        } catch (ex: Exception) {
            ex.printStackTrace();
        }

        return false
    }

    fun overInitView(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
        mFragmentAdapter = FragmentAdapter(fragmentManager, fragments)
        adapter = mFragmentAdapter
        currentItem = 0
        offscreenPageLimit = 2
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun reset() {
        mFragmentAdapter = FragmentAdapter(fragmentManager!!, fragments)
        adapter = mFragmentAdapter
    }

    fun clean() {
        fragments.clear()
    }

    fun getSize() = fragments.size

    fun update() {
        mFragmentAdapter.notifyDataSetChanged()
    }

}
