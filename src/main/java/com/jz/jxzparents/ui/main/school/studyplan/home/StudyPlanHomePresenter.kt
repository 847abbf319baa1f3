/*
 * Loads study-plan calendar and index data through Http.httpNewContentService with BasePresenter's
 * load, then hands each result or error message to a StudyPlanHomeView. Calendar results are kept
 * in memory per presenter, keyed by date, so a repeated date is answered without a new request. It
 * also sends a page-view tracking event built from an index bean.
 */
package com.jz.jxzparents.ui.main.school.studyplan.home

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jz.baselibs.extension.ifNotNullOrEmpty
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.model.StudyPlanCalendarBean
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

class StudyPlanHomePresenter(private val mView: StudyPlanHomeView) : BasePresenter() {

    // Calendars already loaded, keyed by date
    private val calendarCache = HashMap<String, StudyPlanCalendarBean>()

    fun getStudyPlanCalendar(date: String) {
        // Only successful responses are stored, so a date whose request failed is fetched again on
        // the next call.
        if (calendarCache[date] != null){
            mView.getCalendarSuccess(calendarCache[date]!!)
            return
        }
        load(Http.httpNewContentService.getStudyPlanCalendar(hashMapOf("date" to date)), {
            calendarCache[date] = it
            mView.getCalendarSuccess(it)
        }, {
            mView.failure(it.msg)
        })
    }

    /**
     * A null or empty planId or date is left out of the request, type is always sent as 1, and
     * showReplaceHint goes back to the view unchanged.
     */
    fun getStudyPlanIndex(planId: String? = "", date: String? = "", showReplaceHint: Boolean? = null) {
        val map = HashMap<String, Any>()
        ifNotNullOrEmpty(planId) { map["plan_id"] = it }
        ifNotNullOrEmpty(date) { map["date"] = it }
        map["type"] = 1
        load(Http.httpNewContentService.getStudyPlanIndex(map), {
            mView.getIndexSuccess(it, showReplaceHint)
        }, {
            mView.failure(it.msg)
        })
    }


    fun showPeasDialog(context: Context, manager: FragmentManager?, list: List<StudyPlanIndexBean.popupZd>?) {
        list?.forEach {
        }
    }

    fun startPeriodActivity(context: Context, bean: StudyPlanIndexBean) {
        bean.popup_plan_id
    }


    /**
     * For course_type 1, 3 and 2, the product_name of the first matching entry goes into its own
     * property, and a type with no entry is left out; is_vip is false when user info is missing.
     */
    fun statisticPageView(bean: StudyPlanIndexBean?){
        bean?:return
        SAMananger.track("JZD_Learning", JSONObject().apply {
            put("is_vip", LocalBeanInfo.getUserMainInfo()?.user_info?.is_vip == 1)
            bean.list.firstOrNull { it.course_type == 1 }?.let {
                put("study_class_camp", it.product_name)
            }
            bean.list.firstOrNull { it.course_type == 3 }?.let {
                put("study_class_course", it.product_name)
            }
            bean.list.firstOrNull { it.course_type == 2 }?.let {
                put("study_class_book", it.product_name)
            }
        })
    }

}
