/*
 * Adds nothing to BasePresenter beyond holding the view.
 */
package com.jz.jxzparents.ui.main.mine.weekly.list

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class WeeklyMonthListPresenter(private val mView: WeeklyMonthListView) : BasePresenter()
