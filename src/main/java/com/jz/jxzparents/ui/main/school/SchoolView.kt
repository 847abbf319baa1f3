/*
 * Callbacks SchoolPresenter uses to hand poster results and error messages back.
 */
package com.jz.jxzparents.ui.main.school

import com.jz.jxzparents.model.MineStudyDailyShareBean

interface SchoolView {

    fun toast(msg:String?)

    fun daySharePosterSuccess(t: MineStudyDailyShareBean)

}
