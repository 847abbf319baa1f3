/*
 * View contract that receives a ReviewSubmitWorkBean through BaseInitView.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.review

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.ReviewSubmitWorkBean

interface CorrectionDetailView : BaseInitView<ReviewSubmitWorkBean>
