/*
 * Builds a MagicIndicator tab strip on a CommonNavigator whose adapter creates line indicators and
 * scaling title views from the fields of this class. Colours and sizes are set from defaults, then
 * from XML attributes, and the navigator is built at the end of construction. Title views and the
 * indicator read these fields only when they are created, so each setter calls update to rebuild
 * them. A tap on a title switches the bound ViewPager, notifies the listener and reports a click
 * to Sensors Data. Tabs do nothing on tap until bindViewpager supplies the pager.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CommonTab : MagicIndicator {

    /**
     * Holds resolved colour values, not resource ids. The setters below take ids and resolve them
     * through the application context.
     */
    private var selectedColor: Int = 0
    private var normalColor: Int = 0
    private var indicatorColor: Int = 0
    /**
     * Indicator size is in dp and is converted to pixels only when getIndicator builds the line.
     */
    private var indicatorWidth: Float = 0f
    private var indicatorHeight: Float = 0f
    /**
     * The left and right paddings are read once, in initNavigator during construction, so only
     * their XML values reach the navigator.
     */
    private var leftPadding:Float = 0f
    private var rightPadding:Float = 0f

    /**
     * Read in getTitleView, so a change takes effect when titles are next rebuilt by setData or
     * update.
     */
    var isSelectedBold: Boolean = false
    private var textSize: Float = 0f

    /**
     * A negative value keeps the title view's own padding; zero or more is applied as dp on both
     * sides.
     */
    private var textPadding: Float = 0f

    private var minScale: Float = 0f

    /**
     * Assigned straight to LinePagerIndicator.mode and compared with
     * LinePagerIndicator.MODE_EXACTLY, so the companion constants must match that library's mode
     * codes.
     */
    var indicatorMode = MODE_EXACTLY

    /**
     * Supplies both the tab count and the title text. setData replaces the whole list in place.
     */
    private val titles: MutableList<String> = mutableListOf()
    /**
     * Stays null until bindViewpager is called. Until then, title taps and setCurTab change no
     * page.
     */
    private var viewPager: ViewPager? = null

    /**
     * Assigned in initNavigator during construction, so every public method can use it.
     */
    private lateinit var mCommonNavigator: CommonNavigator
    private var eventListener: OnTabEventListener? = null

    var doubleClickCallback: ((Int) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    /**
     * The defaults set first only survive when attrs is null. With attrs, each unset attribute
     * takes the getter's default instead, so an unset indicatorWidth becomes 20 rather than 16.
     * textSize is never read from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        selectedColor = ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_29CCCC)
        normalColor = ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_8A8E8E)
        indicatorColor = ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_29CCCC)
        indicatorWidth = 16f
        indicatorHeight = 2f
        textSize = 16f
        textPadding = -1f
        minScale = 1f
        indicatorMode = MODE_EXACTLY

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CommonTab)
            selectedColor = typedArray.getColor(
                R.styleable.CommonTab_selectColor,
                ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_29CCCC)
            )
            normalColor = typedArray.getColor(
                R.styleable.CommonTab_normalColor,
                ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_8A8E8E)
            )
            indicatorColor = typedArray.getColor(
                R.styleable.CommonTab_indicatorColor,
                ContextCompat.getColor(TApplication.instance.applicationContext, R.color.color_29CCCC)
            )
            indicatorWidth = typedArray.getFloat(R.styleable.CommonTab_indicatorWidth, 20f)
            indicatorHeight = typedArray.getFloat(R.styleable.CommonTab_indicatorHeight, 2f)
            textPadding = typedArray.getFloat(R.styleable.CommonTab_textPaddingDp, -1f)
            leftPadding = typedArray.getFloat(R.styleable.CommonTab_leftPaddingDp, 0f)
            rightPadding = typedArray.getFloat(R.styleable.CommonTab_rightPaddingDp, 0f)
            minScale = typedArray.getFloat(R.styleable.CommonTab_text_scale, 1f)
            // Recycling returns the TypedArray to the system pool, so no attribute can be read
            // from it after this.
            typedArray.recycle()
        }
        // Runs last because it reads leftPadding and rightPadding from the fields set above.
        initNavigator()
    }

    private fun initNavigator() {
        mCommonNavigator = CommonNavigator(context)
        // Pivot CommonNavigator uses when scrolling to the selected title: 0.25 keeps it about a
        // quarter of the way across the strip.
        mCommonNavigator.scrollPivotX = 0.25f
        mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Only MODE_EXACTLY uses indicatorWidth. For example, the default 16 becomes
            // dpToPx(16) pixels wide, while the other modes size the line from the title and
            // ignore the width.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = indicatorMode
                if (indicatorMode == LinePagerIndicator.MODE_EXACTLY) {
                    indicator.lineWidth = dpToPx(indicatorWidth).toFloat()
                }
                indicator.lineHeight = dpToPx(indicatorHeight).toFloat()
                indicator.setColors(indicatorColor)
                return indicator
            }

            // Called once per index when the navigator rebuilds, so index always falls within
            // titles at that time.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionPagerTitleView(context)
                titleView.normalColor = normalColor
                titleView.selectedColor = selectedColor
                titleView.setSelectedBold(isSelectedBold)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                titleView.minScale = minScale
                titleView.includeFontPadding = false
                titleView.text = titles[index]

                // For example, textPadding 8 gives 8dp left and right and widens the tap area. The
                // default of -1 skips this step.
                if (textPadding >= 0) {
                    titleView.setPadding(dpToPx(textPadding), 0, dpToPx(textPadding), 0)
                }

                //支持单击事件
                titleView.setOnClickListener { v: View ->
                    //滚到此处,切换内容
                    viewPager?.let {
                        // Switches only when the adapter has more than one page; a null adapter
                        // counts as 0, so the tap then changes no page.
                        if ((it.adapter?.count ?: 0) > 1) {
                            it.currentItem = index
                        }
                    }
                    //点击事件回调
                    eventListener?.let {
                        it.onTabClick(index)
                    }
                    //神策埋点
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                return titleView
            }

            override fun getCount(): Int {
                return titles.size
            }
        }
        mCommonNavigator.overScrollMode = OVER_SCROLL_NEVER
        mCommonNavigator.leftPadding = dpToPx(leftPadding)
        mCommonNavigator.rightPadding = dpToPx(rightPadding)
        setNavigator(mCommonNavigator)
    }

    /**
     * description: ViewPage关联TabLayout
     */
    fun bindViewpager(vp: ViewPager) {
        // The helper forwards the pager's scroll and selection events to this indicator. Storing
        // vp also makes title taps and setCurTab move the pager.
        ViewPagerHelper.bind(this, vp)
        viewPager = vp
    }

    /**
     * description: 设置当前选中的Tab
     */
    fun setCurTitleTab(page: Int) {
        // Moves only the indicator, not the pager. A scroll offset of 0 places it exactly on the
        // page without any mid-swipe position.
        onPageSelected(page)
        onPageScrolled(page, 0f, 0)
    }

    /**
     * description: 插入数据
     */
    fun setData(titles: List<String>) {
        this.titles.clear()
        this.titles.addAll(titles)
        // Rebuilds all title views and the indicator so the count and text match the new list.
        update()
    }

    /**
     * description: 设置indicator颜色
     */
    fun setIndicatorColor(resColor: Int) {
        this.indicatorColor = ContextCompat.getColor(TApplication.instance.applicationContext, resColor)
        update()
    }

    /**
     * description: 给Tab添加监听器
     */
    fun setOnEventListener(listener: OnTabEventListener) {
        this.eventListener = listener
    }


    /**
     *  设置tab是否为大小适应还是平均分布
     */
    fun setTabIsAdjustMode(isAdjustMode: Boolean) {
        // With adjust mode on, the navigator spreads the tabs across the full width instead of
        // sizing each one to its content. Notifying rebuilds the tabs in the new layout.
        mCommonNavigator.isAdjustMode = isAdjustMode
        mCommonNavigator.notifyDataSetChanged()
    }

    /**
     * description: 设置Tab文字默认颜色
     */
    fun setTextDefaultColor(resColor: Int) {
        this.normalColor = ContextCompat.getColor(TApplication.instance.applicationContext, resColor)
        update()
    }

    /**
     * description: 设置文本的左右padding(可用于增大点击区域)
     */
    fun setTextPadding(paddingDp: Float) {
        this.textPadding = paddingDp
        update()
    }

    /**
     * description: 设置Tab被选中的颜色
     */
    fun setTextSelectedColor(resColor: Int) {
        this.selectedColor = ContextCompat.getColor(TApplication.instance.applicationContext, resColor)
        update()
    }

    fun setTextSize(size: Float) {
        this.textSize = size
        update()
    }

    /**
     * 分割线样式设置
     */
    fun showDividerMiddle(padding: Double = 10.0) {
        // Acts on the current title container, with the padding given in dp and converted to
        // pixels through UIUtil.dip2px.
        mCommonNavigator.titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerPadding = UIUtil.dip2px(this@CommonTab.context, padding)
            dividerDrawable = this@CommonTab.resources.getDrawable(R.drawable.tab_splitter)
        }
    }

    fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Changes the bound pager's page, and the indicator follows through the binding. Nothing
     * happens before bindViewpager.
     */
    fun setCurTab(page: Int) {
        viewPager?.let {
            it.currentItem = page
        }
    }

    /**
     * Recreates the indicator and title views from the current field values. All the appearance
     * setters rely on this.
     */
    fun update() {
        mCommonNavigator.notifyDataSetChanged()
    }

    companion object {

        /**
         * These match the LinePagerIndicator modes: MATCH_EDGE spans the title's full width,
         * WRAP_CONTENT fits its text, and EXACTLY uses indicatorWidth.
         */
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    /**
     * description: Tab点击事件回调
     */
    interface OnTabEventListener {

        /**
         * Receives the tapped index after any page switch has been requested, whether or not the
         * pager changed page.
         */
        fun onTabClick(position: Int)

    }

}
