/*
 * Shows a paged grid of works loaded through WorkListPresenter, with pull-to-refresh, load-more,
 * three mutually exclusive filter toggles and a like button per item. initViewAndData reads the
 * arguments, wires the listeners, checks the "best" filter and calls onReload, which goes through
 * loadData to the presenter; the presenter answers through the WorkListView callbacks in this
 * class. Each loaded batch updates `page` and the per-category cursors, and loadMoreData sends
 * both back. Likes change the item on screen at once and are undone by refreshLikeState if the
 * request fails. For type 4 an activity banner can be added as a list header, and scroll state is
 * shared with other screens over RxBus.
 */
package com.jz.jxzparents.ui.main.wall.square.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentWorkListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.WallActivityBean
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.ui.adapter.WallActivityBannerAdapter
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils
import org.json.JSONException
import org.json.JSONObject

class WorkListFragment : BaseFragment<FragmentWorkListBinding, WorkListPresenter>(), WorkListView, ScreenAutoTracker {

    /**
     * Each cursor holds the id of the last item of its category seen so far, and 0 until one is
     * seen. They are sent to loadMoreList only when type is 1 or -1 and show_page is "0"; every
     * other case sends zeros.
     */
    var last_cursor_reading = 0//阅读
    var last_cursor_writing = 0//写字
    var last_cursor_plan = 0//全部
    var last_cursor_concentrate = 0//专注力
    var last_cursor_eloquence = 0//口才
    /**
     * Read from the arguments: -1 shows the filter group, and 4 drops the empty view and may add
     * the activity banner header.
     */
    var type = 0
    var show_page_branch = 0
    private var bannerView: BannerViewPager<WallActivityBean>? = null
    /**
     * Set to 1 by the first-page callback and raised by one on each load-more success;
     * loadMoreData asks for page + 1. For example, after the first load page is 1, so the next
     * request is page 2, and once that succeeds page becomes 2.
     */
    var page = 1

    companion object {
        @JvmStatic
        fun newInstance(type: Int, show_page: String, chapter_id: String, show_page_branch: Int = 0) =
            WorkListFragment().apply {
                // These keys are read back in initViewAndData; a missing string becomes "" and a
                // missing int becomes 0.
                arguments = Bundle().apply {
                    putInt("intent_type", type)
                    putString("intent_show_page", show_page)
                    putString("intent_chapter_id", chapter_id)
                    putInt("intent_show_page_branch", show_page_branch)
                }
            }
    }

    var show_page = ""
    var chapter_id = ""
    /**
     * Both flags gate the finishRefresh/finishLoadMore calls in the callbacks. They are applied to
     * the refresh layout only in initViewAndData, so the setters must run before it for the layout
     * itself to change.
     */
    private var loadMoreEnabled = true
    private var refreshEnabled = true

    override fun loadActivityListFailure(e: ApiException) {
        ToastUtil.showShort(requireContext(), e.msg)
    }

    /**
     * Replaces the whole banner data set. Nothing is shown if bannerView is null, which is the
     * case unless the header was created for type 4.
     */
    override fun loadActivityListSuccess(data: List<WallActivityBean>) {
        activityList.clear()
        activityList.addAll(data)

        bannerView?.let { bnaner ->
            bnaner.viewShow()
            bnaner.setAdapter(bannerAdapter)
                .registerLifecycleObserver(lifecycle)
            // One item or none gets no page margin and no side reveal; two or more get a 12dp
            // margin and reveal widths of -12dp and 12dp.
            if (activityList.size <= 1) {
                bnaner.setPageMargin(BannerUtils.dp2px(0f))
                bnaner.setRevealWidth(BannerUtils.dp2px(0f), BannerUtils.dp2px(0f))
            } else {
                bnaner.setPageMargin(BannerUtils.dp2px(12f))
                bnaner.setRevealWidth(BannerUtils.dp2px(-12f), BannerUtils.dp2px(12f))
            }

            // The banner is built from activityList itself, so onActivityBannerClick bounds-checks
            // against the same list the pages came from.
            bnaner.create(activityList)

            bnaner.setOnPageClickListener(this::onActivityBannerClick)
        }
    }

    private val activityList = mutableListOf<WallActivityBean>()

    private val bannerAdapter by lazy {
        WallActivityBannerAdapter()
    }

    override fun loadPresenter(): WorkListPresenter {
        return WorkListPresenter(this)
    }

    /**
     * For each category, takes the id of the last matching item in this batch. A category with no
     * items in the batch keeps its old cursor. Reading (show_page 8) leaves out branch 7, which
     * goes to the concentration cursor instead. For example, writing items with ids 10 and 15 set
     * last_cursor_writing to 15.
     */
    fun resetLadtCursor(t: List<WorkListBean>) {
        val lastWriting = t.filter { it.show_page == 6 }.lastOrNull()
        last_cursor_writing = lastWriting?.id ?: last_cursor_writing

        val lastReading = t.filter { it.show_page == 8 && it.show_page_branch != 7 }.lastOrNull()
        last_cursor_reading = lastReading?.id ?: last_cursor_reading

        val lastPlan = t.filter { it.show_page == 0 }.lastOrNull()
        last_cursor_plan = lastPlan?.id ?: last_cursor_plan

        val lastCon = t.filter { it.show_page == 8 && it.show_page_branch == 7 }.lastOrNull()
        last_cursor_concentrate = lastCon?.id ?: last_cursor_concentrate

        val lastEloquence = t.filter { it.show_page == 11 }.lastOrNull()
        last_cursor_eloquence = lastEloquence?.id ?: last_cursor_eloquence

    }

    override fun loadInitListSuccess(t: List<WorkListBean>) {
        dismissLoadingPage()
        // A first-page load always restarts paging, whatever page had been reached.
        page = 1
        binding?.rlvWorkList?.setList(t)
        if (refreshEnabled)
            binding?.refresh?.finishRefresh()
        if (loadMoreEnabled)
            // An empty first page turns load-more off; any items turn it back on.
            binding?.refresh?.setEnableLoadMore(!t.isNullOrEmpty())
        resetLadtCursor(t)
    }

    override fun loadListMore(t: List<WorkListBean>) {
        // Raised before the batch is checked, so an empty batch still advances the page.
        page++
        binding?.rlvWorkList?.addAll(t)
        if (loadMoreEnabled) {
            binding?.refresh?.finishLoadMore()
            binding?.refresh?.setEnableLoadMore(!t.isNullOrEmpty())
        }
        resetLadtCursor(t)
    }

    override fun loadListFailure(msg: String) {
        // The full error page appears only when nothing is shown yet; otherwise the items already
        // loaded stay and only the indicators stop.
        if (binding?.rlvWorkList?.list.isNullOrEmpty()) showErrorMsgPage(msg)
        if (loadMoreEnabled)
            binding?.refresh?.finishLoadMore()
        if (refreshEnabled)
            binding?.refresh?.finishRefresh()
    }

    /**
     * The like change was applied before the request, so the failure path inverts it again.
     */
    override fun clickIsLikeFailure(e: ApiException) {
        ToastUtils.show(e.msg)

        // 失败回调恢复原样
        refreshLikeState()
    }


    /**
     * Stops both indicators and turns load-more off, so no further page is asked for after an
     * empty result.
     */
    override fun emptyList() {
        if (refreshEnabled)
            binding.refresh?.finishRefresh()
        if (loadMoreEnabled) {
            binding.refresh?.finishLoadMore()
            binding.refresh?.setEnableLoadMore(false)
        }
        dismissSkeletonLoadingPage()
    }

    override fun initViewAndData() {
        chapter_id = requireArguments().getString("intent_chapter_id") ?: ""
        show_page = requireArguments().getString("intent_show_page") ?: ""
        type = requireArguments().getInt("intent_type", 0)
        show_page_branch = requireArguments().getInt("intent_show_page_branch", 0)
        // The filter radio group is visible only for type -1.
        binding.rgWorkListFilter.viewShow(type == -1)
        // All three handlers act only when the button is pressed by the user, so changes made in
        // code do not start a reload.
        binding.rbtWorkListBest.setOnCheckedChangeListener { buttonView, isChecked ->
            onBestCheckedChanged(buttonView, isChecked)
        }

        binding.rbtWorkListLikeRank.setOnCheckedChangeListener { buttonView, isChecked ->
            onLikeRankCheckedChanged(buttonView, isChecked)
        }

        binding.rbtWorkListMyWork.setOnCheckedChangeListener { buttonView, isChecked ->
            onMyWorkCheckedChanged(buttonView, isChecked)
        }

        // Posts whether the first visible grid position is past 8, which other screens use to
        // switch the tab icon.
        binding.rlvWorkList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val first = (binding.rlvWorkList.layoutManager as? GridLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return
                RxBus.getDefault().post(first > 8, EventTag.updateWorkTabIcon)
            }
        })
        // Registered against this fragment and removed in onDestroy; it scrolls to the top only if
        // the list is not already there.
        RxBus.getDefault().subscribe(this, EventTag.workListScrolltoTop, object : RxBus.Callback<String>() {
            override fun onEvent(t: String) {
                val first = (binding?.rlvWorkList?.layoutManager as? GridLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: return
                if (first > 0) {
                    binding?.rlvWorkList?.scrollToPosition(0)
                }
            }
        })

        // The layout's enabled state comes from the flags as they are at this point.
        binding?.refresh?.setEnableRefresh(refreshEnabled)
        binding?.refresh?.setEnableLoadMore(loadMoreEnabled)


        binding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })


        // Type 4 removes the list's empty view.
        if (type == 4) {
            binding?.rlvWorkList?.removeEmptyView()
        }

        // Like, logo and title clicks all go to onItemChildClick, which acts only on the like icon
        // once the user is logged in.
        binding?.rlvWorkList?.listAdapter?.addChildClickViewIds(R.id.iv_item_islike, R.id.iv_item_logo, R.id.tv_item_title)
        binding?.rlvWorkList?.listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding?.rlvWorkList?.setOnItemClickListener {
            trackJobClick(it, getFilterLabel())
        }

        // The check is made in code, so the pressed-only handlers do not reload; the first load is
        // started by the onReload call below.
        binding?.rgWorkListFilter?.check(R.id.rbt_work_list_best)

        // The banner is added only while the activity tab is on and type is 4, and bannerView
        // stays null otherwise.
        if (Constants.isOpenActivityTab && type == 4) {
            val bannerViewgroup =
                LayoutInflater.from(context).inflate(R.layout.viewgroup_work_activity_banner, null)
            bannerView = bannerViewgroup.findViewById(R.id.banner_wall_activity)
            binding?.rlvWorkList?.listAdapter?.addHeaderView(bannerViewgroup)
        }
        onReload()
    }


    /**
     * Clearing the other two toggles first means the reload sends exactly one filter flag as 1.
     * Their listeners fire without a press, so they add no extra reload.
     */
    private fun onBestCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (button.isPressed) {
            binding.rbtWorkListMyWork.isChecked = false
            binding.rbtWorkListLikeRank.isChecked = false

            onReload()
        }
        // Tracking runs on every change, pressed or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    private fun onLikeRankCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (button.isPressed) {
            binding.rbtWorkListMyWork.isChecked = false
            binding.rbtWorkListBest.isChecked = false

            onReload()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    private fun onMyWorkCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (button.isPressed) {
            binding.rbtWorkListBest.isChecked = false
            binding.rbtWorkListLikeRank.isChecked = false
            onReload()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    /**
     * Index of the last item whose like was toggled, which refreshLikeState uses to undo it; -1
     * means none.
     */
    private var selectedPosition = -1

    /**
     * Logged-out users are sent to login, with a tracking event if they tapped like. Otherwise the
     * item's vote and count change at once, and the request is sent with 0 to like or 1 to cancel.
     * The count never drops below 0: a count of 0 with has_vote 1 stays 0 when cancelled.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!LocalRemark.isLogin()) {
            if (view.id == R.id.iv_item_islike) {
                SAMananger.eventOnUnlogin("作品墙", "点赞")
            }
            startLoginAct(false)
        } else {
            val item = binding?.rlvWorkList?.list?.get(position)
            item?.let {
                if (view.id == R.id.iv_item_islike) {
                    selectedPosition = position

                    if (it.has_vote != 1) {
                        // 点赞
                        trackJobClick(it, "点赞")
                        it.has_vote = 1
                        it.upvote_num = it.upvote_num + 1
                        mPresenter.setIsLike(it.id.toString(), 0, it.show_page, type, it.signup_id, it.activity_id)
                    } else {
                        // 取消点赞
                        trackJobClick(it, "取消点赞")
                        it.has_vote = 0
                        val newCount = it.upvote_num - 1
                        if (newCount >= 0) {
                            it.upvote_num = newCount
                        }
                        mPresenter.setIsLike(it.id.toString(), 1, it.show_page, type, it.signup_id, it.activity_id)
                    }

                    // With the banner header present, the item's index in the list and its adapter
                    // position differ by one, so the refresh targets position + 1.
                    val hasHeader = binding?.rlvWorkList?.listAdapter?.hasHeaderLayout() == true
                    binding?.rlvWorkList?.update(if (hasHeader) position + 1 else position)
                }
            }
        }
    }

    private fun onActivityBannerClick(view: View, position: Int) {
        if (!LocalRemark.isLogin()) {
            startLoginAct(false)
        } else {
            // Out-of-range positions and items without a link do nothing.
            if (position >= 0 && position < activityList.size)
                activityList[position].link?.also {
                    SAMananger.daka_source = "作品墙"
                    startCommonH5Act(it, false)
                }
        }
    }

    /**
     * Flips whatever vote state the remembered item now has. For example, a like that took the
     * count from 5 to 6 goes back to has_vote 0 and a count of 5. Out-of-range indexes are
     * ignored.
     */
    private fun refreshLikeState() {
        binding?.rlvWorkList?.list?.size?.also { size ->
            if (selectedPosition < size && selectedPosition >= 0) {
                binding?.rlvWorkList?.list?.get(selectedPosition)?.let {
                    if (it.has_vote == 1) {
                        it.has_vote = 0
                        val newCount = it.upvote_num - 1
                        if (newCount >= 0) {
                            it.upvote_num = newCount
                        }
                    } else {
                        it.has_vote = 1
                        it.upvote_num = it.upvote_num + 1
                    }
                }

                val hasHeader = binding?.rlvWorkList?.listAdapter?.hasHeaderLayout() == true
                binding?.rlvWorkList?.update(if (hasHeader) selectedPosition + 1 else selectedPosition)
            }
        }
    }

    /**
     * Shows the loading page before the first-page request.
     */
    override fun onReload() {
        showLoadingPage()
        loadData()
    }

    /**
     * Drops the scroll-to-top subscription made in initViewAndData.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    /**
     * When shown again, posts the tab icon state for the current scroll position.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val first = (binding.rlvWorkList.layoutManager as? GridLayoutManager)
                ?.findFirstVisibleItemPosition() ?: return
            RxBus.getDefault().post(first > 8, EventTag.updateWorkTabIcon)
        }
    }

    /**
     * Asks for page 1 with the current filters and, for type 4 with the activity tab on, reloads
     * the banner; it differs from loadData only in the loadPresenter call.
     */
    fun refreshData() {
        loadPresenter()
        mPresenter.loadList(1, show_page, type, chapter_id,
            if (binding.rbtWorkListBest.isChecked) 1 else 0,
            if (binding.rbtWorkListLikeRank.isChecked) 1 else 0,
            if (binding.rbtWorkListMyWork.isChecked) 1 else 0, show_page_branch)

        if (Constants.isOpenActivityTab && type == 4) {
            mPresenter.getWallActivityList()
        }
    }

    /**
     * Only the mixed feed (type 1 or -1 with show_page "0") sends the five category cursors; every
     * other list pages by number alone, with zero cursors.
     */
    fun loadMoreData() {
        if ((type == 1 || type == -1)
            and (show_page == "0")
        ) {
            mPresenter.loadMoreList(page + 1, show_page, type, chapter_id,
                last_cursor_reading,
                last_cursor_writing,
                last_cursor_plan,
                if (binding.rbtWorkListBest.isChecked) 1 else 0,
                if (binding.rbtWorkListLikeRank.isChecked) 1 else 0,
                if (binding.rbtWorkListMyWork.isChecked) 1 else 0,
                show_page_branch,
                last_cursor_concentrate,
                last_cursor_eloquence )

        } else {
            mPresenter.loadMoreList(page + 1, show_page, type, chapter_id,
                0,
                0,
                0,
                if (binding.rbtWorkListBest.isChecked) 1 else 0,
                if (binding.rbtWorkListLikeRank.isChecked) 1 else 0,
                if (binding.rbtWorkListMyWork.isChecked) 1 else 0,
                show_page_branch,
                0,
                0 )
        }
    }

    /**
     * Each filter toggle is sent as 1 when checked and 0 otherwise.
     */
    fun loadData() {
        mPresenter.loadList(1, show_page, type, chapter_id,
            if (binding.rbtWorkListBest.isChecked) 1 else 0,
            if (binding.rbtWorkListLikeRank.isChecked) 1 else 0,
            if (binding.rbtWorkListMyWork.isChecked) 1 else 0, show_page_branch)

        if (Constants.isOpenActivityTab && type == 4) {
            mPresenter.getWallActivityList()
        }
    }

    /**
     * Controls whether this fragment finishes and toggles the layout's load-more state in the
     * callbacks.
     */
    fun setLoadMoreEnable(canLoadMore: Boolean) {
        loadMoreEnabled = canLoadMore
    }

    fun setRefreshEnable(canRefresh: Boolean) {
        refreshEnabled = canRefresh
    }


    override fun getScreenUrl(): String {
        return WorkListFragment::class.java.name
    }

    /**
     * Picks a screen title for analytics: type 4 is always the activity title, and show_page 8
     * splits on branch 7. The escaped dollar keeps the literal key "$title".
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val title = if (type == 4) {
            "活动"
        } else {
            when (show_page) {
                "8" -> {
                    if (show_page_branch == 7) {
                        "专注力"
                    } else {
                        "阅读"
                    }
                }
                "0" -> {
                    "全部"
                }
                "6" -> {
                    "写字"
                }
                "11"->"口才"
                else -> {
                    ""
                }
            }
        }
        var properties = JSONObject()
        properties.put("\$title", title)

        return properties
    }

    /**
     * Gives the label sent with item clicks. Only type 1, type -1 with show_page "0", and type 4
     * get a label; any other mix gives "".
     */
    private fun getFilterLabel(): String {
        return if (type == 1 && show_page == "0") {
            "全部"
        } else if (type == 1 && show_page == "8" && show_page_branch==0) {
            "阅读"
        } else if (type == 1 && show_page == "8" && show_page_branch==7) {
            "专注力"
        }else if (type == 1 && show_page == "6") {
            "写字"
        }else if (type == 1 && show_page == "11") {
            "口才"
        }else if (type == -1 && show_page == "0") {
            "会员作品"
        } else if (type == 4) {
            "活动"
        } else {
            ""
        }
    }

    /**
     * Returns without tracking when the label is null or empty, so clicks on unlabelled lists send
     * no event.
     */
    private fun trackJobClick(item: WorkListBean, buttonName: String?) {
        if (buttonName.isNullOrEmpty()) return
        SAMananger.event("JZD_JobClick", JSONObject().apply {
            put("page_name", "作品广场")
            put("module_name", "作品列表")
            if (buttonName.isNotEmpty()) {
                put("button_name", buttonName)
            }

            put("poster_id", item.user_id.toString())
            put("poster_name", item.baby_name.toString())
            put("product_type", item.product_type ?: "")
            put("product_id", item.product_id ?: "")
            put("work_id", item.id.toString())
            put("is_mine", yesOrNo(item.is_self))

            put("chapter_title", item.chapter_name)
            put("job_like_num", item.upvote_num)
            // Sent as a boolean: true only when is_up_wall is 1.
            put("is_featured", item.is_up_wall == 1)
        })
    }

    /**
     * Maps 1 to the "yes" label and any other value to "no".
     */
    private fun yesOrNo(isSelf: Int): String{
        return if (isSelf == 1) "是" else "否"
    }
}
