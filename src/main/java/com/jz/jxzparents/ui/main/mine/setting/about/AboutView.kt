/*
 * Binds the BaseSubmitView callbacks to UInfoSkBean results for the about screen.
 */
package com.jz.jxzparents.ui.main.mine.setting.about

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.UInfoSkBean

interface AboutView: BaseSubmitView<UInfoSkBean>
