/*
 * View contract for ReviewSubmitWorkActivity that only extends BaseCView.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.review

import com.jz.jxzparents.common.base.baseview.BaseCView

interface ReviewSubmitWorkView : BaseCView
