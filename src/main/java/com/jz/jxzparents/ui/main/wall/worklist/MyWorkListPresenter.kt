/*
 * Presenter that keeps the activity's view and adds no behaviour of its own.
 */
package com.jz.jxzparents.ui.main.wall.worklist

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class MyWorkListPresenter(mView: MyWorkListView) : BasePresenter() {
    private val view = mView
}
