/*
 * Presenter for the wall screen; it only holds the view it was given.
 */
package com.jz.jxzparents.ui.main.wall

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class WallPresenter(mView: WallView) : BasePresenter() {

    private val view = mView

}
