/*
 * Routes a tap on a study-plan list item to the screen it should open, and logs click events
 * first. configOnStudyPlanClick checks the item in a fixed order. An operation slot (course_type
 * 4) opens a web page. An item not bought opens its detail page. An item not readable shows a
 * toast. Product types 12 and 6 go to openPurchase. Anything left opens a detail page or an audio
 * or video player, chosen by course and chapter type.
 */
package com.jz.jxzparents.ui.main.school.studyplan.home

import android.content.Context
import com.jz.baselibs.extension.getActivity
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

object StudyPlanManager {

    /**
     * Only course_type 4 produces an event.
     */
    private fun trackCourseTypeClick(courseType: Int) {
        if (courseType == 4) {

            val jsonObject = JSONObject()
            jsonObject.put("button_name", "运营位置点击")
            SAMananger.event("JZD_ParentClassClick", jsonObject)
        }
    }

    /**
     * Statuses 0, 1 or 3, and 2 send different button names, and any other status sends nothing.
     */
    private fun trackStudyStatusClick(studyStatus: Int) {
        if (studyStatus == 0) {
            val jsonObject = JSONObject()
            jsonObject.put("button_name", "学习")
            SAMananger.event("JZD_ParentClassClick", jsonObject)
        } else if (studyStatus == 1 || studyStatus == 3) {
            val jsonObject = JSONObject()
            jsonObject.put("button_name", "复习")
            SAMananger.event("JZD_ParentClassClick", jsonObject)
        } else if (studyStatus == 2) {
            val jsonObject = JSONObject()
            jsonObject.put("button_name", "补学")
            SAMananger.event("JZD_ParentClassClick", jsonObject)
        }
    }

    fun configOnStudyPlanClick(context: Context?, listBean: StudyPlanIndexBean.ListBean) {
        // A null context, or one that does not resolve to an activity, stops before any tracking.
        context?:return
        val activity = context.getActivity()?:return
        // Tracking runs before the routing checks, so taps that end in a toast or a purchase page
        // are still logged.
        trackCourseTypeClick(listBean.course_type)
        trackStudyStatusClick(listBean.study_status)
        //运营位点击
        if (listBean.course_type == 4) {
            activity.startCommonH5Act(listBean.link, false)
            return
        }
        // 是否购买
        if (listBean.is_buy != 1) {
            // Any is_buy value other than 1 counts as not bought, and an item with is_miss of 1
            // also logs an extra click event.
            activity.startCommonDetailAct(listBean.product_id.toString(), listBean.product_type.toString(),
                openWxCallback = "study_plan")
            if (listBean.is_miss == 1) {
                val jsonObject = JSONObject()
                jsonObject.put("button_name", "家长学堂推送点击")
                SAMananger.event("JZD_ParentClassClick", jsonObject)
            }
            return
        }
        //是否已解锁
        if (listBean.is_readable == 0) {
            (activity as? BaseActivity<*, *>)?.showToast("未解锁")
            return
        }
        // Because this check comes after the purchase and unlock checks, only bought and readable
        // items of these types reach openPurchase.
        if (listBean.product_type == 12 || listBean.product_type == 6) {
            openPurchase(context, listBean)
            return
        }
        // Course type 0, and types 1 and 2 with chapter_id 0, have no chapter to play, so the
        // product detail page opens instead.
        if (listBean.course_type == 0 ||
            (listBean.course_type in 1..2 && listBean.chapter_id == 0)
        ) {
            activity.startCommonDetailAct(listBean.product_id, listBean.product_type)
            return
        }
        // Chapter type 1 opens the audio player and 2 the video player, where a null stage_id is
        // passed as an empty string. Any other type falls back to the detail page.
        when (listBean.chapter_type) {
            1 -> {//音频
                activity.startAudioAct(
                    listBean.product_id.toString(),
                    listBean.product_type.toString(),
                    listBean.chapter_id.toString()
                )
            }
            2 -> {//视频
                activity.startVideoAct(
                    listBean.product_id.toString(),
                    listBean.product_type.toString(),
                    listBean.chapter_id.toString(),
                    stageId = listBean.stage_id ?: ""
                )
            }
            else -> {
                activity.startCommonDetailAct(listBean.product_id.toString(), listBean.product_type.toString())
            }
        }
    }

    private fun openPurchase(context: Context, listBean: StudyPlanIndexBean.ListBean) {
    }
}
