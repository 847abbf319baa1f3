/*
 * Declares endpoints under api/works for liking a work, listing frames, reading a work's detail
 * and submitting a write task. HttpMainService.submitWriteWork posts to jxz/works/submit with
 * query parameters, but submitWriteWork here sends its map as a form body.
 */
package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.CommunityLikeBean
import com.jz.jxzparents.model.LanTingWorkDetailBean
import com.jz.jxzparents.model.SubmitWriteBean
import com.jz.jxzparents.model.WorkBgBean

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HttpStudyService {

    /**
     * The like is sent as a form post, and the reply is parsed into CommunityLikeBean rather than
     * left untyped.
     */
    @FormUrlEncoded
    @POST("api/works/upvote")
    fun worksUpvote(@FieldMap parammap: HashMap<String, Any>) : Flowable<BaseResult<CommunityLikeBean>>


    /**
     * Frames are read with a query map and returned as WorkBgBean.
     */
    @GET("api/works/getFrameList")
    fun getFrameList(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<WorkBgBean>>

    /**兰亭获取作品详情*/
    @GET("api/works/detail")
    fun getWorkDetail(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<LanTingWorkDetailBean>>

    /**兰亭提交作品*/
    @FormUrlEncoded
    @POST("api/works/submit")
    fun submitWriteWork(@FieldMap parammap: HashMap<String, Any>): Flowable<BaseResult<SubmitWriteBean>>

}
