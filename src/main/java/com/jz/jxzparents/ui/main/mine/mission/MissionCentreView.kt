/*
 * Callback contract a mission centre screen implements to receive info results, sign-in outcomes
 * and request failures from MissionCentrePresenter.
 */
package com.jz.jxzparents.ui.main.mine.mission

import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.model.MissionCentreInfoBean

interface MissionCentreView {
    fun getInfoSuccess(bean: MissionCentreInfoBean)

    fun failure(msg: ApiException)

    fun signInSuccess()

    fun signInFailure(msg: String?)

}
