/*
 * Fetches the study plan index with request parameter type 1 and keeps the result. It passes the
 * bean, or the error message, to the view. Until a load succeeds, the date, plan id and first-step
 * data getters return null.
 */
package com.jz.jxzparents.ui.main.school.studyplan

import androidx.compose.runtime.internal.StabilityInferred
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.model.StudyPlanIndexBean

@StabilityInferred(parameters = 0)
class StudyPlanPresenter(private val mView: StudyPlanView) : BasePresenter() {


    private var studyPlanIndex: StudyPlanIndexBean? = null

    fun getDate() = studyPlanIndex?.date


    fun getPlanId() = studyPlanIndex?.plan_id

    fun getStudyPlanFirstData() = studyPlanIndex?.init_data

    fun getStudyPlanIndex(){
        load(Http.httpNewContentService.getStudyPlanIndex(
            hashMapOf("type" to 1)), {
            studyPlanIndex = it
            mView.getIndexSuccess(it)
        },{
            mView.failure(it.msg)
        })
    }

}
