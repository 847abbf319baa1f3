/*
 * Presenter for the review submit screen, which only holds its view and exposes it through
 * getMView.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.review

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class ReviewSubmitPresenter(private val view: ReviewSubmitWorkView) : BasePresenter() {

    fun getMView(): ReviewSubmitWorkView {
        return view
    }
}
