/*
 * Shows a learning-progress summary: it asks the presenter for tab data, then fills a header with
 * the user's avatar and masked name. It then builds one detail fragment per tab inside a view
 * pager with a MagicIndicator tab bar. Control goes from initViewAndData to loadData, and the
 * presenter answers through getProgressSummaryTabSuccess or getProgressSummaryTabFail. On success,
 * userInfo must be set before populateTabs, because each fragment is created with it. currentPage
 * is written both by the pager's page-selected listener and by the initial selection, and
 * scrolling past 20 dp reveals a compact title bar.
 */
package com.jz.jxzparents.ui.main.home.learn

import android.content.Context
import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivityLearnProgressSummaryBinding
import com.jz.jxzparents.model.LearnProgressSummaryListBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.ui.main.home.learn.detail.LearnProgressDetailFragment
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.indicator.SizeTransitionPagerTitleView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONObject

class LearnProgressSummaryActivity :
    BaseActivity<ActivityLearnProgressSummaryBinding, LearnProgressSummaryPresenter>(),
    LearnProgressSummaryView {

    /**
     * Set only by a successful load; before that the header stays empty and analytics read its
     * fields as null.
     */
    private var userInfo: HomeIndexBean.UserInfo? = null

    /**
     * populateTabs appends one fragment to pages per tab, in the same order as tabs.
     */
    private var tabs = mutableListOf<LearnProgressSummaryListBean.LearnProgressTabBean>()
    private var pages = mutableListOf<LearnProgressDetailFragment>()
    private var currentPage = 0

    /**
     * 加载页面信息
     */
    private fun initUI() {
        userInfo?.let { userInfo ->
            binding.ivLearnProgressAvatar.loadAvatar(userInfo.avatarurl)
            binding.tvLearnProgressName.text = buildUserDisplayName()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The loading page is later dismissed on success or replaced by the error page on failure.
        showLoadingPage()
        mPresenter.getProgressSummaryTab()
    }


    /**
     * 埋点 学习进度点击
     */
    fun putSAClickData(
        buttonName: String? = "",
        buyCamp: LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp? = null
    ) {
        // JSONObject.put with a null value removes the key, so missing user or camp data leaves
        // those properties out of the event.
        val properties = JSONObject()
        properties.put("user_identity", userInfo?.jxz_user_identity)
        properties.put("is_vip", getVipText())
        properties.put("product_id", buyCamp?.product_id)
        properties.put("product_name", buyCamp?.name)
        properties.put("button_name", buttonName)
        SAMananger.event(
            "JZD_LearningProgressClick",
            properties
        )
    }


    /**
     * 查找选中的tab下标
     */
    private fun findSelectedTabIndex(): Int {
        // Returns the first tab with is_select == 1, or 0 when none is flagged or the list is
        // empty; e.g. flags [0, 1, 1] give 1.
        tabs.forEachIndexed { index, tab ->
            if (tab.is_select == 1) {
                return index
            }
        }
        return 0
    }

    /**
     * 获取用户信息展示内容
     */
    private fun buildUserDisplayName(): String {
        var result = ""
        userInfo?.let { userInfo ->
            try {
                // Nicknames longer than five characters keep their first five plus "..."; a null
                // nickname is appended as the text "null".
                result += if (userInfo.nickname != null && userInfo.nickname.length > 5)
                    "${userInfo.nickname.substring(0, 5)}..."
                else
                    userInfo.nickname

                // Takes characters from index 7 to the end, which for an 11-digit phone is its
                // last 4 digits. A phone shorter than 7 characters throws and falls to the catch,
                // and a null phone prints as "(*null)".
                val phoneTail = userInfo.phone?.substring(7, userInfo.phone.length)
                result += " (*$phoneTail) ${userInfo.user_id}"
            } catch (e: Exception) {
                // The fallback keeps the full nickname and drops the phone tail.
                result += "${userInfo.nickname} (*) ${userInfo.user_id}"
            }
        }
        return result
    }

    /**
     * 构建页面
     */
    private fun populateTabs(t: LearnProgressSummaryListBean) {
        tabs.clear()
        tabs.addAll(t.tab_info ?: mutableListOf())
        //  遍历添加的数据 ，生成数据源
        for (tab in tabs) {
            // Each fragment gets its own new list copied from buy_camp, which is empty when
            // buy_camp is null.
            val courses = arrayListOf<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp>()
            tab.buy_camp?.let { courses.addAll(it) }
            pages.add(
                LearnProgressDetailFragment.newInstance(
                    tab.tab_type,
                    userInfo,
                    courses
                )
            )
        }
    }

    /**
     * 界面刷新
     */
    private fun setupIndicatorAndPager() {
        val indicator = binding.indicatorLearnProgress

        val navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {

                // The count and titles read tabs at call time, so tabs must be filled before the
                // navigator is attached.
                override fun getCount(): Int = tabs.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SizeTransitionPagerTitleView(context).apply {
                        text = tabs[index].tab_name
                        normalColor = Color.parseColor("#80191919")
                        selectedColor = Color.parseColor("#191919")
                        setTextSize(15f)
                        setOnClickListener {
                            // false switches pages without the scroll animation.
                            binding.vpLearnProgress.setCurrentItem(index, false)
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 12 dp rather than
                        // at the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        setColors(Color.parseColor("#191919"))
                    }
                }
            }
        }

        indicator.setNavigator(navigator)
        binding.vpLearnProgress?.run {
            binding.vpLearnProgress.addPages(pages)
            binding.vpLearnProgress.update()
            addPageSelectedListener {
                currentPage = it
            }
        }
        // The bind forwards pager scrolls and selections to the indicator, so the tab bar follows
        // swipes.
        ViewPagerHelper.bind(indicator, binding.vpLearnProgress)
        currentPage = findSelectedTabIndex()
        // The initial page comes from the tab flagged by the server, not from the previous
        // currentPage.
        binding.vpLearnProgress.setCurrentItem(currentPage, false)
    }

    // region 滑动监听

    /**
     * 页面滑动监听
     */
    private fun onPageScrollChanged(
        view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // At 20 dp of scroll or more the compact top title shows; below that it is hidden.
        if (scrollY >= 20f.dpToPx()) {
            binding.llLearnProgressTitleTop.viewShow()
        } else {
            binding.llLearnProgressTitleTop.viewGone()
        }
    }

    // endregion

    // region 网络请求

    override fun getProgressSummaryTabSuccess(t: LearnProgressSummaryListBean) {
        dismissLoadingPage()

        // Assigned first because both initUI and the fragments built by populateTabs read it.
        userInfo = t.user_info
        initUI()
        populateTabs(t)
        setupIndicatorAndPager()
    }


    override fun getProgressSummaryTabFail(e: ApiException) {
        // On failure the loading page is replaced by an error page built from the exception.
        showErrorPage(e)
    }

    // endregion

    /**
     * vip
     */
    private fun getVipText(): String = if (userInfo?.is_vip == 1) "是" else "否"


    // region base

    override fun initViewAndData() {
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        loadData()

        // The back button and the compact title bar both close the screen.
        binding.btnLearnProgressBack.onClick { finish() }
        binding.llLearnProgressTitleTop.onClick { finish() }

        // Pull-to-refresh and load-more are both turned off on this layout.
        binding.refreshProgressDetail.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        binding.svProgressDetail.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onPageScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
    }

    override fun onReload() {
        super.onReload()
        // Repeats the request without calling showLoadingPage, unlike loadData.
        mPresenter.getProgressSummaryTab()
    }

    override fun loadPresenter(): LearnProgressSummaryPresenter = LearnProgressSummaryPresenter(this)

    // endregion

}
