/*
 * Empty presenter that meets BaseFragment's presenter requirement for resolution fragments.
 */
package com.jz.jxzparents.ui.play.fragment

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class BaseVideoResolutionPresenter(private val view: BaseVideoResolutionView) : BasePresenter() {
}
