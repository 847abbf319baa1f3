/*
 * Runs two startup network calls for the splash screen and stores their results in shared state,
 * not in the view. One call reads the review-mode switch into Constants.reviewMode. The other
 * trades the stored refresh token for a new token pair kept in LocalRemark, at most once per day
 * as marked in LocalRemarkToday. Each request goes through RxAsyncTransformer and a
 * CommonSubscriber, and its disposable is handed to addCompositeDisposable.
 */
package com.jz.jxzparents.ui.splash

import com.jz.baselibs.extension.toJson
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.common.local.LocalRemarkToday
import com.jz.jxzparents.model.RefreshTokenBean
import com.jz.jxzparents.model.ReviewModeConfigBean
import com.jz.jxzparents.utils.encodeutil.RSAUtils

class SplashPresenter(private val view: SplashView) : BasePresenter() {

    /**
     * 审核模式开关
     */
    fun getReviewModeConfig() {
        // The request body is an empty map, and the result changes only the global flag.
        addCompositeDisposable(
            Http.getHttpMainService().getReviewModeConfig(HashMap())
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<ReviewModeConfigBean>() {
                    // A failed request turns review mode off.
                    override fun onError(e: ApiException) {
                        LogUtil.e("onError -- $e")
                        // 接口异常情况,为false
                        Constants.reviewMode = false
                    }

                    override fun onSuccess(bean: ReviewModeConfigBean) {
                        LogUtil.e("onSuccess -- ${bean.toJson()}")
                        // If app is null the flag keeps its earlier value; otherwise it is true
                        // only when is_inbuy is exactly 1.
                        bean.app?.let {
                            Constants.reviewMode = it.is_inbuy == 1
                        }
                    }
                })
        )
    }

    /**
     * 刷新token
     */
    // 1. 首先判断是否刷新过（一天一次），有的话，不再刷新，只刷新一次即可
    // 2. 先对数据加密，再添加到HashMap，再调用刷新接口
    fun refreshToken() {
        // 是否刷新过
        if (!LocalRemarkToday.getIsRefreshTokenToday()) return
        // refresh_token为空,不刷新
        val refreshToken: String = LocalRemark.getRemark(LocalRemark.KEY_REFRESH_TOKEN) ?: ""
        // A missing stored value was already turned into an empty string, so both null and empty
        // stop here, before any encryption or request.
        if (refreshToken.isEmpty()) {
            LogUtil.d("refresh_token为空")
            return
        }
        // 重新获取refresh_token
        val refreshHashMap = HashMap<String, Any>()
        // Seconds, not milliseconds: 12345 ms times 0.001 is 12.345, which toLong truncates to 12.
        refreshHashMap["timestamp"] = ((System.currentTimeMillis() * 0.001).toLong())
        refreshHashMap["refresh_token"] = refreshToken
        // The timestamp and token are serialized to JSON together and encrypted with the embedded
        // key; only this ciphertext is sent as refresh_token.
        val encrypt =
            RSAUtils.encrypt(
                refreshHashMap.toJson(),
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1ZWcnS/xrmhn0l+ZJUYd\nCTEb9++0aWvkvY6hWtT7tg09/KDIHXsV5ZjDKA0QL/2LJQCht/B/oLwBR9ga6AEc\nXEf0Tk0EPVtjSHnAzfKZYmXevs0YrAyqjpLC74l/Q/i0W+h80dvlNVcPJrqsbcur\nNNppnjlZCazY56RJ3/P1JNF+/SM2cazl0PE224VVCkDxdQZdKITSJCPkg4Ica+8Q\nQaQJDKhYgGsbV7bPU7MiMxU4wtMC5J+rbiaFtDiST7rVnMvij3SNd7jNGBy4FHWN\nNXfovDnzPcgRz9xzUNdJV05V+vg36ty19QPWtutc7PcxZzQ+H6a3ocw/hp23IZtX\nqwIDAQAB"
            )
        LogUtil.d("加密后")
        val hashMap = HashMap<String, Any>()
        hashMap["refresh_token"] = encrypt
        // The current token goes along as security_key, or an empty string if none is stored.
        hashMap["security_key"] = LocalRemark.getRemark(LocalRemark.KEY_TOKEN) ?: ""
        addCompositeDisposable(
            Http.getHttpBaseService().refreshToken(hashMap)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<RefreshTokenBean>() {
                    override fun onError(e: ApiException) {
                        // Code 1023 clears both stored tokens; any other code only logs, and the
                        // generic log below runs for every error, 1023 included.
                        if (e.code == 1023) {
                            // 需要主动重新登录
                            LocalRemark.cleanToken()
                            LocalRemark.cleanRefreshToken()
                            LogUtil.d("刷新token失败,需要主动重新登录")
                        }
                        LogUtil.d("刷新token失败,接口异常")
                    }

                    override fun onSuccess(bean: RefreshTokenBean) {
                        // 更新当日，只刷新一次
                        LocalRemarkToday.updateIsRefreshTokenToday()
                        // The returned pair replaces the token and refresh token that were just
                        // sent.
                        with(LocalRemark) {
                            this.token = bean.security_key
                            LogUtil.d("更后token")
                            this.refreshToken = bean.refresh_token
                            LogUtil.d("刷新token成功")
                        }
                    }
                })
        )
    }
}
