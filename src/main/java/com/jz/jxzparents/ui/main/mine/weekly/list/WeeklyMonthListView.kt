/*
 * Interface with no members that WeeklyMonthListFragment implements for its presenter.
 */
package com.jz.jxzparents.ui.main.mine.weekly.list

interface WeeklyMonthListView
