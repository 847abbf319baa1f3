/*
 * Callback contract for WeeklyListPresenter, carrying lists of WeeklyListBean.
 */
package com.jz.jxzparents.ui.main.mine.weekly.list

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.mine.WeeklyListBean

interface WeeklyListView : BaseListView<List<WeeklyListBean>>
