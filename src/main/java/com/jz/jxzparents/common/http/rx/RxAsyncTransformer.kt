/*
 * Unwraps each BaseResult through the shared CommonTransformer, subscribes on the IO scheduler and
 * delivers results on the Android main thread, so onSuccess can touch UI directly.
 */
package com.jz.jxzparents.common.http.rx

import com.jz.jxzparents.model.BaseResult
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class RxAsyncTransformer<T> : FlowableTransformer<BaseResult<T>, T> {
    override fun apply(upstream: Flowable<BaseResult<T>>): Publisher<T> {
        return upstream.compose(CommonTransformer.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
