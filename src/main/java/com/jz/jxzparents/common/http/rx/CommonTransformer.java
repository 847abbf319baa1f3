/*
 * Turns a stream of BaseResult<T> into a stream of T: codes 1000 and 1020 yield the data, any
 * other code or a null result becomes a ServerException, and every error, thrown here or upstream,
 * is converted by ExceptionEngine before reaching subscribers.
 */
package com.jz.jxzparents.common.http.rx;

import com.jz.jxzparents.common.http.exception.ExceptionEngine;
import com.jz.jxzparents.common.http.exception.ResultCodeType;
import com.jz.jxzparents.common.http.exception.ServerException;
import com.jz.jxzparents.model.BaseCommonBean;
import com.jz.jxzparents.model.BaseResult;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import org.reactivestreams.Publisher;

public class CommonTransformer<T> implements FlowableTransformer<BaseResult<T>, T> {

    /**
     * One raw instance serves every T; the transformer holds no other state.
     */
    private static CommonTransformer instance;

    public static <T> CommonTransformer<T> getInstance() {
        if (instance == null) {
            synchronized (CommonTransformer.class) {
                if (instance == null) {
                    instance = new CommonTransformer<T>();
                }
            }
        }
        return instance;
    }

    @Override
    public Publisher<T> apply(Flowable<BaseResult<T>> upstream) {
        // Error handling comes after map, so ServerExceptions thrown in unwrapData pass through
        // handleError too.
        return upstream.map(result -> unwrapData(result))
                .onErrorResumeNext((Throwable throwable) -> handleError(throwable)).onBackpressureBuffer();
    }


    private static <T> T unwrapData(BaseResult<T> result) {

        // A null result takes the ERROR code and so reaches the default branch.
        switch (result == null ? ResultCodeType.ERROR : result.getCode()){

            case ResultCodeType.SUCCESS:
            case ResultCodeType.SUCCESS2:
                if (result.getData() == null) {
                    // Null data is replaced by an empty BaseCommonBean, since an RxJava 2 map
                    // cannot emit null.
                    result.setData((T) new BaseCommonBean());
                }
                return result.getData();
            default:
                if (result == null) {
                    throw new ServerException(ResultCodeType.ERROR, "解析对象为空");
                }
                if (result.getMsg() == null) {
                    result.setMsg("系统错误");
                }
                // Example: code 1003 with no msg becomes a ServerException with code 1003 and the
                // default message.
                throw new ServerException(result.getCode(), result.getMsg());



        }
    }

    private static Publisher handleError(Throwable e) {
        e.printStackTrace();
        return Flowable.error(ExceptionEngine.INSTANCE.handleException(e));
    }



}
