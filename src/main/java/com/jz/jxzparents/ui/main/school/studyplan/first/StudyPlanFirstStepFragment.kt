/*
 * Shows the first-time study-plan screen: three images from the init data, a login or generate
 * button depending on login state, and a Lottie loading animation. Tapping generate disables the
 * button, sends an analytics event and asks the presenter to create the plan. The presenter
 * answers through createSuccess or failure. On success the button hides and the animation asset
 * loads and plays. When the animation ends, the fragment reports it to the event callback.
 */
package com.jz.jxzparents.ui.main.school.studyplan.first

import android.animation.Animator
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentStudyPlanFirstStepBinding
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.ui.main.school.studyplan.StudyPlanEventCallback
import com.jz.jxzparents.utils.SAMananger
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import org.json.JSONObject

@SensorsDataFragmentTitle(title = "首次生成计划页")
class StudyPlanFirstStepFragment : BaseFragment<FragmentStudyPlanFirstStepBinding, StudyPlanFirstStepPresenter>(), StudyPlanFirstStepView {

    /**
     * Set only by newInstance; its img_list feeds the three images, and a null value makes each
     * image load an empty string.
     */
    private var initData: StudyPlanIndexBean.InitData? = null
    /**
     * Told when the loading animation ends; cleared in onDetach so the fragment stops holding it
     * after detach.
     */
    private var eventCallback: StudyPlanEventCallback? = null

    override fun createSuccess() {
        binding.btnStudyPlanFirstStepNext.viewGone()
        binding.animStudyFirstStepLoading.viewVisible()

        // The composition loads asynchronously, so the animation only plays once the listener
        // receives it, and its end then triggers onPlanBuildFinish.
        LottieCompositionFactory.fromAsset(lifecycleActivity, "lottie/anim_study_plan_create.json")
            .addListener { applyComposition(it) }
    }

    override fun failure(msg: String?) {
        // Re-enables the button that the click handler disabled, so the user can try again.
        binding.btnStudyPlanFirstStepNext.isEnabled = true
        showToast(msg)
    }

    override fun initViewAndData() {
        // With fewer than three URLs, images repeat or go blank: a one-item list loads that item
        // into the first and third views and an empty string into the second.
        binding.ivStudyPlanFirstStepBody1.load(initData?.img_list?.firstOrNull() ?: "")
        binding.ivStudyPlanFirstStepBody2.load(initData?.img_list?.getOrNull(1) ?: "")
        binding.ivStudyPlanFirstStepBody3.load(initData?.img_list?.lastOrNull() ?: "")


        if (!LocalRemark.isLogin()) {
            binding.btnStudyPlanFirstStepNext.viewGone()
            binding.btnStudyPlanFirstStepLogin.viewVisible()
        } else {
            binding.btnStudyPlanFirstStepNext.viewVisible()
            binding.btnStudyPlanFirstStepLogin.viewGone()
        }

        binding.animStudyFirstStepLoading.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                eventCallback?.onPlanBuildFinish()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        binding.btnStudyPlanFirstStepNext.onClick {
            // Disabled here to block repeat requests; only failure re-enables it, while success
            // hides it.
            binding.btnStudyPlanFirstStepNext.isEnabled = false
            if (!LocalRemark.isLogin()) {
                SAMananger.eventOnUnlogin("家长课堂", "家长学堂")
                lifecycleActivity?.startLoginAct(false)
                return@onClick
            }
            SAMananger.run {
                event("JZD_ParentClassClick", JSONObject().apply {
                    put("button_name", "生成计划")
                })
            }
            mPresenter.createStudyPlan()
        }
        binding.btnStudyPlanFirstStepLogin.onClick {
            if (!LocalRemark.isLogin()) {
                SAMananger.eventOnUnlogin("家长课堂", "家长学堂")
                lifecycleActivity?.startLoginAct(false)
            }
        }
    }

    companion object {

        /**
         * 初次生成计划
         */
        @JvmStatic
        fun newInstance(bean: StudyPlanIndexBean.InitData, eventCallback: StudyPlanEventCallback? = null): StudyPlanFirstStepFragment {
            return StudyPlanFirstStepFragment().apply {
                this.initData = bean
                this.eventCallback = eventCallback
            }
        }

    }

    private fun applyComposition(composition: LottieComposition?) {
        composition?.let {
            binding.animStudyFirstStepLoading.setComposition(it)
            binding.animStudyFirstStepLoading.playAnimation()
        }
    }

    override fun onDetach() {
        super.onDetach()
        eventCallback = null
    }

    override fun loadPresenter(): StudyPlanFirstStepPresenter {
        return StudyPlanFirstStepPresenter(this)
    }
}
