/*
 * Presenter for the unregister screens, adding nothing to BasePresenter.
 */
package com.jz.jxzparents.ui.main.mine.setting.unregister

import com.jz.jxzparents.common.base.basepresenter.BasePresenter

class UnRegisterPresenter : BasePresenter()
