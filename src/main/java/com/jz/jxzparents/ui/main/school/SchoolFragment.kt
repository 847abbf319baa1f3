/*
 * Hosts a two-page pager, with the study plan page first and the purchased-courses page second,
 * plus a tab strip. The share and target buttons show only while the first page is selected and
 * the plan reports it has been created. StudyPlanFragment reports back through the
 * StudyPlanEventCallback methods, which set planCreated and refresh button visibility. The share
 * button asks SchoolPresenter for a daily poster using the plan page's id and date, and the
 * presenter answers through SchoolView so that daySharePosterSuccess opens the share dialog. Tab
 * switches requested before initViewAndData finishes are stored in pendingTab and replayed at its
 * end.
 */
package com.jz.jxzparents.ui.main.school

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ImmersionBar.getStatusBarHeight
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentStudyPlanMainBinding
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.MineStudyDailyShareBean
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.school.purchased.PurchasedFragment
import com.jz.jxzparents.ui.main.school.studyplan.StudyPlanEventCallback
import com.jz.jxzparents.ui.main.school.studyplan.StudyPlanFragment
import com.jz.jxzparents.ui.main.school.target.MineTargetActivity
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.StudyPlanGuideDialog
import com.jz.jxzparents.widget.dialog.share.MineStudyDailyShareDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "家长学堂")
class SchoolFragment : BaseFragment<FragmentStudyPlanMainBinding, SchoolPresenter>() ,SchoolView,
    StudyPlanEventCallback{

    /**
     * Set while building the pager so the share button, the tab callbacks and the jump methods can
     * reach the plan page; until then it is null and the ?. calls do nothing.
     */
    private var studyPlanFragment: StudyPlanFragment? = null

    /**
     * False until initViewAndData has built the pager; changeTab reads it to decide whether to
     * switch now or defer the request.
     */
    private var firstChange = false
    // Whether the study plan has been created; share and target buttons show only then
    private var planCreated = false
    /**
     * Tab index queued by changeTab while firstChange is false; -1 means nothing is queued.
     */
    private var pendingTab = -1


    override fun initViewAndData() {
        // The "study_01" remark is written before the dialog is shown, so later calls find it
        // non-empty and the guide appears only once.
        if (LocalRemark.getRemark("study_01").isNullOrEmpty()) {
            LocalRemark.remark("1", "study_01")
            StudyPlanGuideDialog.newInstance().show(lifecycleActivity?.supportFragmentManager)
        }
        binding.ccHomeRoot.initFloat(EventTag.isShowGlobalFloat)?.viewGone()

        // Posted so it runs after the root view is laid out; top padding equal to the status bar
        // height keeps content below it, and only when hosted by MainActivity.
        binding.llStudyPlanMainRoot.post {
            val activity = lifecycleActivity
            if (activity is MainActivity) {
                ImmersionBar.with(activity, false)
                    .also {
                        binding.llStudyPlanMainRoot.setPadding(0, getStatusBarHeight(activity), 0, 0)
                        it.init()
                    }
            }
        }

        // Page order matters: index 0 must be the plan page, since onPageSelected,
        // onPlanInitFinish and the REPLACE_STUDY_PLAN handler all treat position 0 as the plan;
        // the tab titles below follow the same order.
        binding.vpStudyPlanMain.addPages(
            listOf(
                StudyPlanFragment.newInstance(this).also {
                    studyPlanFragment = it
                },
                PurchasedFragment.newInstance()
            )
        )
        binding.vpStudyPlanMain.update()
        binding.tabStudyPlanMain.setData(listOf("成长计划", "我的课程"))
        binding.tabStudyPlanMain.bindViewpager(binding.vpStudyPlanMain)
        binding.tabStudyPlanMain.isSelectedBold = true
        binding.tabStudyPlanMain.setTabIsAdjustMode(false)
        binding.tabStudyPlanMain.setTextSize(20f)
        binding.vpStudyPlanMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Both buttons need page 0 and a created plan, so switching to page 1 hides them
                // even when planCreated is true.
                binding.btnStudyPlanMainShare.viewShow(position == 0 && planCreated)
                binding.btnStudyPlanMainTarget.viewShow(position == 0 && planCreated)
                if (position == 0) {
                    studyPlanFragment?.statisticPageView()
                    binding.bgStudyPlanHead.setImageResource(R.mipmap.bg_study_plan_head)
                    binding.layoutStudyPlanMainRoot.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.bg_main)
                    )
                } else {
                    // Resource id 0 clears the header image on the courses page.
                    binding.bgStudyPlanHead.setImageResource(0)
                    binding.layoutStudyPlanMainRoot.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                }
            }
        })
        binding.btnStudyPlanMainShare.onClick {
            if (LocalRemark.isLogin()) {
                // Sends the date selected in the plan page, falling back to getDate() when
                // selectedData is null; a null id or date is simply left out of the request.
                mPresenter.daySharePoster(
                    studyPlanFragment?.getPlanId(),
                    studyPlanFragment?.selectedData ?: studyPlanFragment?.getDate()
                )
                SAMananger.event("JZD_ParentClassClick", JSONObject().apply { put("button_name", "每日海报入口按钮") });
            } else {
                lifecycleActivity?.startLoginAct(false)
            }
        }
        binding.btnStudyPlanMainTarget.onClick {
            if (LocalRemark.isLogin()) {
                MineTargetActivity.start(requireActivity())
            } else {
                lifecycleActivity?.startLoginAct(false)
            }
        }

        // Set only after the pager and tabs exist, so from here on changeTab switches pages
        // directly.
        firstChange = true

        // Replays a tab requested too early: changeTab(1) called before the view was built stored
        // 1, which is applied now and then cleared.
        if (pendingTab != -1) {
            changeTab(pendingTab)
            pendingTab = -1
        }

        checkMainActivity()

        // Using this as the subscriber key lets onDestroyView unregister it, so the callback
        // cannot touch binding after the view is gone.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<MessageEvent>() {
            override fun onEvent(t: MessageEvent?) {
                if (t?.tag == MessageTAG.REPLACE_STUDY_PLAN) {
                    studyPlanFragment?.refreshCurrentData(true)
                    binding.vpStudyPlanMain.setCurrentItem(0, true)
                }
            }
        })
    }

    override fun loadPresenter(): SchoolPresenter =
        SchoolPresenter(this)

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.getDefault().unregister(this)
    }

    /**
     * Positions at or beyond the page count are ignored; the alpha hides bgStudyPlanMain on page 0
     * and shows it on any other page. Before the view is built, only the last requested position
     * is kept.
     */
    fun changeTab(position: Int) {
        if (firstChange) {
            if (position < binding.vpStudyPlanMain.getSize()) {
                binding.vpStudyPlanMain.currentItem = position
                binding.bgStudyPlanMain.alpha = if (position == 0) 0f else 1f
            }
        } else {
            pendingTab = position
        }
    }

    fun jumpToToday() {
        studyPlanFragment?.jumpToToday()
    }

    fun jumpToDate(date: String) {
        studyPlanFragment?.jumpToDate(date)
    }

    /**
     * Repeats the host activity check each time the fragment becomes visible again, as
     * initViewAndData also does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkMainActivity()
        }
    }

    private fun checkMainActivity() {
        val activity = lifecycleActivity
        if (activity is MainActivity) {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SchoolFragment()
    }

    /**
     * Called once plan data loads; is_create == 1 marks a created plan, and any other value hides
     * both buttons.
     */
    override fun onPlanInitFinish(bean: StudyPlanIndexBean) {
        planCreated = bean.is_create == 1
        binding.btnStudyPlanMainShare.viewShow(binding.vpStudyPlanMain.currentItem == 0 && planCreated)
        binding.btnStudyPlanMainTarget.viewShow(binding.vpStudyPlanMain.currentItem == 0 && planCreated)
    }

    /**
     * Called when a plan has just been built, so the plan counts as created without reading the
     * data again.
     */
    override fun onPlanBuildFinish() {
        planCreated = true
        binding.btnStudyPlanMainShare.viewShow(binding.vpStudyPlanMain.currentItem == 0 && planCreated)
        binding.btnStudyPlanMainTarget.viewShow(binding.vpStudyPlanMain.currentItem == 0 && planCreated)
        afterPlanBuild()
    }

    private fun afterPlanBuild() {
    }

    override fun toast(msg: String?) {
        showToast(msg)
    }

    /**
     * Opens the share dialog with share type 4 and the returned poster, enables saving the image
     * and logs an analytics event when share is clicked.
     */
    override fun daySharePosterSuccess(t: MineStudyDailyShareBean) {
        MineStudyDailyShareDialog.newInstance().setShareType(4, t).apply {
            isShowSaveImg = true
            shareClickCallback = {
                SAMananger.event("JZD_ParentClassClick", JSONObject().apply { put("button_name", "每日海报分享"); });
            }
        }.show(parentFragmentManager)
    }
}
