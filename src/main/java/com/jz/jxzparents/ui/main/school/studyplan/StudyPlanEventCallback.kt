/*
 * Two study plan callbacks: one when the plan is built, one carrying index data after
 * initialisation.
 */
package com.jz.jxzparents.ui.main.school.studyplan

import com.jz.jxzparents.model.StudyPlanIndexBean

/**
 * @Description:    学习计划事件回调
 */
interface StudyPlanEventCallback {

    fun onPlanBuildFinish()

    fun onPlanInitFinish(bean: StudyPlanIndexBean)

}
