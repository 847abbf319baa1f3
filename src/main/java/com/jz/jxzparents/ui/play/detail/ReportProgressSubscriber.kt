/*
 * Subscriber for progress reports whose success and error handlers do nothing, so every report
 * result and failure is dropped.
 */
package com.jz.jxzparents.ui.play.detail

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.model.BaseCommonBean

class ReportProgressSubscriber : CommonSubscriber<BaseCommonBean>(){
    override fun onSuccess(t: BaseCommonBean) {

    }

    override fun onError(e: ApiException) {

    }
}
