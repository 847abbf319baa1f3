/*
 * This is the contract SettingActivity implements, typed to UpdateInfoBean results.
 */
package com.jz.jxzparents.ui.main.mine.setting

import com.jz.jxzparents.common.base.baseview.BaseSubmitView
import com.jz.jxzparents.model.UpdateInfoBean

interface SettingView: BaseSubmitView<UpdateInfoBean>{
}
