/*
 * Sends a user id and code to the base service's getUInfoSk request and reports the result through
 * one of two caller-supplied callbacks.
 */
package com.jz.jxzparents.ui.main.debug

import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.UInfoSkBean
import java.util.HashMap

class DebugManager {
    fun submitUserId(
        id: String,
        code: String,
        successCallback: (uInfoSkBean: UInfoSkBean) -> Unit,
        failureCallback: (msg: String?) -> Unit
    ) {
        // The request map carries only the uid and code keys, filled straight from the arguments.
        val params: MutableMap<String, Any?> = HashMap()
        params["uid"] = id
        params["code"] = code
        Http.getHttpBaseService()
            .getUInfoSk(params)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UInfoSkBean>() {
                override fun onSuccess(uInfoSkBean: UInfoSkBean) {
                    successCallback.invoke(uInfoSkBean)
                }

                // Only the exception's msg reaches the caller, and it may be null, as the failure
                // callback's String? parameter allows.
                override fun onError(e: ApiException) {
                    failureCallback.invoke(e.msg)
                }
            }).isDisposed
    }

}
