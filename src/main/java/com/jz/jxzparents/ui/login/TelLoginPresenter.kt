/*
 * Runs the phone-number and WeChat login flows and the phone-binding flow for the login screen,
 * reporting each outcome to the TelLoginView given in the constructor. Each method builds a
 * parameter map and sends it through an Http service with RxAsyncTransformer. It hands the
 * subscription to addCompositeDisposable and maps CommonSubscriber success and error onto a pair
 * of view callbacks. Binding has two steps: bindTel either finishes or returns WeChat accounts to
 * pick from, and the view then calls submitSelectedWx with the chosen login_spm plus the same
 * phone, code and token. A phone login refused with ACCOUNT_LOGOUT triggers getUserAccount.
 */
package com.jz.jxzparents.ui.login

import com.jz.baselibs.extension.toBeans
import com.jz.baselibs.extension.toJson
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.exception.ResultCodeType
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BindMoreWxBean
import com.jz.jxzparents.model.UserMainInfoBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

class TelLoginPresenter(val mView: TelLoginView) : BasePresenter() {
    /**
     * Requests an SMS code for the number sent as "phone"; no local state changes, only
     * sendSmsSuccess or sendSmsFailure is called.
     */
    fun sendSms(tel: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["phone"] = tel
        addCompositeDisposable(
            Http.httpUserService.sendSms(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                    override fun onError(e: ApiException) {
                        mView.sendSmsFailure(e.msg)
                    }

                    override fun onSuccess(t: BaseCommonBean) {
                        mView.sendSmsSuccess()
                    }
                })
        )
    }

    /**
     * Asks for account-unavailable details with type "2"; telLogin calls this on ACCOUNT_LOGOUT,
     * so the view gets onAccountUnavailable callbacks instead of telLoginFailure.
     */
    fun getUserAccount() {
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = "2"
        addCompositeDisposable(
            Http.httpUserService.getAccountUnavailableInfo(params)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AccountUnavailableBean>() {
                    override fun onError(e: ApiException) {
                        mView.onAccountUnavailableFailure(e.msg)
                    }

                    override fun onSuccess(t: AccountUnavailableBean) {
                        //请求成功
                        mView.onAccountUnavailableSuccess(t)
                    }
                })
        )
    }


    /**
     * Binds a phone using the SMS code and security_key; the reply is either an empty result
     * (binding done) or a list of WeChat accounts to choose from.
     */
    fun bindTel(tel: String, code: String, token: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        map["phone"] = tel
        map["security_key"] = token
        addCompositeDisposable(
            Http.httpUserService.bindTel(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    override fun onError(e: ApiException) {
                        mView.bindTelFailure(e.msg)
                    }

                    override fun onSuccess(t: Any) {
                        try {
                            // The untyped reply is cast to List, turned back into JSON and parsed
                            // as BindMoreWxBean items; a non-list reply makes the cast throw,
                            // which lands in the catch below.
                            val toBeans = (t as List<*>).toJson().toBeans(BindMoreWxBean::class.java)
                            // Example: a reply of [] stores the passed token and calls
                            // bindTelSuccess; a reply with two entries calls selectWxToLogin with
                            // both and leaves the token unchanged.
                            if (toBeans == null || toBeans.isEmpty()) {
                                LocalRemark.token = token
                                mView.bindTelSuccess(tel)
                            } else {
                                mView.selectWxToLogin(toBeans)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any exception inside the try ends here with a fixed message,
                            // including one thrown by the view callbacks above.
                            mView.bindTelFailure("关联失败,请联系客服")
                        }
                    }
                })
        )
    }

    /**
     * @param login_spm 选择的微信id
     */
    fun submitSelectedWx(login_spm: String, tel: String, code: String, token: String) {
        // Second binding step: resends code, phone and security_key with the chosen login_spm,
        // through the gateway service rather than the one bindTel uses.
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        map["phone"] = tel
        map["login_spm"] = login_spm
        map["security_key"] = token
        addCompositeDisposable(
            Http.httpUserGatewayService.submitSelectedWx(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                    override fun onSuccess(t: UserMainInfoBean) {
                        // The stored token becomes the security_key returned by the server, not
                        // the token passed in, and the user info is cached before the view is
                        // told.
                        val security_key: String = t.security_key
                        LocalRemark.token = security_key
                        LocalBeanInfo.refreshUserInfo(t)
                        mView.bindTelSuccess(tel)
                    }

                    override fun onError(e: ApiException) {
                        mView.bindTelFailure(e.msg)
                    }
                })
        )
    }

    fun telLogin(tel: String, code: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["code"] = code
        map["phone"] = tel
        // The analytics distinct id is sent as original_id only when non-empty; otherwise the key
        // is left out.
        val realDistinctId = SensorsDataAPI.sharedInstance().distinctId
        if (!realDistinctId.isNullOrEmpty()) map["original_id"] = realDistinctId

        addCompositeDisposable(
            Http.httpUserGatewayService.loginByPhone(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                    override fun onError(e: ApiException) {
                        // Only ACCOUNT_LOGOUT is rerouted; it starts a second request instead of
                        // reporting a failure, and every other code goes to telLoginFailure.
                        if (e.code == ResultCodeType.ACCOUNT_LOGOUT) {
                            getUserAccount()
                        } else {
                            mView.telLoginFailure(e.msg)
                        }
                    }

                    // Unlike submitSelectedWx, nothing is written to LocalRemark or LocalBeanInfo
                    // here; the view receives the bean as is.
                    override fun onSuccess(t: UserMainInfoBean) {
                        mView.telLoginSuccess(t)
                    }
                })
        )
    }

    /**
     * The token parameter is sent as "code" with the configured WeChat app id; the map allows null
     * values.
     */
    fun wxLogin(token: String, security_key: String) {
        val map: MutableMap<String, Any?> = HashMap()
        map["code"] = token
        map["security_key"] = security_key
        map["appid"] = RunEnvironmentConfig.wechatAppId
        val realDistinctId = SensorsDataAPI.sharedInstance().distinctId
        if (!realDistinctId.isNullOrEmpty()) map["original_id"] = realDistinctId

        addCompositeDisposable(
            Http.httpUserGatewayService.loginByWechat(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                    override fun onError(e: ApiException) {
                        mView.wxLoginFailure(e.msg)
                    }

                    override fun onSuccess(t: UserMainInfoBean) {
                        mView.wxLoginSuccess(t)
                    }
                })
        )
    }

}
