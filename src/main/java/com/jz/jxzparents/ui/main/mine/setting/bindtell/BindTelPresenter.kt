/*
 * Sends the phone-binding requests for BindTelView and reports each outcome through its callbacks.
 * bindTel posts the phone and code, and the response is either empty, meaning binding is done, or
 * a list of WeChat accounts passed to the view. The view then calls submitSelectedWx, which
 * resends the phone and code with the chosen login_spm. Every request applies RxAsyncTransformer
 * and is registered with addCompositeDisposable.
 */
package com.jz.jxzparents.ui.main.mine.setting.bindtell

import com.jz.baselibs.extension.toBeans
import com.jz.baselibs.extension.toJson
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.BindMoreWxBean
import com.jz.jxzparents.model.UserMainInfoBean

class BindTelPresenter(private val mView: BindTelView) : BasePresenter() {
    fun bindTel(tel: String, code: String) {
        val map = hashMapOf<String, Any>()
        map["code"] = code
        map["phone"] = tel
        addCompositeDisposable(Http.httpUserService.bindTel(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<Any>() {
                    // The body is untyped, so a non-list value fails the cast and, like a parse
                    // error, ends in the catch as a generic failure.
                    override fun onSuccess(t: Any) {
                        try {
                            val wxList =
                                (t as List<*>).toJson().toBeans(BindMoreWxBean::class.java)
                            // A null or empty list means no account choice is needed, so binding
                            // counts as finished.
                            if (wxList.isNullOrEmpty()) {
                                mView.submitSuccess(tel)
                            } else {
                                mView.selectWxToLogin(wxList)
                            }
                        } catch (e: Exception) {
                            mView.submitFailure("关联失败,请联系客服")
                        }
                    }

                    // Passes the server's error message to the view, which shows it and dismisses
                    // the loading dialog.
                    override fun onError(e: ApiException) =
                        mView.submitFailure(e.msg)
                }))
    }

    fun sendSms(tel: String) {
        val hashMapOf = hashMapOf<String, Any>()
        hashMapOf["phone"] = tel
        addCompositeDisposable(Http.httpUserService.sendSms(hashMapOf)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                    override fun onSuccess(t: BaseCommonBean) {
                        mView.sendSmsSuccess()
                    }

                    override fun onError(e: ApiException) {
                        mView.sendSmsFailure(e.msg)
                    }
                }))
    }

    fun submitSelectedWx(login_spm:String, tel: String, code: String){
        val map = hashMapOf<String, Any>()
        map["code"] = code
        map["phone"] = tel
        map["login_spm"] = login_spm
        addCompositeDisposable(Http.httpUserGatewayService.submitSelectedWx(map)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {
                    // The returned user info replaces the stored copy, and its security_key
                    // becomes the saved token before the view is told of success.
                    override fun onSuccess(t: UserMainInfoBean) {
                        LocalBeanInfo.refreshUserInfo(t)
                        LocalRemark.token = t.security_key
                        mView.submitSuccess(tel)
                    }

                    override fun onError(e: ApiException) {
                        mView.submitFailure(e.msg)
                    }
                }))
    }

}
