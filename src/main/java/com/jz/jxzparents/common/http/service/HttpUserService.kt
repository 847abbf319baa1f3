/*
 * Declares the Retrofit endpoints for account, profile, address, coupon, baby-info and logistics
 * requests. Each method returns an RxJava Flowable of a BaseResult envelope. GET methods send the
 * caller's map as query parameters through @QueryMap, and the two POST methods send it as form
 * fields through @FormUrlEncoded with @FieldMap. LocalBeanInfo gets an implementation from
 * Http.getHttpUserService() and pipes the Flowable through RxAsyncTransformer into a
 * CommonSubscriber. On the Map parameters, @JvmSuppressWildcards stops Kotlin from emitting a
 * wildcard for the value type, which Retrofit rejects when it reflects on parameter types; the
 * HashMap parameters are invariant and need no annotation.
 */
package com.jz.jxzparents.common.http.service

import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.RefreshTokenBean
import com.jz.jxzparents.model.ResetLineListBean
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.model.mine.AddressListBean
import com.jz.jxzparents.model.mine.CouponListBean
import com.jz.jxzparents.model.mine.MineBean
import com.jz.jxzparents.model.mine.SimpleUserInfoBean

import io.reactivex.Flowable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations, so renaming a method is
 * harmless, but changing a path string or annotation changes the request that is sent.
 */
interface HttpUserService {

    /**
     * Takes no parameters; the line list comes back wrapped in ResetLineListBean.
     */
    @GET("jxz/config/getCdnLine")
    fun getResetLineList(): Flowable<BaseResult<ResetLineListBean>>

    /**
     * Uses GET, so every map entry goes into the URL query string; the payload type is Any, so
     * callers can only inspect the envelope.
     */
    @GET("api/user/bindPhone")
    fun bindTel(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>

    //注销账号说明
    @GET("api/platform/getCancelAccountContent")
    fun getAccountUnavailableInfo(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<AccountUnavailableBean>>

    //我的页面信息
    @GET("jxz/userbaby/info")
    fun getMineInfo(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<MineBean>>

    //获取个人信息
    @GET("api/platform/info")
    fun getUserInfo(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<UserMainInfoBean>>

    //发送验证码
    @GET("api/phone/sendCode")
    fun sendSms(@QueryMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<BaseCommonBean>>

    //刷新Token
    @FormUrlEncoded
    @POST("api/user/refreshLogin")
    fun refreshToken(@FieldMap parammap: HashMap<String, Any>): Flowable<BaseResult<RefreshTokenBean>>


    //宝宝信息
    @GET("jxz/userbaby/getSimpleUserInfo")
    fun getSimpleUserInfo(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<SimpleUserInfoBean>>


    //地址列表
    @GET("api/address/list")
    fun getAddressList(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<List<AddressListBean>>>

    /**
     * The payload type is nullable, so subscribers must handle a result that carries no address.
     */
    @GET("api/address/default")
    fun getDefaultAddress(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<AddressListBean?>>


    /**
     * An edit is sent as a GET with query parameters and returns the resulting AddressListBean.
     */
    @GET("api/address/edit")
    fun editAddress(@QueryMap params: HashMap<String, Any>): Flowable<BaseResult<AddressListBean>>

    /**
     * Deletion is also a GET; the response body is a BaseCommonBean rather than the removed
     * address.
     */
    @GET("api/address/delete")
    fun deleteAddress(@QueryMap params: HashMap<String, Any>): Flowable<BaseResult<BaseCommonBean>>

    //优惠券列表
    @GET("api/mine/ticketList")
    fun getCoupons(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<CouponListBean>>

    /**
     * 补充宝宝信息
     */
    @GET("api/groupbuy/editBabyInfo")
    fun submitBabyInfo(@QueryMap parammap: HashMap<String, Any>): Flowable<BaseResult<BaseCommonBean>>

    /**
     * 修改物流信息
     */
    @FormUrlEncoded
    @POST("api/logistics/editLogistics")
    fun readLogistics(@FieldMap parammap: Map<String, @JvmSuppressWildcards Any?>): Flowable<BaseResult<Any>>
}
