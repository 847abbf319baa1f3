/*
 * Fetches the write info for one chapter from the main HTTP service and passes the loaded bean to
 * the view's initSuccess, or the error to initFailure.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class WritePresenter(mView: WriteView) : BasePresenter() {
    private val view: WriteView = mView

    fun getWriteInfo(chapterId: String) {
        load(Http.getHttpMainService().getWriteInfo(hashMapOf("chapter_id" to chapterId)),
            { data -> view.initSuccess(data) }, { error -> view.initFailure(error) })
    }
}
