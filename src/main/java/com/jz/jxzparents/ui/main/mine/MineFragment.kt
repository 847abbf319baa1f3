/*
 * Drives the account tab: it shows the user's profile, VIP status, invite stats and three grids of
 * shortcut items, and routes each tap to a screen or web page. loadData runs on every resume and
 * on pull-to-refresh. When logged in, it asks the presenter for profile and invite data; when
 * logged out, it resets the views to a guest state. In both cases it then requests VIP data. The
 * presenter answers through the MineView callbacks, which cache mineBean, zjsBean and
 * userVipInfoBean for later clicks and end the refresh spinner. The course and service grids gain,
 * lose or rename items at runtime, so their taps are matched by title, while the fixed order grid
 * is matched by position.
 */
package com.jz.jxzparents.ui.main.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentMineNewBinding
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.extension.startVipAct
import com.jz.jxzparents.model.ParentVipInfoBean
import com.jz.jxzparents.model.mine.MineBean
import com.jz.jxzparents.model.mine.ZjsBean
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.debug.DebugActivity
import com.jz.jxzparents.ui.main.mine.contact.ContactTeacherListActivity
import com.jz.jxzparents.ui.main.mine.exchange.ExchangeActivity
import com.jz.jxzparents.ui.main.mine.msg.MsgListActivity
import com.jz.jxzparents.ui.main.mine.order.list.OrderListActivity
import com.jz.jxzparents.ui.main.mine.review.ReviewMainActivity
import com.jz.jxzparents.ui.main.mine.setting.SettingActivity
import com.jz.jxzparents.ui.main.mine.setting.feedback.FeedbackActivity
import com.jz.jxzparents.ui.main.mine.settlement.coupon.CouponListActivity
import com.jz.jxzparents.ui.main.mine.weekly.WeeklyListMainActivity
import com.jz.jxzparents.ui.product.all.ProductAllActivity
import com.jz.jxzparents.ui.product.purchased.CourseListMainActivity
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.view.MineBannerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.json.JSONObject

/**
 * The Sensors Analytics annotation records this fragment's page title as 我的.
 */
@SensorsDataFragmentTitle(title = "我的")
class MineFragment : BaseFragment<FragmentMineNewBinding, MinePresenter>(), MineView {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }

    /**
     * True while 打卡签到 is in mbvMineCourse. updateCheckInBanner and the logged-out branch of
     * loadData use it so the item is added at most once and removed only when present.
     */
    var isAddedCheck = false
    /**
     * Each cached bean stays null until its first successful callback. Click handlers that need
     * one do nothing while it is null, and a later failed request leaves the previous value in
     * place.
     */
    var mineBean: MineBean? = null
    var zjsBean: ZjsBean? = null
    var userVipInfoBean: ParentVipInfoBean? = null

    override fun initViewAndData() {
        initClickListeners()
        applyTitlePadding()
        setupFloatView()
        setupScrollListener()
        setupOrderBanner()
        setupCourseBanner()
        setupServiceBanner()
        setupRefreshLayout()

        // In review mode the check-in section stays hidden, because initZjsSuccess also skips
        // showing it then.
        if (Constants.isReviewMode()) binding.sclMineCheckIn.viewGone()
    }

    private fun initClickListeners() {
        binding.btnMineGotoBuyVip.setOnClickListener { onBuyVipClick(it) }
        binding.tvMineGotoZjs.setOnClickListener { onInviteFriendClick(it) }
        binding.tvMineInviteOrder.onClick {
            // Until the invite data has loaded, this tap is ignored entirely, with no tracking and
            // no navigation.
            val bean = zjsBean ?: return@onClick
            SAMananger.eventOnUnlogin("我的", "转介绍邀请好友")
            trackModuleEvent("邀请好礼", "已购买单数")
            startCommonH5Act(bean.invite_link, false)
        }
        binding.tvMineInviteAward.setOnClickListener { onInviteAwardClick(it) }
        binding.tvLoginLayout.onClick {
            SAMananger.eventOnUnlogin("我的", "登录")
            startLoginAct(false)
        }
        binding.tvMineDdb.setOnClickListener { onCoinClick(it) }
        // The avatar long-press shortcut to DebugActivity is registered only in the dev
        // environment.
        if (RunEnvironmentConfig.isDevEnvironment()) {
            binding.ivMineUserlogo.setOnLongClickListener {
                startAct(DebugActivity::class.java)
                true
            }
        }
    }

    private fun applyTitlePadding() {
        // Posting defers the padding until the view is attached. The top padding is the host
        // MainActivity's status bar height, or 0 under any other host.
        binding.llMineTitleRoot.post {
            binding.llMineTitleRoot.setPadding(
                0,
                (lifecycleActivity as? MainActivity)?.mStatusBarHeight ?: 0,
                0,
                0,
            )
        }
    }

    private fun setupFloatView() {
        // Whatever view initFloat returns, if any, is hidden straight away.
        binding.ccHomeRoot.initFloat(EventTag.isShowGlobalFloat)?.viewGone()
    }

    @SuppressLint("SetTextI18n")
    override fun initVipSuccess(vipInfo: ParentVipInfoBean) {
        userVipInfoBean = vipInfo
        binding.vipTitle.text = vipInfo.title
        // Every branch shows vipInfo.info, and only the button label differs: 0 gives 免费开通, 1
        // gives 去学习, and 2 or any other status gives 立即续费. These match the labels tracked in
        // onBuyVipClick.
        when (vipInfo.vip_status) {
            0 -> {
                binding.btnMineGotoBuyVip.text = "免费开通"
                binding.tvMineVipDescWithVip.text = vipInfo.info
            }
            1 -> {
                binding.btnMineGotoBuyVip.text = "去学习"
                binding.tvMineVipDescWithVip.text = vipInfo.info
            }
            2 -> {
                binding.btnMineGotoBuyVip.text = "立即续费"
                binding.tvMineVipDescWithVip.text = vipInfo.info
            }
            else -> {
                binding.btnMineGotoBuyVip.text = "立即续费"
                binding.tvMineVipDescWithVip.text = vipInfo.info
            }
        }
        // loadData requests VIP info in both login states, so this callback or initVipFailure ends
        // the pull-to-refresh even for guests.
        binding.refreshMineLayout.finishRefresh()
    }

    private fun onInviteFriendClick(v: View) {
        trackModuleEvent("邀请好礼", "去邀请好友")
        // A logged-in user whose invite data hasn't arrived gets only the tracking event; the page
        // opens once zjsBean is set.
        if (LocalRemark.isLogin()) {
            zjsBean?.let { startCommonH5Act(it.act_link, false) }
        } else {
            SAMananger.eventOnUnlogin("我的", "转介绍邀请好友")
            startLoginAct(false)
        }
        // The click is reported to the Sensors auto-track helper on every path through this
        // handler.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onBuyVipClick(v: View) {
        SAMananger.eventOnUnlogin("我的", "会员")
        // For guests, the click is reported and the method returns before any VIP data is read.
        if (!LocalRemark.isLogin()) {
            startLoginAct(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // If VIP info hasn't loaded yet, nothing is opened, but the click is still reported below.
        userVipInfoBean?.let {
            trackModuleEvent("VIP", when (it.vip_status) {
                0 -> "免费开通"
                1 -> "去学习"
                else -> "立即续费"
            })
            // Status 1 opens the product list with the source tag 我的-会员. Any other status opens
            // the VIP purchase screen for the returned product type and id.
            if (it.vip_status == 1) {
                ProductAllActivity.start(context, null, null, "我的-会员")
            } else {
                userVipInfoBean?.let { vip ->
                    startVipAct(
                        vip.product_type,
                        vip.product_id
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initZjsSuccess(zjsInfo: ZjsBean) {
        zjsBean = zjsInfo
        // For guests, loadData overwrites these counts with "0 ".
        binding.tvMineInviteOrderNum.text = zjsInfo.invite_total.toString()
        binding.tvMineInviteAwardNum.text = zjsInfo.account_total.toString()
        // The check-in section shows only when is_show is 1 and review mode is off.
        if (!Constants.isReviewMode()) binding.sclMineCheckIn.viewShow(zjsInfo.is_show == 1)
    }

    private fun onInviteAwardClick(v: View) {
        zjsBean?.let {
            SAMananger.eventOnUnlogin("我的", "转介绍邀请好友")
            trackModuleEvent("邀请好礼", "奖励铛铛币")
            startCommonH5Act(it.account_link, false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onCoinClick(v: View) {
        SAMananger.eventOnUnlogin("我的", "铛铛币")
        trackModuleEvent("个人信息", "铛铛币")
        // The points page URL comes from the global app config; if the config or URL is missing, a
        // logged-in tap opens nothing.
        if (LocalRemark.isLogin()) {
            LocalBeanInfo.appConfigBean?.common?.my_integral_url?.let {
                startCommonH5Act(it, false, true)
            }
        } else {
            startLoginAct(false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun setupScrollListener() {
        binding.nestMineScrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.llMineTitleRoot.post { updateTitleAlpha(scrollY) }
        }
    }

    private fun updateTitleAlpha(scrollY: Int) {
        // The bar is transparent at scrollY 0, half visible at 25 (25 / 50f = 0.5), and fully
        // opaque from 50 on.
        binding.llMineTitleRoot.alpha = if (scrollY < 50) (scrollY / 50f).toFloat() else 1f
    }

    private fun setupOrderBanner() {
        // This grid never changes after setup, so onOrderItemClick and the tips in initSuccess
        // address items by index: 0 is 订单物流 and 3 is 铛铛商城. Reordering these addData calls would
        // break both.
        binding.mbvMineOrder.apply {
            setTitleGone()
            addData("订单物流", R.mipmap.icon_mine_order)
            addData("优惠券", R.mipmap.icon_mine_coupon)
            addData("兑换码", R.mipmap.icon_mine_exchange_coupon)
            addData("铛铛商城", R.mipmap.icon_mine_score)
            updateView()
            mineBannerAdapter.setOnItemClickListener { _, _, position ->
                onOrderItemClick(position)
            }
        }
    }

    private fun onOrderItemClick(position: Int) {
        // Positions outside 0–3 fall through and do nothing.
        when (position) {
            0 -> {
                SAMananger.eventOnUnlogin("我的", "订单物流")
                trackModuleEvent("订单", "订单物流")
                startActByAuth(OrderListActivity::class.java)
            }
            1 -> {
                trackModuleEvent("订单", "优惠券")
                SAMananger.eventOnUnlogin("我的", "优惠券")
                startActByAuth(CouponListActivity::class.java, Bundle().apply {
                    // The coupon list opens in its EnableList mode.
                    putSerializable("intent_mode", CouponListActivity.Mode.EnableList)
                })
            }
            2 -> {
                trackModuleEvent("订单", "兑换码")
                SAMananger.eventOnUnlogin("我的", "兑换码")
                startActByAuth(ExchangeActivity::class.java)
            }
            3 -> {
                trackModuleEvent("订单", "铛铛商城")
                SAMananger.eventOnUnlogin("我的", "铛铛商城")
                // The mall checks login here and opens a URL taken from the app config, unlike the
                // order, coupon and code items, which go through startActByAuth.
                if (LocalRemark.isLogin()) {
                    LocalBeanInfo.appConfigBean?.common?.shopping_center_url?.let {
                        startCommonH5Act(it, true, true)
                    }
                } else {
                    startLoginAct(false)
                }
            }
        }
    }

    private fun updateCheckInBanner(mineBannerView: MineBannerView, mineInfo: MineBean) {
        // 如果不可打卡，移除打卡签到项
        if (mineInfo.is_can_clock != 1 && isAddedCheck) {
            mineBannerView.removeData("打卡签到")
            isAddedCheck = false
        }

        // 如果可打卡，添加打卡签到项
        if (mineInfo.is_can_clock == 1) {
            if (!isAddedCheck) {
                mineBannerView.addData("打卡签到", R.mipmap.icon_mine_work_sign)
                mineBannerView.updateView()
                isAddedCheck = true
            }
        }

    }

    private fun setupCourseBanner() {
        // The three base items hold indices 0–2, which initSuccess uses for badges. 打卡签到 and 活动中心
        // are appended later, so the position of an appended item can vary and taps are dispatched
        // by title.
        binding.mbvMineCourse.apply {
            setTitle("课程")
            addData("我的已购", R.mipmap.icon_mine_course)
            addData("学习报告", R.mipmap.icon_mine_weeks)
            addData("老师点评", R.mipmap.icon_mine_review)
            updateView()
            mineBannerAdapter.setOnItemClickListener { _, _, position ->
                onCourseItemClick(position)
            }
        }
    }

    private fun onCourseItemClick(position: Int) {
        // The title is read from the grid's current list, so it reflects any items added or
        // removed since setup.
        val itemTitle = binding.mbvMineCourse.getList()[position].title
        when (itemTitle) {
            "我的已购" -> {
                trackModuleEvent("课程", "我的已购")
                SAMananger.eventOnUnlogin("我的", "我的已购")
                startActByAuth(CourseListMainActivity::class.java)
            }
            "学习报告" -> {
                trackModuleEvent("课程", "学习报告")
                SAMananger.eventOnUnlogin("我的", "学习报告")
                startActByAuth(WeeklyListMainActivity::class.java)
            }
            "老师点评" -> {
                trackModuleEvent("课程", "老师点评")
                SAMananger.eventOnUnlogin("我的", "老师点评")
                startActByAuth(ReviewMainActivity::class.java)
            }

            "打卡签到" -> {
                trackModuleEvent("课程", "打卡签到")
                if (LocalRemark.isLogin()) {
                    mineBean?.clock_h5_url?.let {
                        // The stored login token is appended to the server-given check-in URL as a
                        // security_key parameter, joined with "&".
                        startCommonH5Act(
                            "${it}&security_key=${LocalRemark.getRemark(LocalRemark.KEY_TOKEN)}",
                            true,
                            true
                        )
                    }
                } else {
                    SAMananger.eventOnUnlogin("我的", "打卡签到")
                    startLoginAct(false)
                }

            }
            "活动中心" -> {
                // 活动中心 is added for guests in loadData and re-added after 打卡签到 in initSuccess, but
                // only when the configured link is non-empty.
                trackModuleEvent("课程", "活动中心")
                if (LocalRemark.isLogin()) {
                    LocalBeanInfo.appConfigBean?.common?.activity_center_link?.let {
                        startCommonH5Act(it, true, true)
                    }
                } else {
                    SAMananger.eventOnUnlogin("我的", "活动中心")
                    startLoginAct(false)
                }
            }
        }
    }

    private fun setupServiceBanner() {
        // 意见反馈 is renamed 举报 in review mode by loadData, so this grid is also dispatched by title
        // rather than position.
        binding.mbvMineService.apply {
            setTitle("服务")
            addData("消息通知", R.mipmap.icon_mine_msg)
            addData("联系老师", R.mipmap.icon_mine_contact)
            addData("联系客服", R.mipmap.icon_mine_service)
            addData("意见反馈", R.mipmap.icon_mine_feedback)
            addData("设置", R.mipmap.icon_mine_setting)
            updateView()
            mineBannerAdapter.setOnItemClickListener { _, _, position ->
                onServiceItemClick(position)
            }
        }
    }

    private fun onServiceItemClick(position: Int) {
        val itemTitle = binding.mbvMineService.getList()[position].title
        when (itemTitle) {
            "消息通知" -> {
                trackModuleEvent("服务", "消息通知")
                SAMananger.eventOnUnlogin("我的", "消息通知")
                startActByAuth(MsgListActivity::class.java)
            }
            "意见反馈", "举报" -> {
                trackModuleEvent("服务", if (Constants.isReviewMode()) "举报" else "意见反馈")
                SAMananger.eventOnUnlogin("我的", if (Constants.isReviewMode()) "举报" else "意见反馈")
                startActByAuth(FeedbackActivity::class.java)
            }
            "设置" -> {
                trackModuleEvent("服务", "设置")
                // Unlike the other service items, settings opens through startAct rather than
                // startActByAuth.
                startAct(SettingActivity::class.java)
            }
            "联系老师" -> {
                trackModuleEvent("服务", "联系老师")
                SAMananger.eventOnUnlogin("我的", "联系老师")
                startActByAuth(ContactTeacherListActivity::class.java)
            }
            "联系客服" -> {
                trackModuleEvent("服务", "联系客服")
                SAMananger.eventOnUnlogin("我的", "联系客服")
                // In review mode a tips dialog shows the hotline and hours, and confirming dials
                // through CallServiceClickListener. Otherwise the customer_link page from the app
                // config opens, or nothing happens if the config is absent.
                if (Constants.isReviewMode()) {
                    requireContext().also {
                        val dialog = NewTipsDialog(it)
                        dialog.setTitle("联系客服")
                        dialog.setTips("服务热线：400-555-0100\n客服时间：周一到周五09:00-22:00\n周末及法定假期09:00-18:00")
                        dialog.setBtnCancelText("取消")
                        dialog.setBtnConfirmText("去拨打")
                        dialog.setOnClickListener(CallServiceClickListener(this))
                        dialog.showDialog()
                    }
                } else {
                    LocalBeanInfo.appConfigBean?.common?.let {
                        startCommonH5Act(it.customer_link, false)
                    }
                }
            }
        }
    }

    private fun setupRefreshLayout() {
        // Pull-to-refresh reuses loadData. The spinner stops only when finishRefresh is called
        // from one of the info or VIP callbacks.
        binding.refreshMineLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means a login or logout done on another screen shows up when
        // the user returns to this tab.
        loadData()
    }

    fun loadData() {
        // The logged-in branch only issues requests and swaps layouts. The profile and invite
        // views are filled later by initSuccess and initZjsSuccess.
        if (LocalRemark.isLogin()) {
            mPresenter.initMineInfo()
            mPresenter.initZjsInfo()
            binding.tvLoginLayout.viewGone()
            binding.layoutMineInfo.viewShow()
            // The rename is applied only in review mode, and updateView runs whether or not 意见反馈
            // was found.
            Constants.isReviewMode().also {
                if (it) {
                    with(binding.mbvMineService) {
                        if (hasData("意见反馈")) {
                            upDateDataTitle("意见反馈", "举报")
                        }
                        updateView()
                    }
                }
            }

        } else {
            binding.tvLoginLayout.viewShow()
            binding.layoutMineInfo.viewGone()
            // For guests the VIP button reads 登录, matching onBuyVipClick, which sends guests to
            // login.
            binding.btnMineGotoBuyVip.text = "登录"
            binding.vipTitle.text = "登录后查看权益"
            binding.tvMineVipDescWithVip.text = ""
            binding.tvMineInviteOrderNum.text = "0 "
            binding.tvMineInviteAwardNum.text = "0 "
            // All three grids lose their badges for guests. Of the three, only the order grid is
            // not cleared again in initSuccess.
            binding.mbvMineCourse.cleanAllBadge()
            binding.mbvMineService.cleanAllBadge()
            binding.mbvMineOrder.cleanAllBadge()
            // Clearing the flag lets the next logged-in initSuccess add 打卡签到 again.
            if (isAddedCheck) {
                binding.mbvMineCourse.removeData("打卡签到")
                isAddedCheck = false
            }
            // 活动中心 appears for guests only if the app config supplies a non-empty link, and the
            // hasData check prevents duplicates across resumes.
            if (!LocalBeanInfo.appConfigBean?.common?.activity_center_link.isNullOrEmpty()) {
                if (!binding.mbvMineCourse.hasData("活动中心")) {
                    binding.mbvMineCourse.addData("活动中心", R.mipmap.icon_mine_campaign)
                    binding.mbvMineCourse.updateView()
                }
            }

            with(binding.mbvMineService) {
                // This undoes the review-mode rename, so guests always see 意见反馈.
                if (hasData("举报")) {
                    upDateDataTitle("举报", "意见反馈")
                }
                updateView()
            }


        }
        // VIP info is requested in both login states, so initVipSuccess or initVipFailure runs
        // after each load.
        mPresenter.loadVipInfo()
    }

    override fun initSuccess(mineInfo: MineBean?) {
        mineBean = mineInfo
        // The profile is also pushed into the global LocalBeanInfo, so other code reading it sees
        // the latest response.
        LocalBeanInfo.refreshMineInfo(mineInfo)
        binding.ivMineUserlogo.loadAvatar(mineInfo?.avatarurl)
        binding.tvMineUsername.text = mineInfo?.name
        binding.tvMineUserNum.text = "学号：${mineInfo?.user_id}"
        // The balance is shown when present; otherwise the label 铛铛币 stands in its place.
        binding.tvMineDdb.text = mineInfo?.account_info?.account_balance ?: "铛铛币"
        // Badges are only set here, after clearing the previous ones; cleanAllBadge in the
        // logged-out branch of loadData also removes them. If unread_stat is null, none of this
        // block runs, including the 活动中心 handling.
        mineInfo?.unread_stat?.apply {
            binding.mbvMineCourse.cleanAllBadge()
            binding.mbvMineService.cleanAllBadge()
            // The badge indices follow the setup order: course 0 is 我的已购, 1 is 学习报告, 2 is 老师点评,
            // and service 0 is 消息通知.
            if (teacher_commit_num > 0) binding.mbvMineCourse.setBadge(2)
            if (msg_num > 0) binding.mbvMineService.setBadge(0)
            if (new_course_num > 0) binding.mbvMineCourse.setBadge(0)
            if (report_num > 0) binding.mbvMineCourse.setBadge(1)
            // Order item 0 (订单物流) shows a 填写地址 tip with its animation off when has_address is 0.
            // Any other value hides the tip, so each load sets the tip state explicitly.
            if (has_address == 0) {
                binding.mbvMineOrder.setShowTextTips(
                    0, true, "填写地址"
                )
                binding.mbvMineOrder.setShowAnim(0, false)
            } else {
                binding.mbvMineOrder.setShowTextTips(0, false, "")
            }
            // Order item 3 (铛铛商城) shows 上新 only when is_new_shop is 1.
            if (mineInfo.is_new_shop == 1) {
                binding.mbvMineOrder.setShowTextTips(
                    3, true, "上新"
                )
            } else {
                binding.mbvMineOrder.setShowTextTips(
                    3, false, ""
                )
            }
            // Removing 活动中心 before updating the check-in item, then re-adding it below, keeps 活动中心
            // last. For example, with a link set and is_can_clock 1, the list ends with 打卡签到
            // followed by 活动中心.
            if (LocalRemark.isLogin()) {
                binding.mbvMineCourse.removeData("活动中心")
                updateCheckInBanner(binding.mbvMineCourse, mineInfo)
            }

            if (!LocalBeanInfo.appConfigBean?.common?.activity_center_link.isNullOrEmpty()) {
                if (!binding.mbvMineCourse.hasData("活动中心")) {
                    binding.mbvMineCourse.addData("活动中心", R.mipmap.icon_mine_campaign)
                    binding.mbvMineCourse.updateView()
                }
            }

        }
        // This runs even when mineInfo or unread_stat is null, so the spinner still stops.
        binding.refreshMineLayout.finishRefresh()
    }

    override fun initFailure(e: ApiException?) {
        // On failure only the spinner stops; the views and mineBean keep whatever the last success
        // set.
        binding.refreshMineLayout.finishRefresh()
    }

    override fun initVipFailure(e: ApiException?) {
        binding.refreshMineLayout.finishRefresh()
    }

    override fun loadPresenter(): MinePresenter = MinePresenter(this)
    override fun onPause() {


        super.onPause()

    }

    /**
     * Neither invite callback calls finishRefresh; ending the spinner is left to the profile and
     * VIP callbacks.
     */
    override fun initZjsFailure(e: ApiException?) {
        binding.sclMineCheckIn.viewGone()
    }


    /**
     * Every tap tracked here sends one JZD_MinePageClick event whose properties hold the module
     * and button labels passed in.
     */
    fun trackModuleEvent(module_name: String, button_name: String) {
        SAMananger.event("JZD_MinePageClick", JSONObject().apply {
            put("module_name", module_name)
            put("button_name", button_name)

        })
    }
}
