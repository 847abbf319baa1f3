/*
 * Presenter for the learn-master screen; it holds its view and adds nothing to BasePresenter.
 */
package com.jz.jxzparents.ui.main.wall.master

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class LearnMasterPresenter constructor(private val view: LearnMasterView) : BasePresenter() {
}
