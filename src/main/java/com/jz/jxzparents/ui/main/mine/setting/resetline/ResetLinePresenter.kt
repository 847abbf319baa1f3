/*
 * Loads the line list from the main HTTP service through the base load helper and passes the
 * result or error to the view.
 */
package com.jz.jxzparents.ui.main.mine.setting.resetline

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class ResetLinePresenter(mView: ResetLineView) : BasePresenter() {

    private val view = mView

    fun initData() {
        load(Http.httpMainService.getResetLineList(), {
            view.initSuccess(it)
        }, {
            view.initFailure(it)
        })
    }
}
