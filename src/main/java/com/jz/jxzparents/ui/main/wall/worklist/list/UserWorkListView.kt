/*
 * View contract: a BaseListView whose data type is a list of WorkListBean.
 */
package com.jz.jxzparents.ui.main.wall.worklist.list

import com.jz.jxzparents.common.base.baseview.BaseListView
import com.jz.jxzparents.model.WorkListBean

interface UserWorkListView: BaseListView<List<WorkListBean>>
