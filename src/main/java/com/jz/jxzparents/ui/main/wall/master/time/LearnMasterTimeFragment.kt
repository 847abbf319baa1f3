/*
 * Shows one learning-leaderboard page, picked by a board type (1, 2 or 3) and a time scope (week,
 * month or all), with the signed-in user's own rank card below it. Each resume, pull-to-refresh or
 * reload asks the presenter for data with both values, and the answer comes back through
 * initSuccess or initFailure. On success the rows are replaced, the rule and period texts are
 * stored, the parent type fragment's time label is set, and the rank card is filled. Row clicks
 * open the same-rank dialog, and the card's button either deep-links home or shares to WeChat,
 * depending on the type.
 */
package com.jz.jxzparents.ui.main.wall.master.time

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentLearnMasterTimeBinding
import com.jz.jxzparents.model.MasterRanBean
import com.jz.jxzparents.model.MyRankShareInfo
import com.jz.jxzparents.model.RankList
import com.jz.jxzparents.ui.adapter.LearnMasterAdapter
import com.jz.jxzparents.ui.main.wall.master.type.LearnMasterTypeFragment
import com.jz.jxzparents.utils.AppRouteUtils
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.widget.dialog.SameRankListDialog
import com.jz.jxzparents.widget.view.EmptyView
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

/**
 * 学习小达人榜单
 */
class LearnMasterTimeFragment :
    BaseFragment<FragmentLearnMasterTimeBinding, LearnMasterTimePresent>(),
    LearnMasterTimeView, ScreenAutoTracker {

    companion object {
        /**
         * 周榜
         */
        const val LEARN_MASTER_TIME_WEEK = 1

        /**
         * 月榜
         */
        const val LEARN_MASTER_TIME_MONTH = 2

        /**
         * 总榜
         */
        const val LEARN_MASTER_TIME_ALL = 3

        /**
         * Both ints go into the arguments bundle under the keys that mType and mTime read lazily.
         * Nothing checks them, so other values fall through to the else branches below.
         */
        @JvmStatic
        fun newInstance(type: Int, time: Int): LearnMasterTimeFragment {
            return LearnMasterTimeFragment().apply {
                arguments = Bundle().apply {
                    putInt("intent_type", type)
                    putInt("intent_time", time)
                }
            }
        }


    }

    private var shareInfo: MyRankShareInfo? = null
    /**
     * -1 appears only when the fragment has no arguments at all. A bundle that lacks the key gives
     * Bundle.getInt's default of 0.
     */
    private val mType by lazy { arguments?.getInt("intent_type") ?: -1 }
    private val mTime by lazy { arguments?.getInt("intent_time") ?: -1 }
    private val rankAdapter by lazy { LearnMasterAdapter() }
    /**
     * The list handed to the adapter is cleared and refilled in place on each non-empty result
     * rather than replaced.
     */
    private var rankList: MutableList<RankList> = ArrayList()
    private var rankName: String? = ""
    var ruleTitle: String = ""
    var ruleContent: String = ""
    var weekTime: String? = ""
    var monthTime: String? = ""

    override fun loadPresenter(): LearnMasterTimePresent {
        return LearnMasterTimePresent(this)
    }

    override fun initViewAndData() {
        // Only these four child views report clicks, and the listener below switches on the same
        // ids.
        rankAdapter.addChildClickViewIds(
            R.id.item_rank_avatar_iv,
            R.id.item_rank_name_tv,
            R.id.item_tv_rank_wall,
            R.id.lly_rank_same_tag
        )
        rankAdapter.setOnItemChildClickListener { adapter, view, position ->
            val rankBean = adapter.data[position] as? RankList ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.item_rank_avatar_iv, R.id.item_rank_name_tv, R.id.item_tv_rank_wall -> {
                    onRankItemClick(rankBean)
                }
                R.id.lly_rank_same_tag -> {
                    // 点击同名次
                    showSameRankDialog(rankBean)
                }
                else -> {
                }
            }
        }
        binding.rvMasterRank.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMasterRank.adapter = rankAdapter
        // The request has no page parameter, so load-more is off and only pull-to-refresh triggers
        // a reload.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        // The action depends only on mType. Types 2 and 3 open the home page's first tab through a
        // deep link. Type 1 shares the share info from the last response.
        binding.tvMyRankGo.setOnClickListener {
            when (mType) {
                2 -> {
                    // 去学习
                    lifecycleActivity?.apply {
                        AppRouteUtils.routeToJxzApp(
                            this,
                            "jxz://main.app/home_index?params={\"home_page\":1,\"tab_index\":0}"
                        )
                    }
                }
                3 -> {
                    // 去学习
                    lifecycleActivity?.apply {
                        AppRouteUtils.routeToJxzApp(
                            this,
                            "jxz://main.app/home_index?params={\"home_page\":1,\"tab_index\":0}"
                        )
                    }
                }

                1 -> {
                    // 去获赞
                    shareInfo?.apply {
                        ShareUtil.shareWeChatTrend(
                            requireActivity(),
                            title ?: "",
                            desc ?: "",
                            link ?: "",
                            icon
                        )
                    }
                }
            }
        }
    }

    override fun onReload() {
        super.onReload()
        loadData()
    }

    /**
     * Loading in onResume refreshes the board every time the page comes back into view, for
     * example after returning from the home page or the share sheet.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }


    private fun loadData() {
        mPresenter.loadData(mType, mTime)
    }

    /**
     * The refresh indicator and loading page close before binding, so they also close when t is
     * null. A null t leaves both the list and the card unchanged.
     */
    override fun initSuccess(t: MasterRanBean?) {
        binding.refresh.finishRefresh()
        dismissLoadingPage()
        showRankList(t)
        bindRankInfo(t)
    }


    /**
     * The list keeps its old rows, but the retry error page is shown and the user's card is
     * hidden.
     */
    override fun initFailure(e: ApiException?) {
        binding.refresh.finishRefresh()
        dismissLoadingPage()
        showErrorMsgPage("重试")
        binding.clMyRank.viewGone()
    }

    /**
     * 显示榜单列表
     */
    private fun showRankList(t: MasterRanBean?) {
        // A null list leaves the adapter as it is. An empty list clears the rows and installs the empty view.
        t?.list?.run {
            if (size == 0) {
                rankList.clear()
                rankAdapter.setList(rankList)
                rankAdapter.setEmptyView(EmptyView(requireContext()))
            } else {
                // 移除空页面
                if (rankAdapter.hasEmptyView()) {
                    rankAdapter.removeEmptyView()
                }
                rankList.clear()
                rankList.addAll(this)
                // 设置list
                rankAdapter.setList(rankList)
            }
        }
    }

    /**
     * 绑定榜单详情
     */
    private fun bindRankInfo(t: MasterRanBean?) {
        // The whole bind is skipped for a null response, so every stored text keeps its previous
        // value.
        t?.apply {
            rankName = rank_name
            ruleTitle = rule_title ?: "榜单规则"
            ruleContent = rule_content ?: ""
            weekTime = week_time
            monthTime = month_time
            // Only the week and month boards write a label to the parent, so the all-time board
            // leaves the parent's label as it was. If the parent is not a LearnMasterTypeFragment,
            // the cast yields null and nothing is set.
            when (mTime) {
                LEARN_MASTER_TIME_WEEK -> {
                    (parentFragment as? LearnMasterTypeFragment)?.apply {
                        getTimeScopeTextView()?.text = this@LearnMasterTimeFragment.weekTime
                    }
                }
                LEARN_MASTER_TIME_MONTH -> {
                    (parentFragment as? LearnMasterTypeFragment)?.apply {
                        getTimeScopeTextView()?.text = this@LearnMasterTimeFragment.monthTime
                    }
                }
            }

            // The card shows only when the user is logged in and my_rank.is_show is 1. A null
            // my_rank also skips the block below, so shareInfo keeps its old value.
            binding.clMyRank.viewShow(
                LocalRemark.isLogin() && (my_rank != null && my_rank?.is_show == 1)
            )
            my_rank?.apply {
                shareInfo = share_info
                binding.ivMyRankAvatar.setVipUserAvatar(
                    avatarurl,
                    is_vip == 1
                )
                binding.tvMyRankName.text = nickname
                // An in-rank user sees the rank number at 18sp. Otherwise a two-line not-ranked
                // text appears at 11sp in a lighter grey.
                if (is_in_rank == 1) {
                    binding.tvMyRankNum.apply {
                        textSize = 18f
                        setTextColor(resources.getColor(R.color.color_AAAAAA))
                        text = rank.toString()
                    }
                } else {
                    binding.tvMyRankNum.apply {
                        textSize = 11f
                        setTextColor(resources.getColor(R.color.color_999999))
                        text = "暂未\n上榜"
                    }
                }
                // The count line is rewritten only when rank_type_text is non-empty. For example,
                // type 2 with num 5 gives "累计上墙 5 次", and "5" is passed to setSpan with the orange
                // colour. A null num prints "null" and passes an empty span string.
                if (rank_type_text?.isNotEmpty() == true) {
                    binding.tvMyRankWall.text = formatCountText(num)
                    val myRankNumFormat = num?.toString() ?: ""
                    binding.tvMyRankWall.setSpan(
                        myRankNumFormat,
                        R.color.color_FF6A00,
                        false
                    )
                }
                // This uses the same type-to-action mapping as the click handler, and an unknown
                // type hides the button.
                when (mType) {
                    2 -> {
                        binding.tvMyRankGo.viewShow()
                        binding.tvMyRankGo.text = "去学习"
                    }
                    3 -> {
                        binding.tvMyRankGo.viewShow()
                        binding.tvMyRankGo.text = "去学习"
                    }
                    1 -> {
                        binding.tvMyRankGo.viewShow()
                        binding.tvMyRankGo.text = "去获赞"
                    }
                    else -> {
                        binding.tvMyRankGo.viewGone()
                    }
                }
            }
        }
    }

    /**
     * 按榜单类型格式化我的上榜数量
     */
    private fun formatCountText(num: Int?): String {
        // The string template prints "null" when num is null, and an unknown type shows the bare
        // number.
        return when (mType) {
            1 -> "获赞 $num 次"
            2 -> "累计上墙 $num 次"
            3 -> "坚持学习 $num 天"
            else -> num.toString()
        }
    }

    /**
     * 展示同名次
     */
    private fun showSameRankDialog(rankBean: RankList) {
        // No row is passed here, so the event carries no poster fields.
        trackJobClick("同名次人数", null)
        // 同名次
        SameRankListDialog(
            requireContext(),
            rankBean.same_type,
            rankBean.rank,
            getModuleName(),
            getRankTimeName(),
            mTime
        ).showDialog()
    }

    /**
     * 点击榜单条目
     */
    private fun onRankItemClick(rankBean: RankList) {
    }

    /**
     * Type 2 with the month scope gives the title "学习小达人-努力达人榜-月榜". Unknown values fall back to
     * the popularity board and the week board.
     */
    override fun getTrackProperties(): JSONObject {
        val moduleName = when (mType) {
            1 -> "人气达人榜"
            2 -> "努力达人榜"
            3 -> "勤奋达人榜"
            else -> "人气达人榜"
        }
        val timeModuleName = when (mTime) {
            LEARN_MASTER_TIME_WEEK -> "周榜"
            LEARN_MASTER_TIME_MONTH -> "月榜"
            LEARN_MASTER_TIME_ALL -> "总榜"
            else -> "周榜"
        }
        return JSONObject().apply {
            put("\$title", "学习小达人-${moduleName}-${timeModuleName}")
        }
    }

    override fun getScreenUrl(): String {
        // The fully qualified class name serves as the screen URL, so every type and time tab
        // reports the same URL.
        return this.javaClass.name
    }

    /**
     * This must stay in step with the mapping in getTrackProperties, because click events and page
     * views use the same names.
     */
    private fun getModuleName(): String {
        return when (mType) {
            1 -> "人气达人榜"
            2 -> "努力达人榜"
            3 -> "勤奋达人榜"
            else -> "人气达人榜"
        }
    }

    private fun getRankTimeName(): String {
        return when (mTime) {
            LEARN_MASTER_TIME_WEEK -> "周榜"
            LEARN_MASTER_TIME_MONTH -> "月榜"
            LEARN_MASTER_TIME_ALL -> "总榜"
            else -> "周榜"
        }
    }

    /**
     * The poster id and name are added only when a row is given.
     */
    private fun trackJobClick(btnName: String, rankBean: RankList?) {
        SAMananger.event(
            "JZD_JobClick",
            JSONObject().apply {
                put("page_name", "学习小达人")
                put("button_name", btnName)
                put("module_name", getModuleName())
                put("rank_time", getRankTimeName())
                rankBean?.apply {
                    put("poster_id", user_id)
                    put("poster_name", nickname)
                }
            }
        )
    }
}
