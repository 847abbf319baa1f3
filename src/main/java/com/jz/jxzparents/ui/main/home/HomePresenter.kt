/*
 * Issues the home screen's four gateway requests through the inherited load, routing each result
 * to a HomeView callback. Index and sign-in fetches share mView.failure for errors. Sign-in
 * submission passes on only the error message, and banner errors are dropped.
 */
package com.jz.jxzparents.ui.main.home

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import java.util.HashMap

class HomePresenter(private val mView: HomeView) : BasePresenter() {

    fun getHomeIndex() {
        val params: MutableMap<String, Any?> = HashMap()
        load(
            Http.getHttpGatewayService()
                .getHomeIndex(params), {mView.getIndexSuccess(it)}, { mView.failure(it) }
        )
    }

    fun getHomeSignIn() {
        val params: MutableMap<String, Any?> = HashMap()
        load(
            Http.getHttpGatewayService()
                .getHomeSignIn(params), {mView.getSignInSuccess(it)}, { mView.failure(it) }
        )
    }
    /**
     * signInSuccess receives no data, so the view must fetch again to show the new state.
     */
    fun submitUserSignIn() {
        val params: MutableMap<String, Any?> = HashMap()
        load(
            Http.getHttpGatewayService()
                .submitUserSignIn(params), {mView.signInSuccess()}, { mView.signInFailure(it.msg) }
        )
    }

    fun homeAdvertisingBanner() {
        val params: MutableMap<String, Any?> = HashMap()
        // The banner request is the only one that sends a parameter; the other three send an empty
        // map.
        params["location"] = 10
        load(
            Http.getHttpGatewayService()
                .homeAdvertisingBanner(params), {mView.homeAdvertisingBannerSuccess(it)},
            { } // 广告加载失败不处理
        )
    }


}
