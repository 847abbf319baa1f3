/*
 * Empty view contract that the report screen's activity implements for its presenter.
 */
package com.jz.jxzparents.ui.main.mine.weekly

interface WeeklyListMainView
