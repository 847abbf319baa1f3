/*
 * Presenter for the report screen; it only keeps the view reference.
 */
package com.jz.jxzparents.ui.main.mine.weekly

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class WeeklyListMainPresenter(private val mView: WeeklyListMainView) : BasePresenter()
