/*
 * Runs after a successful cancellation and clears the local session when the screen is set up. It
 * drops both tokens, stops audio playback, logs out of UMMananger and resets the cached mine and
 * user info. Its button then returns to MainActivity.
 */
package com.jz.jxzparents.ui.main.mine.setting.unregister

import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityUnregisterSuccessBinding
import com.jz.jxzparents.player.AudioPlayerManager
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.UMMananger

/**
 * 注销成功
 */
class UnRegisterSuccessActivity : BaseActivity<ActivityUnregisterSuccessBinding, UnRegisterPresenter>(){

    override fun initViewAndData() {
        //解绑，数据清空
        val remark = LocalRemark
        // Clearing happens in initViewAndData, so it is done before the user touches anything.
        remark.cleanToken()
        remark.cleanRefreshToken()
        AudioPlayerManager.getInstance().stop()
        UMMananger.logout()
        LocalBeanInfo.refreshMineInfo(null)
        LocalBeanInfo.refreshUserInfo(null)

        //返回主页
        onClick(binding.tvUnregisterSuccessOk){
            // Only navigates; the session was already cleared on entry.
            startAct(MainActivity::class.java)
        }
    }

    override fun loadPresenter(): UnRegisterPresenter {
        return UnRegisterPresenter()
    }
}
