/*
 * View contract whose submit results carry a GetPointResultBean.
 */
package com.jz.jxzparents.ui.web

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.GetPointResultBean

interface CommonH5View : BaseSubmitView<GetPointResultBean>
