package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.mine.ZjsBean
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * host/v3子服务
 */
interface HttpHostV3Service {

    /**
     * 获取扎金蛋信息
     */
    @GET("api/turn/index")
    fun getZjsInfo(): Flowable<BaseResult<ZjsBean>>

    /**
     * 扎金蛋上报点击时间
     */
    @FormUrlEncoded
    @POST("api/turn/record")
    fun reportZjs(@FieldMap paramMap: HashMap<String, Any>): Flowable<BaseResult<Any>>
}
