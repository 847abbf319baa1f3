/*
 * Centered dialog that shows a rule title and an HTML rule body. initView wires the close button,
 * sets ruleTitle, and then loadRuleContent prepares the WebView and loads ruleContent into it.
 * Both strings must be assigned before initView, because they are read only then.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.jz.baselibs.extension.initCommonSetting
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.ViewgroupLearnMasterRankRuleBinding
import com.jz.jxzparents.extension.loadH5Text
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnMasterRankRuleDialog(context: Context) :
    BaseCenterDialog<ViewgroupLearnMasterRankRuleBinding>(context) {

    var ruleTitle = ""

    var ruleContent = ""

    private fun loadRuleContent() {
        val wbH5page = binding.wbH5Page
        binding.wbH5Page.initCommonSetting()
        // The WebView's context is cast to FragmentActivity, so the view is expected to be
        // inflated with an activity context.
        wbH5page.loadH5Text((wbH5page.context as FragmentActivity), ruleContent)
        // Colour 0 is fully transparent. Clearing the background alpha as well lets the dialog's
        // own background show through the web page.
        wbH5page.setBackgroundColor(0)
        wbH5page.background.alpha = 0
    }

    private fun onCloseClick(v: View) {
        dismissDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initView() {
        binding.ivMasterRankRuleClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.tvMasterRankRuleTitle.text = ruleTitle

        loadRuleContent()
    }

    override fun getLayout(): Int = R.layout.viewgroup_learn_master_rank_rule


}
