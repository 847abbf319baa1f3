/*
 * Callbacks the login presenter uses: each request has a success/failure pair, and selectWxToLogin
 * covers binding when several WeChat accounts match.
 */
package com.jz.jxzparents.ui.login

import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.BindMoreWxBean
import com.jz.jxzparents.model.UserMainInfoBean

interface TelLoginView {

    fun sendSmsSuccess()

    fun sendSmsFailure(msg: String?)

    /**
     * 手机号登录
     */
    fun telLoginSuccess(bean: UserMainInfoBean)

    fun telLoginFailure(msg: String?)

    /**
     * 微信登录
     */
    fun wxLoginSuccess(bean: UserMainInfoBean)

    fun wxLoginFailure(msg: String?)

    /**
     * 绑定手机号
     */
    fun bindTelSuccess(tel: String)

    fun bindTelFailure(msg: String?)

    /**
     * Called with a non-empty list; the chosen item's id goes back through submitSelectedWx.
     */
    fun selectWxToLogin(list: List<BindMoreWxBean>)

    fun onAccountUnavailableSuccess(bean: AccountUnavailableBean)
    fun onAccountUnavailableFailure(msg: String?)
}
