/*
 * Presenter for the fragment; it keeps its view and adds no behaviour.
 */
package com.jz.jxzparents.ui.castscreen.fragment

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class CastScreenSearchPresenter(private val view: CastScreenSearchView) : BasePresenter() {
}
