/*
 * Shows the study plan screen. Its child container holds one page at a time: either a home page or
 * a first-step setup page. On resume, if the home page is showing, its data is refreshed.
 * Otherwise the presenter loads the plan index, and getIndexSuccess chooses which page to show.
 * Finishing setup replaces the container with the home page. Date jumps, refreshes and page
 * statistics go to the first child fragment, and only when it is the home page. The outer callback
 * is told when the index loads and when the plan is built.
 */
package com.jz.jxzparents.ui.main.school.studyplan

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.getLifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentStudyPlanBinding
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.ui.main.school.studyplan.first.StudyPlanFirstStepFragment
import com.jz.jxzparents.ui.main.school.studyplan.home.StudyPlanHomeFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@SensorsDataFragmentTitle(title = "成长计划")
class StudyPlanFragment : BaseFragment<FragmentStudyPlanBinding, StudyPlanPresenter>(),
    StudyPlanView, StudyPlanEventCallback {

    companion object {
        @JvmStatic
        fun newInstance(callback: StudyPlanEventCallback): StudyPlanFragment {
            // The callback is kept only in a field and not in the fragment arguments.
            return StudyPlanFragment().also { it.callback = callback }
        }
    }


    /**
     * The outer listener told about index load and plan build; it stays null unless set by
     * newInstance.
     */
    private var callback: StudyPlanEventCallback? = null

    override fun loadPresenter(): StudyPlanPresenter {
        return StudyPlanPresenter(this)
    }

    override fun initViewAndData() {
        // After a successful logout, the current child page is removed, so the next onResume finds
        // no home page and loads the index again.
        RxBus.getDefault().subscribe(this, "tag_login_out", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean) {
                if (isSuccess) {
                    childFragmentManager.fragments.firstOrNull()?.also { fragment ->
                        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                }
            }
        })

        // This runs in the activity's lifecycle scope: it waits 3 s, then records a page view only
        // if this fragment is still added.
        getLifecycleActivity()?.lifecycleScope?.launch {
            delay(3000)
            if (isAdded) statisticPageView()
        }
    }

    override fun getIndexSuccess(bean: StudyPlanIndexBean) {
        binding.lottieStudyPlan.pauseAnimation()
        binding.lottieStudyPlan.viewGone()
        callback?.onPlanInitFinish(bean)
        // When is_create is 1, the home page gets the whole bean; any other value opens the
        // first-step page with init_data and this fragment as its callback.
        if (bean.is_create == 1) {
            childFragmentManager.beginTransaction().replace(R.id.fl_study_plan, StudyPlanHomeFragment.newInstance(bean))
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_study_plan, StudyPlanFirstStepFragment.newInstance(bean.init_data, this))
                .commitAllowingStateLoss()
        }
    }

    override fun failure(msg: String?) {
        binding.lottieStudyPlan.pauseAnimation()
        binding.lottieStudyPlan.viewGone()
        showToast(msg)
    }

    override fun onPlanInitFinish(bean: StudyPlanIndexBean) {

    }

    /**
     * This is reached through the callback given to the first-step page; the home page is then
     * created without a bean.
     */
    override fun onPlanBuildFinish() {
        childFragmentManager.beginTransaction().replace(R.id.fl_study_plan, StudyPlanHomeFragment.newInstance())
            .commitAllowingStateLoss()
        callback?.onPlanBuildFinish()
    }

    var selectedData: String? = null

    fun jumpToToday() {
        // After 500 ms, this forwards the jump to the first child only if it is the home page;
        // otherwise nothing happens.
        lifecycleScope.launch {
            delay(500)
            val fragment = childFragmentManager.fragments.firstOrNull() as? StudyPlanHomeFragment
            fragment?.jumpToToday()
        }

    }

    fun jumpToDate(date: String) {
        lifecycleScope.launch {
            delay(500)
            val fragment = childFragmentManager.fragments.firstOrNull() as? StudyPlanHomeFragment
            fragment?.jumpToDate(date)
        }
    }

    override fun onResume() {
        super.onResume()
        // A home child is refreshed in place; with any other child, or none, the index is fetched
        // again.
        when (childFragmentManager.fragments.firstOrNull()) {
            is StudyPlanHomeFragment -> {
                refreshCurrentData()
            }
            else -> mPresenter.getStudyPlanIndex()
        }

    }

    /**
     * This returns data from the last successful index load, or null before one.
     */
    fun getDate() = mPresenter.getDate()

    fun getPlanId() = mPresenter.getPlanId()

    /**
     * The caller must make sure the first child is the home page, because this cast is not
     * checked; onResume calls this only in that case.
     */
    fun refreshCurrentData(showReplaceHint: Boolean? = null) {
        (childFragmentManager.fragments.firstOrNull() as StudyPlanHomeFragment).refreshCurrentData(
            showReplaceHint
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun statisticPageView() {
        (childFragmentManager.fragments.firstOrNull() as? StudyPlanHomeFragment)?.statisticPageView()
    }
}
