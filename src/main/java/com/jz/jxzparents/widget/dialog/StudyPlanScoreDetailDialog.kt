/*
 * Centered dialog that shows a study-plan score detail layout, which its close button dismisses.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogStudyPlanScoreDetailBinding

class StudyPlanScoreDetailDialog(c:Context): BaseCenterDialog<DialogStudyPlanScoreDetailBinding>(c) {

    /**
     * Layout resource that the base dialog inflates for this binding.
     */
    override fun getLayout(): Int = R.layout.dialog_study_plan_score_detail

    override fun initView() {
        binding.ivDialogStudyPlanScoreDetailClose.setOnClickListener {
            dismiss()
        }
    }
}
