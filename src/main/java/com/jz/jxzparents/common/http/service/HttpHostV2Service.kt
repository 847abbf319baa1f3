package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.ClassListBean
import com.jz.jxzparents.model.ClassListItemBean
import com.jz.jxzparents.model.GlobalAdBean
import com.jz.jxzparents.model.MasterRanBean
import com.jz.jxzparents.model.WorkBgListBean
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.model.WorkSquareCollectionBean
import com.jz.jxzparents.model.WorkSquareRankTabBean
import io.reactivex.Flowable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * host/v2子服务
 */
interface HttpHostV2Service {

    /**
     * 获取全局弹窗广告
     */
    @GET("api/index/popup")
    fun getGlobalAd(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<GlobalAdBean>>

    /**
     * 创作玩具获取背景图列表
     */
    @GET("api/common/frameList")
    fun getWorkBgList(): Flowable<BaseResult<List<WorkBgListBean>>>

    /**
     * 我的作品列表
     */
    @GET("api/plan/work/list")
    fun getWorkList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<List<WorkListBean>>>

    /**
     * 我的作品删除
     */
    @DELETE("api/plan/work/{work_id}")
    fun deleteWork(@Path("work_id") work_id: String): Flowable<BaseResult<Any>>


    /**
     * 我的作品点赞
     */
    @POST("api/plan/work/voteUp/{work_id}")
    fun workSetLike(@Path("work_id") work_id: String): Flowable<BaseResult<Any>>


    /**
     * 校长排行榜
     */
    @GET("api/works/monthRank")
    fun getMasterRankList(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<MasterRanBean>>

    /**
     * 获取班级列表，用于班级排行
     */
    @GET("api/rank/class/list")
    fun getRankClassList(): Flowable<BaseResult<List<ClassListBean>>>

    /**
     * 同等排行列表
     */
    @GET("api/rank/sameRankList")
    fun getSameRankList(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<List<ClassListItemBean>>>

    /**
     * 作品广场更多作品
     */
    @GET("api/works/recommend")
    fun getWorkSquareCollection(): Flowable<BaseResult<List<WorkSquareCollectionBean>>>

    /**
     * 作品广场上部分tab
     */
    @GET("api/works/ranktab")
    fun getWorkSquareRankTab(): Flowable<BaseResult<List<WorkSquareRankTabBean>>>
}
