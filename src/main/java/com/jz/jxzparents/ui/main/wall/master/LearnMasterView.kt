/*
 * View contract for the learn-master screen; it declares nothing beyond BaseCView.
 */
package com.jz.jxzparents.ui.main.wall.master

import com.jz.jxzparents.common.base.baseview.BaseCView

interface LearnMasterView : BaseCView {
}
