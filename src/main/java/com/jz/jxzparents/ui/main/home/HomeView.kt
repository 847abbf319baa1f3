/*
 * Declares the results a home screen receives: index data, sign-in state, sign-in success or a
 * failure message, the banner ad, and an ApiException for other failed requests.
 */
package com.jz.jxzparents.ui.main.home

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeSignInBean

interface HomeView {

    fun getIndexSuccess(bean: HomeIndexBean)

    fun getSignInSuccess(bean: HomeSignInBean)

    /**
     * 签到
     */
    fun signInSuccess()

    fun signInFailure(msg: String?)


    fun failure(msg: ApiException)

    /**
     * 获取首页banner广告
     */
    fun homeAdvertisingBannerSuccess(bean: AdNewInfoBean)


}
