/*
 * Declares the growth-plan endpoints under api/growth: the plan home page and calendar, creating a
 * plan, listing entries from waitList and adding them to a plan, and reading stamps, targets and
 * share posters. Reads are GETs with query maps. createStudyPlan and addStudyPlan send their map
 * as a form body and get back an untyped BaseResult<Any>.
 */
package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.EnterStudyPlanListBean
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.model.MineStudyDailyShareBean
import com.jz.jxzparents.model.MineStudyStampBean
import com.jz.jxzparents.model.MineTargetBean
import com.jz.jxzparents.model.StudyPlanCalendarBean
import com.jz.jxzparents.model.StudyPlanIndexBean

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HttpNewContentService {

    /**我的学习计划 -- 首页*/
    @GET("api/growth/index")
    fun getStudyPlanIndex(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<StudyPlanIndexBean>>

    /**我的学习计划 -- 创建学习计划*/
    @FormUrlEncoded
    @POST("api/growth/createPlan")
    fun createStudyPlan(@FieldMap parammap: HashMap<String, Any>) : Flowable<BaseResult<Any>>

    /**我的学习计划 -- 转入学习计划*/
    @GET("api/growth/waitList")
    fun enterStudyPlanList(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<EnterStudyPlanListBean>>

    /**我的学习计划 -- 转入学习计划提交*/
    @FormUrlEncoded
    @POST("api/growth/add")
    fun addStudyPlan(@FieldMap parammap: HashMap<String, Any>) : Flowable<BaseResult<Any>>

    /**我的学习计划 -- 计划日历*/
    @GET("api/growth/calendar")
    fun getStudyPlanCalendar(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<StudyPlanCalendarBean>>



    /**我的学习章-学习分享*/
    @GET("api/growth/studySharePoster")
    fun studySharePoster(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MineStampPeriodBean>>


    /**
     * Reads growth marks as MineStudyStampBean, a different bean from the MineStampPeriodBean
     * returned by studySharePoster.
     */
    @GET("api/growth/growthMark")
    fun growthMark(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MineStudyStampBean>>

    /**
     * Reads the target data, parsed into MineTargetBean.
     */
    @GET("api/growth/target")
    fun mineTarget(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MineTargetBean>>

    /**
     * Reads the daily share poster as MineStudyDailyShareBean, separate from the study-wide poster
     * above.
     */
    @GET("api/growth/daySharePoster")
    fun daySharePoster(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<MineStudyDailyShareBean>>

}
