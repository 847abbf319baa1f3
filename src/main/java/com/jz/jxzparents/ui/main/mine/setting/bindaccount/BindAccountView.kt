/*
 * Ties the shared init-view callbacks to UserMainInfoBean for this screen.
 */
package com.jz.jxzparents.ui.main.mine.setting.bindaccount

import com.jz.jxzparents.common.base.baseview.BaseInitView
import com.jz.jxzparents.model.UserMainInfoBean

interface BindAccountView : BaseInitView<UserMainInfoBean>
