/*
 * Hosts the app's four main tabs, routes launch and deep-link intents to other screens, and
 * triggers ad fetches for each tab. initViewAndData builds the fragments and the bottom tab bar
 * first, then handles the launch intent, then asks the presenter for user info, config, push
 * settings and an update check; results come back through the MainView callbacks. Tab clicks go
 * through selectTab and showFragment, then switchBannerLoop; changePage runs the same two steps
 * from code. curPage is shared state: selectTab compares against it to skip reselecting the
 * current tab, and showFragment sets it. RxBus subscriptions and the phone-call listener are
 * registered in setup and released in both finish and onDestroy.
 */
package com.jz.jxzparents.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.RouterConfig
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityMainBinding
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.AdInfoBean
import com.jz.jxzparents.model.ExtBean
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.model.mine.MineBean
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.player.tools.PhoneCallStatusManager
import com.jz.jxzparents.ui.main.home.HomeFragment
import com.jz.jxzparents.ui.main.mine.MineFragment
import com.jz.jxzparents.ui.main.school.SchoolFragment
import com.jz.jxzparents.ui.main.wall.WallFragment
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.review.ReviewSubmitWorkActivity
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import com.jz.jxzparents.utils.BuglyUtils
import com.jz.jxzparents.utils.GlobalNewAdManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.utils.UpgradeManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * The activity is the MainView for its MainPresenter; presenter results arrive through
 * initSuccess, submitSuccess and the two failure callbacks.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainPresenter>(), MainView {

    /**
     * Each value is an index shared by the fragments list, tabTitles and tabIcons, so the four
     * lists must keep the order Home, School, Wall, Mine.
     */
    enum class Page(val value: Int) {
        Home(0), School(1), Wall(2), Mine(3)
    }

    /**
     * Index of the fragment currently shown. It starts at 0, so initTabs shows Home first, and
     * only showFragment changes it.
     */
    var curPage = 0
    /**
     * Set once in initViewAndData, after the status bar is made transparent.
     */
    var mStatusBarHeight = 0
    /**
     * Assigned in initTabs; switchBannerLoop checks homeFragment with isInitialized before calling
     * it.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var wallFragment: WallFragment
    lateinit var schoolFragment: SchoolFragment
    lateinit var mineFragment: MineFragment

    /**
     * The adapter's getCount returns this list's size, so it fixes the tab count at four;
     * selectTab sends the same strings as analytics tab names.
     */
    private val tabTitles = listOf("首页", "家长学堂", "作品墙", "我的")
    private val tabIcons = listOf(
        R.drawable.selector_main_tab_home,
        R.drawable.selector_main_tab_schooll,
        R.drawable.selector_main_tab_wall,
        R.drawable.selector_main_tab_mine
    )

    /**
     * Guards PhoneCallStatusManager against double registration: onStart can run many times, and
     * both finish and onDestroy try to unregister.
     */
    private var phoneCallRegistered = false

    /**
     * Filled in Page order (Home, School, Wall, Mine), which differs from the field declaration
     * order; showFragment indexes it by Page value.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Keeps the indicator's selected tab; handlePageSelected makes the title views run onSelected
     * and onDeselected, which toggle the icon state.
     */
    private val containerHelper = FragmentContainerHelper()

    override fun loadPresenter(): MainPresenter {
        return MainPresenter(this)
    }

    /**
     * 注册 RxBus 事件
     */
    private fun registerRxBusEvents() {
        // The subscription is keyed to this activity and is removed in finish and onDestroy.
        RxBus.getDefault().subscribe(this,
            "tag_login_success",
            object : RxBus.Callback<Boolean>() {
                // After login, the user's mine info is fetched again, the update check reruns,
                // splash info is refreshed with the flag set to true, and push settings are
                // reported.
                override fun onEvent(isSuccess: Boolean) {
                    //登录成功后更新用户信息
                    mPresenter.getMineInfo()
                    mPresenter.checkUpdate()
                    LocalBeanInfo.httpRefreshSplashInfo(true)
                    mPresenter.reportPushSetting()
                }
            })
        RxBus.getDefault().subscribe(this,
            "tag_login_out",
            object : RxBus.Callback<Boolean>() {
                // Logout only reruns the update check and splash refresh; mine info and push
                // settings are not reported again.
                override fun onEvent(isSuccess: Boolean) {
                    mPresenter.checkUpdate()
                    LocalBeanInfo.httpRefreshSplashInfo(true)
                }
            })
    }

    /**
     * Sends the analytics event and fetches the tab's ads on every tap, then returns early if the
     * tab is already current. For example, tapping Home while on Home refetches Home ads but
     * starts no fragment transaction.
     */
    private fun selectTab(index: Int) {
        SAMananger.event("JZD_TabBarClick", "tab_name",
                when(index) {
                    Page.Home.value -> "首页"
                    Page.School.value -> "家长学堂"
                    Page.Wall.value -> "作品墙"
                    Page.Mine.value -> "我的"
                    else -> ""
                }
        )

        if (index == Page.Home.value) {
            fetchAdInfo(GlobalNewAdManager.AdMode.Home)
            if (index == curPage) return
        } else if (index == Page.School.value) {
            fetchAdInfo(GlobalNewAdManager.AdMode.Study)
            if (index == curPage) return
        } else if (index == Page.Wall.value) {
            // The wall-click event is posted before the early return, so Wall gets it on a re-tap
            // too.
            RxBus.getDefault().post(true, "tag_wall_click")
            fetchAdInfo(GlobalNewAdManager.AdMode.WorkList)
            if (index == curPage) return
        } else if (index == Page.Mine.value) {
            fetchAdInfo(GlobalNewAdManager.AdMode.Mine)
            if (index == curPage) return
        }
        // Moves the indicator to the new tab before the fragment swap; an initial selection is
        // made separately in initTabs.
        containerHelper.handlePageSelected(index)
        showFragment(index)
    }

    /**
     * Hides every other added fragment and shows or adds the target in one transaction, so
     * fragments keep their state across tab switches instead of being recreated.
     */
    private fun showFragment(index: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Flushes earlier commits so isAdded is current. Without it, a fragment committed moments
        // before would still read as not added and could be added a second time.
        supportFragmentManager.executePendingTransactions()
        for (i in fragments.indices) {
            if (i != index) {
                val fragment = fragments[i]
                if (fragment.isAdded) {
                    transaction.hide(fragment)
                }
            }
        }
        // All four instances exist from the start, but each is added to fl_main only the first
        // time its tab is shown.
        val fragment = fragments[index]
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_main, fragment)
        }
        // Allowing state loss lets the switch go through even after state is saved, for example
        // when onNewIntent or a delayed coroutine changes the page.
        transaction.commitAllowingStateLoss()
        // curPage is updated at once, although the committed transaction runs later.
        curPage = index
    }

    // 只有首页显示时轮播 banner
    private fun switchBannerLoop(index: Int) {
        // Exceptions from the banner calls are swallowed, so a failed start or stop never breaks
        // tab switching.
        try {
            if (::homeFragment.isInitialized) {
                // Only index 0 (Home) runs the banner; any other tab stops it.
                if (index == 0) {
                    homeFragment.startBannerLoop()
                } else {
                    homeFragment.stopBannerLoop()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The MineBean argument is not read; a successful mine-info load only refreshes the crash
     * reporter's user info.
     */
    override fun initSuccess(data: MineBean?) {
        BuglyUtils.initUserInfo()
    }

    /**
     * Null data does nothing. Otherwise it stores the reading-tab flag, posts
     * tag_is_show_reading_tab so listeners can re-read it, and may start the upgrade check.
     */
    override fun submitSuccess(data: UserMainInfoBean?) {
        if(data != null){
            val curVersionCode = SystemUtil.getAppVersionInfo(this).versionCode
            // Only a value of 1 shows the reading tab; any other value hides it.
            LocalRemark.showReadingTab = data.show_reading_tab == 1
            RxBus.getDefault().post(true, "tag_is_show_reading_tab")

            data.app?.let {
                // Upgrades when the server version is newer or forced. For example, installed 120
                // and server 121 triggers the check, and server 120 with forceupdate 1 still
                // triggers it.
                if(it.versioncode > curVersionCode || it.forceupdate == 1){
                    UpgradeManager.newInstance().check(this, it, true)
                }
            }
        }
    }

    /**
     * Failures are ignored; the current state and UI stay as they were.
     */
    override fun submitFailure(msg: String?) {
    }

    /**
     * Init failures are ignored as well.
     */
    override fun initFailure(exception: ApiException?) {
    }

    /**
     * Order matters: tabs and fragments must exist before handleRouterIntent, because a route can
     * call changePage, which needs fragments and containerHelper.
     */
    override fun initViewAndData() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.transparentStatusBar()
        mStatusBarHeight = statusBarHeight
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        initTabs()

        LocalBeanInfo.httpRefreshUserInfo()
        LocalBeanInfo.httpRefreshSplashInfo()
        registerRxBusEvents()

        handleRouterIntent(intent)

        mPresenter.getMineInfo()
        mPresenter.updateAppConfig(this)
        mPresenter.reportPushSetting()
        mPresenter.checkUpdate()

        AudioPlayerManager.instance.addPlayProgressListener()
        // Runs in lifecycleScope, so the first Home ad fetch is cancelled if the activity is
        // destroyed within that second.
        lifecycleScope.launch {
            // 延时1s，第一次获取广告信息
            delay(1000)
            fetchAdInfo(GlobalNewAdManager.AdMode.Home)
        }
    }

    /**
     * Builds the fragments and a MagicIndicator navigator whose custom title views are
     * icon-and-text tabs, then selects and shows the first tab.
     */
    private fun initTabs() {
        homeFragment = HomeFragment.newInstance()
        wallFragment = WallFragment.newInstance()
        schoolFragment = SchoolFragment.newInstance()
        mineFragment = MineFragment.newInstance()
        fragments.add(homeFragment)
        fragments.add(schoolFragment)
        fragments.add(wallFragment)
        fragments.add(mineFragment)

        //设置Tabs
        binding.tabsMain.setBackgroundColor(Color.WHITE)
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the four tabs evenly across the bar's width instead of scrolling.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // Inflated with no parent; the view is given to CommonPagerTitleView through
                // setContentView.
                val tabView = LayoutInflater.from(context).inflate(R.layout.viewgroup_bottom_tab, null)
                val ivLogo = tabView.findViewById<ImageView>(R.id.iv_tab_logo)
                val tvTitle = tabView.findViewById<TextView>(R.id.tv_tab_title)
                ivLogo.setImageResource(tabIcons[index])
                tvTitle.text = tabTitles[index]
                titleView.setContentView(tabView)
                // A click both switches the tab and updates the banner loop, which is what
                // changePage does from code; the view is passed to the analytics click tracker.
                titleView.setOnClickListener { view ->
                    selectTab(index)
                    switchBannerLoop(index)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                // Only the selection callbacks change the icon's selected state for the selector
                // drawable; onLeave and onEnter do nothing, so there is no swipe animation.
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        ivLogo.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivLogo.isSelected = false
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                return titleView
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            // No indicator is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.tabsMain.navigator = navigator
        containerHelper.attachMagicIndicator(binding.tabsMain)
        // Selects tab 0 without animation, then shows curPage, which is 0 (Home) at this point.
        containerHelper.handlePageSelected(0, false)
        showFragment(curPage)
    }

    /**
     * setIntent stores the new intent so later getIntent calls see it; routing runs first, then an
     * optional tab switch from intent_position.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleRouterIntent(intent)

        // -1 marks a missing position; values outside 0..3 become Home through toPage.
        val position = intent?.getIntExtra("intent_position", -1) ?: -1
        if (position != -1) {
            changePage(toPage(position))
        }
    }

    /**
     * Maps a stored tab number to a Page; any unknown number, for example 7, falls back to Home.
     */
    private fun toPage(page: Int): Page {
        when (page) {
            0 -> return Page.Home
            1 -> return Page.School
            2 -> return Page.Wall
            3 -> return Page.Mine
            else -> return Page.Home
        }
    }

    /**
     * Works in two stages: a URI path is turned into extras plus a route code, then the route code
     * is dispatched, so deep links and extra-only intents share one dispatch. A null intent leaves
     * page null, which passes the zero check but matches no branch.
     */
    private fun handleRouterIntent(intent: Intent?) {
        var page: Int? = intent?.getIntExtra("intent_page", 0)
        val uri = intent?.data
        if (intent != null && uri != null) {
            val path = uri.path ?: ""
            if (path == RouterConfig.HOME_INDEX) {
                // intent_page is reused: it was first read as the route code, and here it is
                // overwritten with the tab position from home_page, with 0 for a missing or
                // non-numeric value. For example, home_page=2 leads to changePage(Wall) after the
                // delay.
                intent.putExtra("intent_page", uri.getQueryParameter("home_page")?.toIntOrNull() ?: 0)
                page = RouterConfig.Page.HOME_INDEX_PAGE
            } else if (path == RouterConfig.WRITE_SUBMIT) {
                // Query values are copied into extras so the dispatch below reads deep links and
                // extra-launched intents the same way; a missing parameter is stored as null and
                // later read as an empty string.
                intent.putExtra("intent_chapter_id", uri.getQueryParameter("chapter_id"))
                intent.putExtra("intent_work_id", uri.getQueryParameter("work_id"))
                intent.putExtra("last_page", uri.getQueryParameter("page_source"))
                page = RouterConfig.Page.WRITE_SUBMIT_PAGE
            } else if (path == RouterConfig.REVIEW_SUBMIT_WORK) {
                intent.putExtra("intent_chapter_id", uri.getQueryParameter("chapter_id"))
                intent.putExtra("intent_camp_id", uri.getQueryParameter("camp_id"))
                intent.putExtra("last_page", uri.getQueryParameter("page_source"))
                page = RouterConfig.Page.REVIEW_SUBMIT_WORK_PAGE
            } else if (path == RouterConfig.GOODS_DETAIL) {
                intent.putExtra("intent_goods_id", uri.getQueryParameter("goods_id"))
                intent.putExtra("yx_reward_id", uri.getQueryParameter("yx_reward_id"))
                intent.putExtra("yx_act_id", uri.getQueryParameter("yx_act_id"))
                page = RouterConfig.Page.GOODS_DETAIL_PAGE
            } else if (path == RouterConfig.PRODUCT_DETAIL) {
                intent.putExtra("intent_product_id", uri.getQueryParameter("product_id"))
                intent.putExtra("intent_product_type", uri.getQueryParameter("product_type"))
                page = RouterConfig.Page.PRODUCT_DETAIL_PAGE
            } else if (path == RouterConfig.VIP_BUY) {
                intent.putExtra("intent_product_id", uri.getQueryParameter("product_id"))
                intent.putExtra("intent_product_type", uri.getQueryParameter("product_type"))
                intent.putExtra("intent_act_id", uri.getQueryParameter("act_id"))
                intent.putExtra("intent_act_type", uri.getQueryParameter("act_type"))
                page = RouterConfig.Page.VIP_BUY_PAGE
            }
        }

        // Route code 0 means there is nothing to route, and the activity just shows its tabs.
        if (page != 0) {
            val workId = intent?.getStringExtra("intent_work_id") ?: ""
            val chapterId = intent?.getStringExtra("intent_chapter_id") ?: ""
            val campId = intent?.getStringExtra("intent_camp_id") ?: ""
            val productId = intent?.getStringExtra("intent_product_id") ?: ""
            val productType = intent?.getStringExtra("intent_product_type") ?: ""
            val actId = intent?.getStringExtra("intent_act_id") ?: ""
            val actType = intent?.getStringExtra("intent_act_type") ?: ""

            // Only SPLASH_ADVERT_PAGE_CLICK reads this nav type.
            val type = intent?.getIntExtra("intent_nav_type", 0)
            LogUtil.e("page -- $page -- $type")
            when (page) {
                RouterConfig.Page.HOME_INDEX_PAGE -> { // 通用跳转到首页, uri指定首页位置
                    val pos = intent?.getIntExtra("intent_page", 0) ?: 0
                    // The 600 ms delay runs in lifecycleScope and is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        delay(600L)
                        changePage(toPage(pos))
                    }
                }
                RouterConfig.Page.WRITE_SUBMIT_PAGE -> { //去写作上传作品
                    // Records where the check-in came from, with a default label when page_source
                    // is missing.
                    SAMananger.daka_source = intent?.getStringExtra("last_page") ?: "家长端其他"
                    val arg = Bundle()
                    arg.putString("intent_chapter_id", chapterId)
                    arg.putString("intent_work_id", workId)
                    startActByAuth(WriteActivity::class.java, arg)
                }
                RouterConfig.Page.REVIEW_SUBMIT_WORK_PAGE -> { //去评论区上传作品
                    SAMananger.daka_source = intent?.getStringExtra("last_page") ?: "家长端其他"
                    val arg = Bundle()
                    arg.putString("intent_chapter_id", chapterId)
                    arg.putString("intent_camp_id", campId)
                    startActByAuth(ReviewSubmitWorkActivity::class.java, arg)
                }
                RouterConfig.Page.PRODUCT_DETAIL_PAGE -> { // 产品详情
                    startCommonDetailAct(productId, productType)
                }
                RouterConfig.Page.VIP_BUY_PAGE -> {
                    VipBuyActivity.start(this, productId, productType, actId, actType)
                }
                RouterConfig.Page.GOODS_DETAIL_PAGE -> {
                    val goodsId = intent?.getStringExtra("intent_goods_id") ?: ""
                    val yxRewardId = intent?.getStringExtra("yx_reward_id") ?: ""
                    val yxActId = intent?.getStringExtra("yx_act_id") ?: ""
                    // The goods id is appended right after the base URL, then the activity and
                    // reward ids as query parameters. For example, goods 9, act 4 and reward 7
                    // give base + "9&yx_act_id=4&yx_reward_id=7"; missing ids become empty values.
                    val url = RunEnvironmentConfig.h5PointGoodsDetail + goodsId + "&yx_act_id=$yxActId&yx_reward_id=" + yxRewardId
                    startCommonH5Act(url, true, false)
                }
                // No URI path maps here, so this route comes only from extras. Nav type 2 opens a
                // detail page, 3 opens an H5 page, 5 launches a mini program, and any other type
                // does nothing.
                RouterConfig.Page.SPLASH_ADVERT_PAGE_CLICK -> { // 通用跳转产品详情
                    Log.i("MainRouter", "handleRouter: $type")
                    when (type) {
                        2 -> {
                            LogUtil.e(productId + " -- " + productType)
                            val recommendType = intent?.getStringExtra("intent_recommend_type") ?: ""
                            val recommendId = intent?.getStringExtra("intent_recommend_id") ?: ""
                            startCommonDetailAct(productId, productType, false, recommendId, recommendType)
                        }
                        3 ->
                            startCommonH5Act(
                                intent?.getStringExtra("intent_url") ?: "",
                                false,
                                false
                            )
                        5 -> {
                            val path = intent?.getStringExtra("intent_mini_program_path") ?: ""
                            val id = intent?.getStringExtra("intent_mini_program_origin_id") ?: ""
                            ShareUtil.launchMiniProgram(this, path, id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Listeners are released as soon as finish is called; onDestroy repeats the release, and the
     * phoneCallRegistered flag makes the second phone unregister a no-op.
     */
    override fun finish() {
        super.finish()
        // Listeners are released in finish and onDestroy, pairing with registerRxBusEvents and onStart.
        registerPhoneCallListener(false)
        RxBus.getDefault().unregister(this)
    }

    /**
     * The cleanup runs before super.onDestroy.
     */
    override fun onDestroy() {
        registerPhoneCallListener(false)
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Public way to switch tabs from code: same steps as a tab click, including the ad fetch and
     * the early return when the page is already current.
     */
    fun changePage(page: Page) {
        selectTab(page.value)
        switchBannerLoop(page.value)
    }

    /**
     * Registers on every start; the flag keeps repeat calls from registering twice, and the
     * listener stays until finish or onDestroy.
     */
    override fun onStart() {
        super.onStart()
        registerPhoneCallListener(true)
    }

    /**
     * 注册电话状态监听。
     */
    private fun registerPhoneCallListener(register: Boolean) {
        // True registers and false unregisters, each only when the flag shows the opposite state.
        if (register) {
            if (!phoneCallRegistered) {
                phoneCallRegistered = true
                PhoneCallStatusManager.instance.register(this)
            }
        } else {
            if (phoneCallRegistered) {
                phoneCallRegistered = false
                PhoneCallStatusManager.instance.unRegister(this)
            }
        }
    }

    /**
     * 检查广告
     */
    private fun fetchAdInfo(adLocation: GlobalNewAdManager.AdMode) {
        // Only the success callback acts on the result; the failure lambda is empty.
        GlobalNewAdManager.instance.fetchGlobalAdInfo(adLocation, {
            // Only the first popup ad is shown, and a null first entry is skipped.
            if(it.pop_list.isNotEmpty()) {
                val bean = it.pop_list[0]
                if (bean != null) {
                    GlobalNewAdManager.instance.showAdDialog(this@MainActivity, bean)
                }
            }
            // Only the first float ad is posted to listeners.
            if(it.float_list.isNotEmpty()) {
                GlobalNewAdManager.instance.postEvent(it.float_list[0])
            } else { // 接口不返回浮窗广告时，发送空的广告信息
                // The placeholder uses -1 for its numbers and empty fields elsewhere; its empty
                // image list hides the float. Request failures are ignored, so no event is posted
                // then.
                GlobalNewAdManager.instance.postEvent(
                    AdInfoBean(
                    ext = ExtBean(),
                    id = "",
                    jump_type = -1,
                    location = -1,
                    recommend_id = "",
                    recommend_type = -1,
                    title = "",
                    image = listOf(),
                    is_experiment = -1,
                    abtest_group = ""
                    )
                )
            }
        }, { })
    }

}
