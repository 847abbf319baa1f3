/*
 * Declares the line screen's callbacks by reusing BaseInitView with a ResetLineListBean payload.
 */
package com.jz.jxzparents.ui.main.mine.setting.resetline

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.ResetLineListBean

interface ResetLineView : BaseInitView<ResetLineListBean>
