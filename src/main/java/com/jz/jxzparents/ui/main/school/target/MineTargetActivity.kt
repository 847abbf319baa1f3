/*
 * Shows the user's target list with entries to the stamp and period poster screens. Setup wires
 * the toolbar, an empty list adapter and the share click before starting the presenter's
 * mineTarget request, so a result always finds the adapter in place. The presenter answers through
 * MineTargetView: targets fill the list, poster data opens a share dialog, and errors become
 * toasts. Clicks log SAMananger events that share one event name and differ by button_name.
 */
package com.jz.jxzparents.ui.main.school.target

import android.content.Context
import com.dylanc.loadingstateview.ToolbarConfig
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityMineTargetBinding
import com.jz.jxzparents.databinding.DialogMineStampPeriodShareBinding
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.model.MineTargetBean
import com.jz.jxzparents.ui.adapter.MineTargetAdapter
import com.jz.jxzparents.ui.main.school.stamp.MineStudyStampActivity
import com.jz.jxzparents.ui.main.school.stamp.period.MineStampPeriodActivity
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.share.MineStampPeriodShareDialog
import com.jz.jxzparents.widget.dialog.share.ShareDialog
import org.json.JSONObject

class MineTargetActivity :
    BaseActivity<ActivityMineTargetBinding, MineTargetPresenter>(),
    MineTargetView {

    companion object {
        fun start(context: Context) {
            context.startAct(MineTargetActivity::class.java)
        }
    }

    override fun toast(msg: String?) {
        showToast(msg)
    }

    override fun loadPresenter() = MineTargetPresenter(this)

    override fun initViewAndData() {
        setupToolbar()
        setupList()
        bindPlanShareClick()
        mPresenter.mineTarget()
    }

    private fun setupToolbar() {
        setNavBarTitle(
            title = "总进程目标",
            styleEnum = StyleEnum.NavBar.GREY,
            config = ToolbarConfig().apply {
                // The right toolbar icon logs its click before opening the stamp screen.
                rightIcon(R.mipmap.icon_study_plan_target) {
                    val eventData = JSONObject()
                    eventData.put("button_name", "成长印记")
                    SAMananger.event("JZD_ParentClassClick", eventData)
                    MineStudyStampActivity.start(this@MineTargetActivity)
                }
            }
        )
    }

    private fun setupList() {
        binding.rvActivityMinePlan.run {
            addSpaceDivider(10f, false)
            // Starts empty; getMineTargetSuccess replaces the rows once the request returns.
            adapter = MineTargetAdapter(mutableListOf())
        }
    }

    override fun getMineTargetSuccess(t: MineTargetBean) {
        // A null list leaves the current rows as they are, and the as? cast skips the update if
        // the adapter is not a MineTargetAdapter.
        t.list?.let {
            (binding.rvActivityMinePlan.adapter as? MineTargetAdapter)?.run { setList(it) }
        }
    }

    override fun studySharePosterSuccess(t: MineStampPeriodBean) {
        val dialog: ShareDialog<DialogMineStampPeriodShareBinding> =
            MineStampPeriodShareDialog.newInstance().setShareType(5, t)
        dialog.isShowSaveImg = true
        dialog.shareClickCallback = PosterShareCallback
        dialog.show(supportFragmentManager)
    }

    private fun bindPlanShareClick() {
        binding.llActivityMinePlanShare.onClick {
            // planId is set only after mineTarget succeeds, so a click before then passes null.
            MineStampPeriodActivity.start(this@MineTargetActivity, mPresenter.planId)
            val eventData = JSONObject()
            eventData.put("button_name", "每个周期海报入口按钮")
            SAMananger.event("JZD_ParentClassClick", eventData)
        }
    }

}
