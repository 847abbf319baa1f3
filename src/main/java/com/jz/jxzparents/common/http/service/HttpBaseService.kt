/*
 * Declares Retrofit endpoints for shared services: file upload and upload-token retrieval, token
 * refresh, app config, audio book playback, purchases, splash content and analytics reporting.
 * Every method returns a Flowable of BaseResult, which matches the input type of
 * RxAsyncTransformer and RxFileAsyncTransformer; those transformers unwrap it and deliver results
 * on the main thread. GET calls pass parameters through @QueryMap. POST calls pass them through
 * @FieldMap, which Retrofit accepts only together with @FormUrlEncoded, and the upload sends a
 * single multipart part. Relative paths resolve against the Retrofit base URL, while getUInfoSk
 * gives an absolute URL that Retrofit uses as is.
 */
package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.AppConfigBean
import com.jz.jxzparents.model.AudioContentBean
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.BookListBean
import com.jz.jxzparents.model.PurchasedListBean
import com.jz.jxzparents.model.RefreshTokenBean
import com.jz.jxzparents.model.SplashBean
import com.jz.jxzparents.model.UInfoSkBean
import com.jz.jxzparents.model.UpLoadResultBean
import com.jz.jxzparents.model.UploadTokenBean
import io.reactivex.Flowable
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface HttpBaseService {
    /**
     * 上传文件
     */
    @Multipart
    @POST("api/common/apiUpload")
    fun uploadFiles(@Part file: MultipartBody.Part): Flowable<BaseResult<UpLoadResultBean>>
    /**
     * 刷新token
     */
    @POST("api/user/refreshLogin")
    @FormUrlEncoded
    fun refreshToken(@FieldMap parammap: HashMap<String, Any>): Flowable<BaseResult<RefreshTokenBean>>
    /**
     * 获取上传token
     */
    @GET("api/common/getQcloudUploadToken")
    fun getUploadSdkToken(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<UploadTokenBean>>

    /**
     * 获取UInfoSk
     */
    @GET("https://api.example/api/common/genToken")
    fun getUInfoSk(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<UInfoSkBean>>

    /**
     * 校验APP配置信息，是否需要强升或者修改
     */
    @GET("jxz/config/getAppConfig")
    fun checkAppConfigInfo(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<AppConfigBean>>

    /**
     * 系统设置重置学段学科
     */
    @GET("school/base/setSchool")
    fun setAcademy(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<BaseCommonBean>>

    /**
     * 获取书籍目录
     */
    @GET("api/book/audioList")
    fun getAudioInfo(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<AudioInfoBean>>

    /**
     * 获取书籍内容播放地址和内容
     */
    @GET("api/book/manuscript")
    fun getBookAudioContent(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<AudioContentBean>>

    /**
     * 获取私塾内容播放地址和内容
     */
    @GET("api/camp/financingStudy")
    fun getCourseAudioContent(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<AudioContentBean>>

    /**
     * 记录书籍播放进度
     */
    @FormUrlEncoded
    @POST("api/book/listen")
    fun logPlayProgress(@FieldMap parammap: HashMap<String, Any>): Flowable<BaseResult<BaseCommonBean>>

    /**
     * 我的购买
     */
    @GET("api/manage/buyList")
    fun getPurchasedList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<List<PurchasedListBean>>>

    /**
     * 听书会员页优选书籍列表信息
     */
    @GET("api/vipfront/book")
    fun getListenVipPrefer (@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<List<BookListBean>>>

    /**
     * 获取开屏启动页的信息
     */
    @GET("jxz/recommend/startAd")
    fun getSplashInfo(@QueryMap paramMap: HashMap<String, Any>): Flowable<BaseResult<SplashBean>>

    /**
     * 页面访问上报 PV上报 UV上报
     */
    @GET("api/log/view")
    fun reportPvUv(@QueryMap paramMap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>

    /**
     * 内容滚动到目标位置时上报
     */
    @GET("api/log/recommend")
    fun recommendDataMark(@QueryMap paramMap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<BaseCommonBean>>

    /**
     * 上报作品分享
     */
    @GET("jxz/works/share")
    fun reportShareData(@QueryMap paramMap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>
}
