/*
 * Presenter for the bought-course screen; it only keeps the view it was given.
 */
package com.jz.jxzparents.ui.product.detail.course.jz.purchased

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class CoursePurchasedPresenter(mView: CoursePurchasedView) : BasePresenter() {

    private val view: CoursePurchasedView = mView
}
