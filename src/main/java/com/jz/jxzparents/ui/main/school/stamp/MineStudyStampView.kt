/*
 * Callbacks through which MineStudyStampPresenter delivers stamp data or errors.
 */
package com.jz.jxzparents.ui.main.school.stamp

import com.jz.jxzparents.model.MineStudyStampBean

interface MineStudyStampView {
    fun growthMarkSuccess(t: MineStudyStampBean)
    fun toast(msg: String?)
}
