/*
 * View contract for the ranking-type fragment; declares nothing beyond BaseCView.
 */
package com.jz.jxzparents.ui.main.wall.master.type

import com.jz.jxzparents.common.base.baseview.BaseCView

interface LearnMasterTypeView : BaseCView {
}
