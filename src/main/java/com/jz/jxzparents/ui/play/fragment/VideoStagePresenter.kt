/*
 * Keeps a reference to the stage view but declares no methods of its own.
 */
package com.jz.jxzparents.ui.play.fragment

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class VideoStagePresenter(mView:VideoStageView):BasePresenter() {
    private val view = mView

}
