/*
 * Callbacks the presenter uses to report the plan-creation result.
 */
package com.jz.jxzparents.ui.main.school.studyplan.first

interface StudyPlanFirstStepView {
    fun createSuccess()

    fun failure(msg: String?)

}
