/*
 * Callbacks MineTargetPresenter uses to report request results and error messages back to its
 * screen.
 */
package com.jz.jxzparents.ui.main.school.target

import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.model.MineTargetBean

interface MineTargetView {
    fun toast(msg: String?)
    fun getMineTargetSuccess(t: MineTargetBean)
    fun studySharePosterSuccess(t: MineStampPeriodBean)
}
