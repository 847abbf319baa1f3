/*
 * Shows one learning progress tab for a chosen purchased product: a summary grid, a single
 * progress card and a list of learning reports. On setup the fragment picks a default product and
 * calls showCamp, which records the selection, sends a page view event and asks the presenter for
 * details. The success callback then refills the three backing lists and notifies their adapters.
 * Choosing another product in the dialog, retrying after an error, or coming back after opening an
 * unread report all go through showCamp again. Click labels go to the host activity's
 * putSAClickData only when the host is a LearnProgressSummaryActivity.
 */
package com.jz.jxzparents.ui.main.home.learn.detail

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.jz.baselibs.extension.addDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.FragmentLearnProgressDetailBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.LearnProgressDetailBean
import com.jz.jxzparents.model.LearnProgressSummaryListBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeLearnProgressBean
import com.jz.jxzparents.ui.adapter.LearnProgressReportAdapter
import com.jz.jxzparents.ui.adapter.LearnProgressSummaryAdapter
import com.jz.jxzparents.ui.main.home.adapter.HomeLearnProgressAdapter
import com.jz.jxzparents.ui.main.home.learn.LearnProgressSummaryActivity
import com.jz.jxzparents.ui.main.home.manager.HomeHeaderManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.LearnProgressCampListDialog
import com.jz.jxzparents.widget.view.EmptyView
import org.json.JSONObject

class LearnProgressDetailFragment : BaseFragment<FragmentLearnProgressDetailBinding, LearnProgressDetailPresenter>(),
    LearnProgressDetailView {

    private var summaryAdapter: LearnProgressSummaryAdapter? = null
    private var homeProgressAdapter: HomeLearnProgressAdapter? = null
    private var reportAdapter: LearnProgressReportAdapter? = null

    /**
     * The product whose details are shown; only showCamp sets it. Every click callback passes it
     * along, so after a switch the clicks name the new product.
     */
    private var selectedCamp: LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp? = null

    /**
     * Set after an unread report is opened and marked read, so that onResume reloads the current
     * product once and the report list shows the new read state; cleared as soon as that reload
     * starts.
     */
    private var needsRefresh = false

    /**
     * The backing lists are fields that are refilled in place, so adapters built around them see
     * new data after notifyDataSetChanged.
     */
    private val summaryItems = ArrayList<LearnProgressDetailBean.ScheduleInfo>()
    private val homeItems = ArrayList<HomeLearnProgressBean>()
    private val reports = ArrayList<LearnProgressDetailBean.Report>()

    /**
     * The tab type comes from the arguments and is 0 when absent. Type 4 hides the report section,
     * and the type also picks the page label.
     */
    private val tabType: Int by lazy {
        arguments?.getInt("intent_type") ?: 0
    }

    private val userInfo: HomeIndexBean.UserInfo? by lazy {
        arguments?.getSerializable("intent_user_info") as? HomeIndexBean.UserInfo
    }

    /**
     * This is an unchecked cast of the serialized list. If the argument is missing or has another
     * type, an empty list is used, which hides the product filter and makes pickDefaultCamp return
     * null.
     */
    private val campList: MutableList<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp> by lazy {
        (arguments?.getSerializable("intent_camp_list_info") as? MutableList<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp>) ?: arrayListOf()
    }

    companion object {
        /**
         * @param tabType 当前的tab类型
         * @param userInfo 用户信息
         * @param campList 产品列表信息
         */
        @JvmStatic
        fun newInstance(
            tabType: Int,
            userInfo: HomeIndexBean.UserInfo?,
            campList: ArrayList<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp>? = arrayListOf()
        ): LearnProgressDetailFragment {
            return LearnProgressDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt("intent_type", tabType)
                    // A null user info or a null camp list is not stored, so the lazy fields fall
                    // back to null and to an empty list.
                    userInfo?.let { putSerializable("intent_user_info", it) }
                    campList?.let { putSerializable("intent_camp_list_info", it) }
                }
            }
        }
    }

    /**
     * 初始化交互
     */
    override fun initViewAndData() {
        initUI()
        // This starts loading before the adapters below are created. The selectedCamp set here is
        // what the click callbacks and the final call in this method pass along.
        showCamp(pickDefaultCamp())

        //学习进度
        homeProgressAdapter = HomeLearnProgressAdapter(homeItems, false).apply {
            clickCallback = object : HomeLearnProgressAdapter.Callback {
                override fun hasCommentClick(bean: HomeIndexBean.BabyLearning) {
                    getSummaryActivity()?.putSAClickData("查看点评", selectedCamp)
                }

                override fun notLearnClick(bean: HomeIndexBean.BabyLearning) {
                    getSummaryActivity()?.putSAClickData("去简小知APP学习", selectedCamp)
                }

                override fun notPurchasedClick(bean: HomeIndexBean.BabyLearning) {
                    getSummaryActivity()?.putSAClickData("购买简小知", selectedCamp)
                }

                override fun notSubmitClick(bean: HomeIndexBean.BabyLearning) {
                    getSummaryActivity()?.putSAClickData("去提交", selectedCamp)
                }
            }
        }
        binding.rlvLearnProgressReview.adapter = homeProgressAdapter

        //学习报告
        reportAdapter = LearnProgressReportAdapter(reports).apply {
            addChildClickViewIds(R.id.tv_learn_progress_go)
            setOnItemChildClickListener { adapter, view, pos ->
                if (view.id != R.id.tv_learn_progress_go) return@setOnItemChildClickListener
                getSummaryActivity()?.putSAClickData("查看报告", selectedCamp)
                reports[pos].let {
                    this@LearnProgressDetailFragment.startCommonH5Act(it.h5_link)
                    // Only unread reports (is_read 0) are marked read. The flag makes onResume
                    // reload the product once the user returns from the H5 page.
                    if (it.is_read == 0) {
                        mPresenter.read(reports[pos].id)
                        needsRefresh = true
                    }
                }
            }
            setEmptyView(EmptyView(requireContext()).apply {
                setRootViewBackgroundColor(R.color.white)
                setContentPaddingTop(dpToPx(40f))
            })
        }
        binding.rlvLearnProgressReport.apply {
            isNestedScrollingEnabled = false
            adapter = reportAdapter
            addDivider(R.color.black_5a, false)
        }

        binding.llLearnProgressCourseFilter.onClick {
            getSummaryActivity()?.putSAClickData("切换课程", selectedCamp)
            LearnProgressCampListDialog(requireContext()).apply {
                this.campList = this@LearnProgressDetailFragment.campList
                // The dialog reports an index into this same campList, and selectCamp checks its
                // bounds.
                callback = { index ->
                    selectCamp(index)
                }
                showDialog()
            }
        }

        // Passes the tab label together with the product chosen by pickDefaultCamp.
        getSummaryActivity()?.putSAClickData(getPageLabel(), selectedCamp)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            showCamp(selectedCamp)
            needsRefresh = false
        }
    }

    /**
     * 创建presenter
     */
    override fun loadPresenter(): LearnProgressDetailPresenter {
        return LearnProgressDetailPresenter(this)
    }

    /**
     * 处理ui
     */
    private fun initUI() {
        // The filter shows only with two or more products. The report section is hidden up front
        // for tab 4.
        binding.llLearnProgressCourseFilter.viewShow(campList.size > 1)
        binding.llLearnProgressReport.viewShow(tabType != 4)
    }

    /**
     * 选中产品展示学习汇总和报告
     * @param campBean 选中产品
     */
    private fun showCamp(campBean: LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp?) {
        // This is stored before reportPageView runs, because that method reads selectedCamp, so
        // the event carries the new product.
        selectedCamp = campBean
        reportPageView()
        binding.tvLearnProgressTypeTitle.text = campBean?.name
        showLoadingPage()
        // With no product selected, every id is sent as -1.
        mPresenter.getProgressSummaryDetails(
            tabType,
            campBean?.product_id ?: -1,
            campBean?.show_page ?: -1,
            campBean?.show_page_branch ?: -1
        )
    }

    /**
     * 选中产品展示学习汇总和报告
     * @param position 选中产品索引
     */
    internal fun selectCamp(position: Int) {
        // An index outside campList, such as 5 for a three-item list, is ignored and the current
        // product stays.
        if (position !in campList.indices) return
        showCamp(campList[position])
    }

    private fun pickDefaultCamp(): LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp? {
        val list = campList
        // Picks the first product flagged is_select 1. For example, flags [0,1,1] pick the second
        // item, flags [0,0] fall back to the first item, and an empty list gives null.
        return list.filter { it.is_select == 1 }.ifEmpty { list.take(1) }.firstOrNull()
    }

    /**
     * 上报学习进度页面浏览事件
     */
    private fun reportPageView() {
        // No event is sent while no product is selected.
        selectedCamp?.let {
            SAMananger.event(
                "JZD_LearningProgressPage",
                JSONObject().apply {
                    put("user_identity", userInfo?.jxz_user_identity)
                    put("is_vip", vipStatusText())
                    put("product_id", it.product_id)
                    put("product_name", it.name)
                }
            )
        }
    }

    private fun getSummaryActivity(): LearnProgressSummaryActivity? {
        return activity as? LearnProgressSummaryActivity
    }

    /**
     * Tab types 2, 3 and 4 map to their own labels. Every other value, including the default 0,
     * gets the writing label.
     */
    private fun getPageLabel(): String = when (tabType) {
        2 -> "专注力"
        3 -> "阅读"
        4 -> "口才"
        else -> "写字"
    }

    private fun vipStatusText(): String {
        // is_vip 1 gives 是. Anything else, including missing user info, gives 否.
        return if (userInfo?.is_vip == 1) "是" else "否"
    }

    /**
     * A retry repeats the request for the product already selected.
     */
    override fun onReload() {
        showCamp(selectedCamp)
    }

    /**
     * 学习进度汇总
     */
    override fun getProgressSummaryDetailSuccess(t: LearnProgressDetailBean) {
        dismissLoadingPage()
        // The summary card and the report section show only when baby_learning has is_buy 1. For
        // tab 4 the report section stays hidden whatever is_buy is.
        applySummaryVisibility(t)

        summaryItems.clear()
        summaryItems.addAll(t.schedule_info ?: emptyList())
        binding.rlvLearnProgressSummary.apply {
            // Each response sets a new adapter. The grid's span count equals the item count, so
            // all items sit in one row; for example, 4 items give 4 columns. When the list is
            // empty, the earlier layout manager is kept.
            adapter = LearnProgressSummaryAdapter(summaryItems)
            if (summaryItems.isNotEmpty()) {
                layoutManager = GridLayoutManager(context, summaryItems.size)
            }
        }
        summaryAdapter?.notifyDataSetChanged()

        // The progress list holds at most one card, built from baby_learning. When the response
        // has no baby_learning, the list is not cleared and keeps its previous card.
        t.baby_learning?.let {
            homeItems.clear()
            homeItems.add(HomeHeaderManager.getLearnProgressItemBean(it))
        }
        homeProgressAdapter?.notifyDataSetChanged()

        reports.clear()
        // A missing report list is treated as empty.
        reports.addAll(t.report ?: emptyList())
        reportAdapter?.notifyDataSetChanged()
    }

    private fun applySummaryVisibility(data: LearnProgressDetailBean) {
        binding.clLearnProgressSummaryItem.viewShow(data.baby_learning?.is_buy == 1)
        if (tabType == 4) {
            binding.llLearnProgressReport.viewShow(false)
        } else {
            binding.llLearnProgressReport.viewShow(data.baby_learning?.is_buy == 1)
        }
    }

    /**
     * 学习进度
     */
    override fun getProgressSummaryDetailFail(e: ApiException) {
        // Shows the error page; onReload repeats the request for the selected product.
        showErrorPage(e)
    }

}
