/*
 * Presenter for the ranking-type fragment; keeps its view reference only.
 */
package com.jz.jxzparents.ui.main.wall.master.type

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class LearnMasterTypePresent(private val mView: LearnMasterTypeView) : BasePresenter() {
}
