/*
 * The contract through which the presenter delivers MasterRanBean results.
 */
package com.jz.jxzparents.ui.main.wall.master.time

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.MasterRanBean

interface LearnMasterTimeView : BaseInitView<MasterRanBean> {

}
