/*
 * Base subscriber for request streams: each item goes to onSuccess, and failures are narrowed to
 * ApiException and passed to the typed onError after token cleanup or crash reporting, so
 * subclasses implement only those two hooks.
 */
package com.jz.jxzparents.common.http.rx

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.utils.BuglyUtils
import io.reactivex.subscribers.ResourceSubscriber

abstract class CommonSubscriber<T> : ResourceSubscriber<T>() {

    override fun onComplete() {}

    override fun onError(t: Throwable) {
        try {
            // A Throwable that is not an ApiException throws ClassCastException here and skips the
            // typed callback; the catch below only logs and disposes.
            val e: ApiException = t as ApiException
            //当tokenId无效时 token过期时
            when (e.code) {
                1003,
                1014 -> {
                    LocalRemark.cleanToken()
                }
                else -> {
                    BuglyUtils.report(t as Exception)
                }
            }
            // Overload resolution picks the abstract onError(ApiException) because e is statically
            // typed, so this call does not recurse.
            onError(e)
        } catch (e: Exception) {
            e.printStackTrace()
            dispose()
        }
    }

    override fun onNext(t: T) {
        try {
            onSuccess(t)
        } catch (e: ClassCastException) {
            val tApiException = ApiException(Throwable(), 11001)
            tApiException.msg = "格式异常，访问错误~"
            onError(tApiException)
            e.printStackTrace()
        }

    }

    override fun onStart() {
        request(Integer.MAX_VALUE.toLong())
        super.onStart()
    }

    protected abstract fun onSuccess(t: T)

    protected abstract fun onError(e: ApiException)
}
