/*
 * Gets the result of a plan index request: either the loaded bean or an error message.
 */
package com.jz.jxzparents.ui.main.school.studyplan

import com.jz.jxzparents.model.StudyPlanIndexBean

interface StudyPlanView {

    fun getIndexSuccess(bean: StudyPlanIndexBean)

    fun failure(msg: String?)
}
