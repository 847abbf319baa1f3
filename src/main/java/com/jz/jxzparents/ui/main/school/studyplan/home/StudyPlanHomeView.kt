/*
 * Callbacks the presenter uses to deliver index or calendar results, or a failure message, to the
 * screen.
 */
package com.jz.jxzparents.ui.main.school.studyplan.home

import com.jz.jxzparents.model.StudyPlanCalendarBean
import com.jz.jxzparents.model.StudyPlanIndexBean

interface StudyPlanHomeView {
    fun getIndexSuccess(bean: StudyPlanIndexBean, showReplaceHint: Boolean?)
    fun getCalendarSuccess(bean: StudyPlanCalendarBean)
    fun failure(msg: String?)
}
