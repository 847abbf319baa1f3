/*
 * Builds a square screen with a looping carousel of collection items, a rank list, and a row of
 * type tabs, each tab backed by a child WorkListFragment shown in one shared container.
 * initViewAndData builds the tabs and selects one, wires the refresh layout, rank list and
 * carousel, then asks the presenter for carousel and rank data. Results return through
 * getCollectionSuccess, getRankTabSuccess or failure. selectedTab ties the outer refresh layout to
 * the visible tab fragment. Carousel auto-scroll is a coroutine that feeds AutoScrollCollector
 * every 3 seconds, and that collector reads pageScrollState and binding from this class.
 */
package com.jz.jxzparents.ui.main.wall.square

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.rxbus.RxBus
import com.google.android.material.appbar.AppBarLayout
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentWorkSquareBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.WorkSquareCollectionBean
import com.jz.jxzparents.model.WorkSquareRankTabBean
import com.jz.jxzparents.ui.adapter.WorkV2CollectionAdapter
import com.jz.jxzparents.ui.adapter.WorkV2CollectionIndicatorAdapter
import com.jz.jxzparents.ui.adapter.WorkV2RankAdapter
import com.jz.jxzparents.ui.main.wall.HeadMovingListener
import com.jz.jxzparents.ui.main.wall.classpage.ClassPageListActivity
import com.jz.jxzparents.ui.main.wall.square.list.WorkListFragment
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.TypeTabView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.abs

/**
 *
 * 作品广场
 *
 */
@SensorsDataFragmentTitle(title = "作品广场")
class WorkSquareFragment : BaseFragment<FragmentWorkSquareBinding, WorkSquarePresenter>(),
    WorkSquareView {

    companion object {
        @JvmStatic
        fun newInstance(): WorkSquareFragment {
            return WorkSquareFragment()
        }
    }

    /**
     * The three adapters stay null until setupRankList and setupCollectionPager create them; later
     * code reaches them with ?. so calls made earlier do nothing.
     */
    private var rankAdapter: WorkV2RankAdapter? = null
    private var collectionAdapter: WorkV2CollectionAdapter? = null
    private var collectionIndicatorAdapter: WorkV2CollectionIndicatorAdapter? = null

    /**
     * Collapse distance in pixels at which the shadow appears. getCollectionSuccess sets it to
     * 235dp when there are carousel items and to 0 when there are none.
     */
    private var heightThreshold: Int = 235f.dpToPx()
    /**
     * Index into tabFragments, written only by showFragment. Refresh, load-more and reload read it
     * with getOrNull, so an index outside the list is skipped.
     */
    private var selectedTab: Int = 0  //当前选择的tab
    /**
     * Holds the single auto-scroll coroutine. Null means none is running, which lets
     * getCollectionSuccess avoid starting a second one.
     */
    private var autoScrollJob: Job? = null
    /**
     * Public so AutoScrollCollector can read it. onPageScrollStateChanged keeps it current.
     */
    var pageScrollState: Int = ViewPager2.SCROLL_STATE_IDLE
    /**
     * Carousel position as an item index (pager position modulo list size), sent as position_id in
     * exposure events. It starts at 0.
     */
    private var currentPosition: Int = 0
    /**
     * Remembers whether the shadow is visible, so viewShow and viewGone are called only when
     * crossing the threshold, not on every offset change.
     */
    private var shadowShown: Boolean = false

    private var headMovingListener: HeadMovingListener? = null
    /**
     * One entry per tab in TypeTabView, in the same order, so a tab index selects its fragment.
     */
    private val tabFragments: ArrayList<WorkListFragment> = arrayListOf() // tab页fragment集合
    /**
     * Copy of the last carousel list, used to find the item for exposure tracking by index.
     */
    private val collections: ArrayList<WorkSquareCollectionBean> = arrayListOf() //今日收藏数据集

    override fun loadPresenter() = WorkSquarePresenter(this)

    /**
     * Tabs are built before showFragment because it indexes tabFragments directly. The adapters
     * are created before loadData, because the success callbacks write into them through ?. and
     * would drop the data if they were still null.
     */
    override fun initViewAndData() {
        subscribeReadingTabEvent()
        setupTypeTabs()
        // 活动tab 展示内容
        if (Constants.isOpenActivityTab) {
            // With the activity tab enabled, index 0 is "活动" and index 1 is "全部", the tab added as
            // checked. Without it, "全部" is index 0.
            showFragment(1)
        } else {
            showFragment(0)
        }

        setupRefresh()
        setupRankList()
        setupCollectionPager()
        loadData()
        subscribeWallClickEvent()
    }

    private fun subscribeReadingTabEvent() {
        // The Boolean payload is ignored. The tabs are rebuilt because
        // LocalRemark.isShowReadingTab may have changed, which changes the tab count and every
        // later index.
        RxBus.getDefault().subscribe(this, "tag_is_show_reading_tab", object : RxBus.Callback<Boolean>(){
            override fun onEvent(isSuccess: Boolean?) {
                // 重置tab
                setupTypeTabs()
                // 活动tab 展示内容
                if (Constants.isOpenActivityTab) {
                    showFragment(1)
                } else {
                    showFragment(0)
                }
            }
        })
    }

    /**
     * 初始化作品广场细分type tab 栏
     */
    private fun setupTypeTabs() {
        // Old child fragments are removed from the manager before the list is cleared; otherwise
        // they would stay attached in the container with no tab pointing at them.
        val removeFt = childFragmentManager.beginTransaction()
        tabFragments.forEach { removeFt.remove(it) }
        removeFt.commitAllowingStateLoss()
        tabFragments.clear()
        binding.rlvWorkTypeTab.clean()
        // 塞页面 集合
        if (Constants.isOpenActivityTab) {
            // This order must match the add calls below. For example, with the activity tab on and
            // reading off, index 3 is "专注力" and maps to newInstance(1, "8", "", 7).
            tabFragments.add(
                WorkListFragment.newInstance(
                    4,
                    "", ""
                )
            )
        }
        tabFragments.add(
            WorkListFragment.newInstance(
                1,
                "0", ""
            )
        )
        tabFragments.add(
            WorkListFragment.newInstance(
                1,
                "6", ""
            )
        )
        if(LocalRemark.isShowReadingTab) {
            tabFragments.add(
                WorkListFragment.newInstance(
                    1,
                    "8", ""
                )
            )
        }
        tabFragments.add(
            WorkListFragment.newInstance(
                1,
                "8", "", 7
            )
        )
        tabFragments.add(
            WorkListFragment.newInstance(
                1,
                "11", ""
            )
        )
        // Each child loads more but does not refresh by itself. The outer refresh layout drives it
        // through refreshData and loadMoreData.
        for (item in tabFragments) {
            item.setLoadMoreEnable(true) // 支持加载更多
            item.setRefreshEnable(false)
        }
        // 塞tab 集合
        binding.rlvWorkTypeTab.apply {
            if (Constants.isOpenActivityTab) {
                add("活动", false, true)
            }
            add("全部", true)
            add("写字")
            if(LocalRemark.isShowReadingTab) {
                add("阅读")
            }
            add("专注力")
            add("口才")
            update()
            // p is the tab's index and goes straight into showFragment, which relies on tabs and
            // fragments sharing order.
            callBack = object : TypeTabView.CallBack {
                override fun onChecked(p: Int, title: String?) {
                    showFragment(p)
                    trackTabClick(title)
                }
            }
        }
    }

    /**
     * 今日收藏 轮播
     */
    private fun setupCollectionPager() {
        collectionAdapter = WorkV2CollectionAdapter()
        // The pager loops, so adapter positions run past the list size and are wrapped with
        // modulo. With 3 items, position 301 gives item 1 and position_id "2", which is 1-based.
        collectionAdapter?.setOnItemChildClickListener { ad, view, position ->
            if (collectionAdapter?.data == null) {
                return@setOnItemChildClickListener
            }
            val item = ad.data[position % ad.data.size]
            if (item !is WorkSquareCollectionBean) return@setOnItemChildClickListener
            // 神策
            SAMananger.event("JZD_JobClick", JSONObject().apply {
                put("page_name", "作品广场")
                put("module_name", "今日收藏")
                put("position_id", (position % ad.data.size + 1).toString() ?: "")
                put("poster_id", item.user_id.toString() ?: "")
                put("poster_name", item.nickname)
                put("chapter_id", item.chapter_id.toString() ?: "")
                put("product_type", item.product_type)
                put("product_id", item.product_id)
                put("work_id", item.id.toString() ?: "")
            })
            // The user-info views have no action here. Only a tap on the item root records
            // daka_source and opens item.link in the H5 page.
            when (view.id) {
                // 点击用户信息
                R.id.ll_item_work_v2_banner_user_info,
                R.id.tv_item_work_v2_banner_name,
                R.id.avatar_item_work_v2_banner -> {
                }
                //点击bg
                R.id.cl_item_work_v2_banner_root -> {
                    SAMananger.daka_source = "今日推荐"
                    startCommonH5Act(item.link, true)
                }
            }
        }
        binding.vpWorkV2Collection.adapter = collectionAdapter
        // One callback keeps the indicator dots, exposure tracking and the scroll state used by
        // auto-scroll in step with the pager.
        binding.vpWorkV2Collection.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // The pager position is mapped onto the indicator with modulo. Only the old and new
            // dots are redrawn. With 4 items, position 401 selects dot 1.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val indicatorAdapter = collectionIndicatorAdapter ?: return
                val oldSelected = indicatorAdapter.curSelected
                val newSelected = position % indicatorAdapter.data.size
                indicatorAdapter.run {
                    curSelected = newSelected
                    notifyItemChanged(oldSelected)
                    notifyItemChanged(newSelected)
                }
                // 处理埋点
                if (newSelected >= 0 && newSelected < collections.size) {
                    currentPosition = newSelected
                    trackCollectionExposure(collections[currentPosition])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // AutoScrollCollector only advances when this value is SCROLL_STATE_IDLE, so a
                // drag in progress is not overridden.
                pageScrollState = state
            }
        })
        collectionIndicatorAdapter = WorkV2CollectionIndicatorAdapter()
        binding.indicatorWorkV2Collection.adapter = collectionIndicatorAdapter
        binding.indicatorWorkV2Collection.addSpaceDivider(6f, false)
        // With no item animator, notifyItemChanged swaps the dot state without a change animation.
        binding.indicatorWorkV2Collection.itemAnimator = null
    }

    /**
     * The two requests are independent. Each result arrives through its own success callback, and
     * either one may trigger failure.
     */
    private fun loadData() {
        mPresenter.getCollection()
        mPresenter.getRankTab()
    }

    private fun setupRefresh() {
        binding.refreshWorkV2.run {
            setLoadingHeaderTextColor(R.color.white)
            // Of these callbacks only onHeaderMoving acts. It forwards the header offset and
            // height to headMovingListener, which is set through setOnHeadMovingListener and
            // cleared in onDetach.
            setOnMultiListener(object : OnMultiListener {
                override fun onFooterMoving(
                    footer: RefreshFooter?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                }

                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                    headMovingListener?.onHeadMovingCallback(offset, headerHeight)
                }

                override fun onHeaderReleased(
                    header: RefreshHeader?,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onHeaderStartAnimator(
                    header: RefreshHeader?,
                    headerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onFooterReleased(
                    footer: RefreshFooter?,
                    footerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onFooterStartAnimator(
                    footer: RefreshFooter?,
                    footerHeight: Int,
                    extendHeight: Int
                ) {
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                @SuppressLint("RestrictedApi")
                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {

                }

                override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {
                }

                override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
                }
            })
            // finishRefresh and finishLoadMore run right after the requests are issued. They do
            // not wait for the data, so the spinner closes at once.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    loadData()
                    tabFragments.getOrNull(selectedTab)?.refreshData()
                    binding.refreshWorkV2.finishRefresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    tabFragments.getOrNull(selectedTab)?.loadMoreData()
                    binding.refreshWorkV2.finishLoadMore()
                }
            })
        }
        // The rank header turns transparent 10dp past the threshold, and the shadow shows at the
        // threshold itself. With a 235dp threshold, an offset of -240dp shows the shadow on a
        // white background, and -245dp turns it transparent. With an empty carousel the threshold
        // is 0, so the shadow shows even at offset 0.
        binding.appbarWorkV2.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.layoutWorkV2RankRoot?.setBackgroundResource(
                if (abs(verticalOffset) >= heightThreshold + 10f.dpToPx()) {
                    R.color.transparent
                } else {
                    R.color.white
                }
            )
            if (abs(verticalOffset) >= heightThreshold) {
                if (!shadowShown) {
                    binding.shadowWorkV2?.viewShow(true)
                    shadowShown = true
                }
            } else {
                if (shadowShown) {
                    binding.shadowWorkV2?.viewGone()
                    shadowShown = false
                }
            }
        })
    }

    private fun setupRankList() {
        // Review mode only changes the section title text.
        binding.tvWorkSquareRankTitle.text =
            if (Constants.isReviewMode) {
                "精选榜单"
            } else {
                "推荐榜单"
            }
        rankAdapter = WorkV2RankAdapter()
        // Type 6 opens the class works list. Any other type opens item.link with
        // "&show_reading_tab=1" or "=0" appended, so the link must already carry a query string
        // for the parameter to parse.
        rankAdapter?.setOnItemClickListener { ad, view, position ->
            if (rankAdapter?.data == null) return@setOnItemClickListener
            val item = ad.data[position]
            if (item is WorkSquareRankTabBean) {
                // 神策
                SAMananger.event("JZD_JobClick", JSONObject().apply {
                    put("page_name", "作品广场")
                    put("module_name", "推荐榜单")
                    put("rank_id", item.type.toString() ?: "")
                    put("rank_name", (item.title ?: ""))
                })
                if (item.type == 6) {
                    // 打开班级作品页面
                    startAct(ClassPageListActivity::class.java)
                } else {
                    val readTabUrl = "&show_reading_tab=${if (LocalRemark.isShowReadingTab) 1 else 0}"
                    startCommonH5Act(item.link + readTabUrl)
                }
            }
        }
        binding.rlvWorkV2Rank.adapter = rankAdapter
        binding.rlvWorkV2Rank.addSpaceDivider(10f, false)
    }

    /**
     * 订阅作品墙点击事件，上报轮播曝光
     */
    private fun subscribeWallClickEvent() {
        // A wall click sends an exposure with no item details, only page_name and the current
        // position_id.
        RxBus.getDefault().subscribe(
            this,
            "tag_wall_click",
            object : RxBus.Callback<Boolean>() {
                override fun onEvent(isSuccess: Boolean?) {
                    LogUtil.e("topic", "WorkSquareFragment--onEvent:$isSuccess")
                    trackCollectionExposure(null)
                }
            })
    }

    /**
     * 页面可见时上报轮播曝光
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        LogUtil.e("topic", "WorkSquareFragment--setMenuVisibility:$menuVisible")
        if (menuVisible) {
            trackCollectionExposure(null)
        }
    }

    /**
     * 神策：banner轮播曝光
     */
    private fun trackCollectionExposure(bean: WorkSquareCollectionBean?) {
        // position_id here is the 0-based currentPosition, while click events send a 1-based
        // position. Item fields are added only when a bean is passed.
        SAMananger.event("JZD_JobView", JSONObject().apply {
            put("page_name", "作品广场")
            put("position_id", currentPosition)
            if (bean != null) {
                put("poster_id", bean.user_id.toString() ?: "")
                put("poster_name", bean.nickname)
                put("chapter_id", bean.chapter_id.toString() ?: "")
                put("product_type", bean.product_type)
                put("product_id", bean.product_id)
            }
        })
    }

    /**
     * 神策：tab点击
     */
    private fun trackTabClick(buttonName: String?) {
        SAMananger.event("JZD_JobClick", JSONObject().apply {
            put("page_name", "作品广场")
            put("module_name", "作品列表")
            put("button_name", buttonName ?: "")
        })
    }

    /**
     * Reloads like a pull-to-refresh, but does not touch the refresh layout's state.
     */
    override fun onReload() {
        super.onReload()
        loadData()
        tabFragments.getOrNull(selectedTab)?.refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every RxBus subscription registered with this fragment as owner, including the
        // reading-tab and wall-click ones. Any exception is only printed.
        try {
            RxBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so header offsets are no longer forwarded to a listener that may be
        // gone.
        headMovingListener = null
    }

    override fun failure(e: ApiException) {
        // Any presenter failure, from either request, replaces the page with the error view.
        showErrorMsgPage()
    }

    override fun getCollectionSuccess(list: List<WorkSquareCollectionBean>) {
        dismissLoadingPage()

        collections.clear()
        collections.addAll(list)
        collectionAdapter?.setList(list)
        collectionIndicatorAdapter?.setList(list)

        // Dots show only for two or more items. The pager shows for one or more.
        binding.indicatorWorkV2Collection.viewShow(list.isNullOrEmpty().not() && list.size > 1)
        binding.vpWorkV2Collection.viewShow(list.isNullOrEmpty().not())
        // Starting at list.size * 100 lands on item 0, because for 5 items 500 % 5 = 0. That keeps
        // the first dot and the first exposure consistent.
        if (list.isNullOrEmpty().not() && list.size > 1) {
            // 设置较大的初始位置，使轮播可持续向后滚动
            binding.vpWorkV2Collection.setCurrentItem(list.size * 100, false)
        }

        // 控制自动轮播
        if (list.isNullOrEmpty().not() && list.size > 1) {
            // The job runs in lifecycleScope, so it ends with the fragment's lifecycle. A repeat
            // load with two or more items keeps the running job, and a load with fewer cancels it.
            // Each value waits 3000 ms before being emitted, so the first advance comes 3 seconds
            // after start.
            if (autoScrollJob == null) {
                autoScrollJob = lifecycleScope.launch {
                    (0..Int.MAX_VALUE).asFlow() // 自动轮播
                        .onEach { delay(3000) }
                        .collect(AutoScrollCollector(this@WorkSquareFragment))
                }
            }
        } else {
            autoScrollJob?.cancel()
            autoScrollJob = null
        }
        // A threshold of 0 with no carousel makes the shadow logic treat the bar as already
        // collapsed.
        heightThreshold = if (list.isNullOrEmpty().not()) {
            235f.dpToPx()
        } else {
            0
        }
    }

    override fun getRankTabSuccess(list: List<WorkSquareRankTabBean>) {
        // The rank list has no empty-state handling; an empty list just shows no items.
        rankAdapter?.setList(list)
    }

    fun setOnHeadMovingListener(headMovingListener: HeadMovingListener) {
        this.headMovingListener = headMovingListener
    }

    /**
     * index must be inside tabFragments, because tabFragments[index] throws otherwise. Pending
     * transactions run first so that isAdded reflects earlier commits, such as the removals in
     * setupTypeTabs. Other added fragments are hidden. The target is shown if already added, and
     * added to fly_work_list otherwise.
     */
    fun showFragment(index: Int) {
        selectedTab = index
        val ft = childFragmentManager.beginTransaction()
        childFragmentManager.executePendingTransactions() // 先执行挂起的事务
        for (i in tabFragments.indices) { // 集合 hide
            if (i != index) {
                val f = tabFragments[i]
                if (f.isAdded) {
                    ft.hide(f)
                }
            }
        }
        val fragment = tabFragments[index]
        if (fragment.isAdded) { // 已添加的fragment不再重复add
            ft.show(fragment) // 新fragment show
        } else {
            ft.add(R.id.fly_work_list, fragment) // 新fragment add
        }
        // commitAllowingStateLoss lets this run even after state is saved, for example from the
        // RxBus callback.
        ft.commitAllowingStateLoss()
    }
}
