/*
 * A ViewPager of fragments whose height follows the page currently shown. onMeasure measures the
 * current fragment's root view with unbounded height and forces that height on the pager. Calling
 * requestLayout on every scroll step makes the pager re-measure while the user swipes. Pages are
 * kept in fragments, which a FragmentAdapter reads; addPage, addPages and clean only edit that
 * list, so update() must follow them. One internal page change listener, bound at most once,
 * forwards events to three single-slot callbacks.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.jz.jxzparents.common.base.FragmentAdapter

//内部Fragment切换
class CommonAutoFixViewpager : ViewPager {

    /**
     * Replaced by overrideInitView. initPager passes a null fragment manager when the context is
     * not a FragmentActivity.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Each add...Listener call replaces the previous callback rather than adding another one.
     */
    private var pageScrollStateChangedListener: ((Int) -> Unit)? = null
    private var pageScrolledListener: ((Int, Float, Int) -> Unit)? = null
    private var pageSelectedListener: ((Int) -> Unit)? = null
    /**
     * Keeps the internal listener from being added a second time when overrideInitView runs after
     * initPager.
     */
    private var pageChangeBound = false

    //获取该ViewPager的Fragment列表
    val fragments = mutableListOf<Fragment>()

    constructor(context: Context) : super(context) {
        initPager()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPager()
    }

    private fun initPager() {
        val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
        fragmentAdapter = FragmentAdapter(fragmentManager, fragments)
        adapter = fragmentAdapter
        currentItem = 0
        // Two pages on each side of the current one stay attached.
        offscreenPageLimit = 2
        overScrollMode = OVER_SCROLL_NEVER
        bindPageChangeListener()
    }

    //添加Fragment
    fun addPage(f: Fragment) {
        fragments.add(f)
    }

    /**
     * 设置监听器
     */
    fun addPageScrollStateChangedListener(onPageScrollStateChangedListener: (Int) -> Unit) {
        this.pageScrollStateChangedListener = onPageScrollStateChangedListener
    }

    fun addPageScrolledListener(onPageScrolledListener: (Int, Float, Int) -> Unit) {
        this.pageScrolledListener = onPageScrolledListener
    }

    fun addPageSelectedListener(onPageSelectedListener: (Int) -> Unit) {
        this.pageSelectedListener = onPageSelectedListener
    }

    //添加Fragment列表
    fun addPages(f: List<Fragment>) {
        fragments.addAll(f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // instantiateItem returns the fragment for the current page; if its view has not been
        // created yet, the height stays 0.
        val fragment = adapter!!.instantiateItem(this, currentItem) as Fragment
        val fragmentRootView = fragment.view
        var height = 0
        if (fragmentRootView != null) {
            // Width keeps the pager's own constraint while height is unbounded, so measuredHeight
            // is the content's natural height. For example, a page whose content is 600px tall
            // makes the pager exactly 600px.
            fragmentRootView.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            height = fragmentRootView.measuredHeight
        }
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Measures again during a swipe so the height tracks currentItem as it changes.
        requestLayout()
    }

    /**
     * Lets the caller supply the FragmentManager instead of the activity's; the old adapter is
     * replaced and the page list is kept.
     */
    fun overrideInitView(fragmentManager: FragmentManager) {
        fragmentAdapter = FragmentAdapter(fragmentManager, fragments)
        adapter = fragmentAdapter
        currentItem = 0
        offscreenPageLimit = 2
        overScrollMode = OVER_SCROLL_NEVER
        bindPageChangeListener()
    }

    private fun bindPageChangeListener() {
        if (pageChangeBound) return
        pageChangeBound = true
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                pageScrolledListener?.invoke(position,positionOffset,positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                pageSelectedListener?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                pageScrollStateChangedListener?.invoke(state)
            }
        })
    }

    /**
     * Clears pages without notifying the adapter; call update() afterwards.
     */
    fun clean() {
        fragments.clear()
    }
    fun update() {
        fragmentAdapter?.notifyDataSetChanged()
    }
}
