package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.model.mine.LoginQrcodeBean

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * Every login call is a GET, so whatever login values the map holds are sent in the URL query
 * string. checkLoginQrcode is typed BaseResult<Any>, binding no payload model.
 */
interface HttpUserGatewayService {

    /**
     * 手机号登录
     */
    @GET("user/login/phone")
    fun loginByPhone(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 微信登录
     */
    @GET("user/login/weixin")
    fun loginByWechat(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 选择我要登陆微信
     */
    @GET("user/login/claim")
    fun submitSelectedWx(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>) : Flowable<BaseResult<UserMainInfoBean>>

    /**
     * 获取登录二维码
     */
    @GET("user/login/genToken")
    fun getLoginQrcode(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<LoginQrcodeBean>>


    /**
     * 检查登录二维码是否登陆成功
     */
    @GET("user/login/checkToken")
    fun checkLoginQrcode(@QueryMap parammap: HashMap<String, Any>) : Flowable<BaseResult<Any>>


}
