/*
 * The screen side of the presenter: the poster result with its share flag, or an error text.
 */
package com.jz.jxzparents.ui.main.school.stamp.period

import com.jz.jxzparents.model.MineStampPeriodBean

interface MineStampPeriodView{

    fun studySharePosterSuccess(t: MineStampPeriodBean,isShare:Boolean)

    fun toast(msg:String?)
}
