/*
 * Sends the WeChat login and account-status requests and passes their results to LoginView. Each
 * request goes through RxAsyncTransformer and is registered with addCompositeDisposable. A
 * CommonSubscriber splits the outcome into onSuccess or onError with an ApiException. When wxLogin
 * fails with ACCOUNT_LOGOUT, it chains into getUserAccount, so the view gets the
 * account-unavailable callbacks instead of loginFailure.
 */
package com.jz.jxzparents.ui.login

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.exception.ResultCodeType
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.UserMainInfoBean

class LoginPresenter(val mView: LoginView) : BasePresenter() {


    //查询用户状态
    fun getUserAccount() {
        // Sends a fixed type of "2". The result or the error message goes to the view's
        // account-unavailable callbacks.
        val map = hashMapOf<String, Any>(
            "type" to "2"
        )
        addCompositeDisposable(
            Http.httpUserService.getAccountUnavailableInfo(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AccountUnavailableBean>() {
                    override fun onError(e: ApiException) {
                        mView.onAccountUnavailableFailure(e.msg)
                    }

                    override fun onSuccess(t: AccountUnavailableBean) {
                        mView.onAccountUnavailableSuccess(t)
                    }

                })
        )
    }

    /**
     * token is the code from the WeChat login. It is sent as "code" together with the configured
     * appid.
     */
    fun wxLogin(token: String) {
        val map = hashMapOf<String, Any>(
            "code" to token
        )
        map["appid"] = RunEnvironmentConfig.wechatAppId
        addCompositeDisposable(
            Http.httpUserGatewayService.loginByWechat(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                    override fun onError(e: ApiException) {
                        // An ACCOUNT_LOGOUT error starts a second request whose outcome reaches
                        // the view, while every other error goes straight to loginFailure.
                        if (e.code == ResultCodeType.ACCOUNT_LOGOUT)
                            getUserAccount()
                        else
                            mView.loginFailure(e.msg)
                    }

                    override fun onSuccess(t: UserMainInfoBean) {
                        mView.loginSuccess(t)
                    }

                })
        )
    }
}
