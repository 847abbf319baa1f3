/*
 * Same unwrapping as RxAsyncTransformer, but Schedulers.newThread starts a fresh thread for each
 * subscription instead of using the pooled IO scheduler; results still arrive on the Android main
 * thread.
 */
package com.jz.jxzparents.common.http.rx

import com.jz.jxzparents.model.BaseResult
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class RxFileAsyncTransformer<T> : FlowableTransformer<BaseResult<T>, T> {

    override fun apply(upstream: Flowable<BaseResult<T>>): Publisher<T> {
        return upstream.compose(CommonTransformer.getInstance())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
