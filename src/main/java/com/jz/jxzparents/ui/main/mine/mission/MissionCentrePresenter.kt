/*
 * Fetches mission centre info and submits a sign-in through the gateway service, each with an
 * empty parameter map, and reports every result or error back to the bound view.
 */
package com.jz.jxzparents.ui.main.mine.mission

import androidx.compose.runtime.internal.StabilityInferred

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

@StabilityInferred(parameters = 0)
class MissionCentrePresenter(val mView: MissionCentreView) : BasePresenter() {
    fun getMissionCentreInfo() {
        load(
            Http.httpGatewayService.getMissionCentreInfo(HashMap()),
            { mView.getInfoSuccess(it) },
            { mView.failure(it) }
        )
    }

    fun submitUserSignIn() {
        // Sign-in failure passes only the exception's msg text, while getMissionCentreInfo hands
        // the whole ApiException to failure.
        load(
            Http.httpGatewayService.submitUserSignIn(HashMap()),
            { mView.signInSuccess() },
            { mView.signInFailure(it.msg) })
    }
}
