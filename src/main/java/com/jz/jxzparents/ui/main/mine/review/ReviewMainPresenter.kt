/*
 * Presenter for the review screen; holds its view and adds no behavior.
 */
package com.jz.jxzparents.ui.main.mine.review

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class ReviewMainPresenter(private val mView:ReviewMainView): BasePresenter() {

}
