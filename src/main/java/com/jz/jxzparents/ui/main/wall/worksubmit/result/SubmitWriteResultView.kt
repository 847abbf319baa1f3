/*
 * Joins the init and submit view contracts, typing detail results as WorkDetailBean and coin
 * claims as GetPointResultBean.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.result

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.model.WorkDetailBean

interface SubmitWriteResultView : BaseInitView<WorkDetailBean>, BaseSubmitView<GetPointResultBean>
