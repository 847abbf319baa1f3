/*
 * Handles the server reply to a progress report. On success it resets the listener's elapsed-time
 * clock, so the next len counts from now; errors leave the clock running.
 */
package com.jz.jxzparents.player

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.model.BaseCommonBean

class ProgressReportSubscriber(
    private val listener: AudioReportGlobalPlaybackStageListener
) : CommonSubscriber<BaseCommonBean>() {
    override fun onSuccess(t: BaseCommonBean) {
        listener.lastReportTime = System.currentTimeMillis()
    }

    override fun onError(e: ApiException) {
        // Failed progress reports are ignored.
    }
}
