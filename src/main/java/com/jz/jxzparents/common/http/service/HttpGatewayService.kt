package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.LearnProgressDetailBean
import com.jz.jxzparents.model.LearnProgressSummaryListBean
import com.jz.jxzparents.model.MissionCentreInfoBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeSignInBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * gateway网关子服务
 */
interface HttpGatewayService {

    /**
     * 首页课程列表
     */
    @GET("parent/front/index")
    fun getHomeIndex(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<HomeIndexBean>>

    /**
     * 首页, 签到列表
     */
    @GET("parent/front/lockin")
    fun getHomeSignIn(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<HomeSignInBean>>

    /**
     * 家长 首页用户签到
     */
    @GET("parent/front/dailySign")
    fun submitUserSignIn(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>

    /**
     * 学习进度
     */
    @GET("parent/front/tab")
    fun getLearnProgressSummaryTab(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<LearnProgressSummaryListBean>>

    /**
     * 课表详情
     */
    @GET("parent/front/schedule")
    fun getLearnProgressSummaryDetails(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<LearnProgressDetailBean>>

    /**
     * 任务中心
     */
    @GET("parent/front/taskCenter")
    fun getMissionCentreInfo(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<MissionCentreInfoBean>>
    /**
     * 首页顶部幻灯轮播部分
     * @param paramMap 入参如下：
     * advert_place_id： 投放位置ID
     * advert_place_name：投放位置名称， 默认首页轮播
     */
    @GET("jxz/advertising/banner")
    fun homeAdvertisingBanner(@QueryMap paramMap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<AdNewInfoBean>>

    /**
     * 新闪屏页广告
     *  advert_place_id： 投放位置ID
     * advert_place_name：投放位置名称， 默认开机屏幕（首次进入）
     */
    @GET("jxz/advertising/start")
    fun getSplashAdInfo(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<AdNewInfoBean>>

    /**
     * 新全局弹窗广告
     * advert_place_id： 投放位置ID
     * advert_place_name：投放位置名称， 默认全局弹窗（首次进入）
     */
    @GET("jxz/advertising/info")
    fun getNewGlobalAd(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<AdNewInfoBean>>
}
