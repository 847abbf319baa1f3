/*
 * Presenter for VideoFragment that adds nothing to BasePresenter.
 */
package com.jz.jxzparents.ui.play.video

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class VideoFragmentPresenter : BasePresenter()
