/*
 * Sends a create-plan request with an empty map through the shared HTTP service, passing success
 * to createSuccess and errors' messages to failure.
 */
package com.jz.jxzparents.ui.main.school.studyplan.first

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class StudyPlanFirstStepPresenter(mView: StudyPlanFirstStepView) : BasePresenter() {
    private val view: StudyPlanFirstStepView = mView

    fun createStudyPlan() {
        load(
            Http.httpNewContentService.createStudyPlan(hashMapOf()) ,
            success = {
                view.createSuccess()
            },
            failure = {
                view.failure(it.msg)
            }
        )
    }
}
