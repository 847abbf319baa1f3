/*
 * Shows the account-cancellation screen. The user must tick an acknowledgement box before the
 * commit button does anything. Once it is ticked, commit opens a two-item bottom list. The first
 * item opens a web page whose address comes from the app config. The second item shows
 * AgreeUnRegisterDialog. The presenter adds no logic of its own.
 */
package com.jz.jxzparents.ui.main.mine.setting.unregister

import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityUnregisterBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.utils.ToastUtils
import com.jz.jxzparents.widget.dialog.AgreeUnRegisterDialog
import com.jz.jxzparents.widget.dialog.BottomListDialog

/**
 * 注销
 */
class UnRegisterActivity : BaseActivity<ActivityUnregisterBinding, UnRegisterPresenter>(){

    override fun initViewAndData() {
        setNavBarTitle( "注销账号")

        //我已经知晓
        onClick(binding.llUnregisterAgree){
            // Tapping the whole row flips the checkbox. That checked state is the only
            // acknowledgement flag the commit handler reads.
            binding.cbUnregisterAgree.isChecked = !binding.cbUnregisterAgree.isChecked
        }
        //提交
        onClick(binding.tvUnregisterCommit){
            // An unticked box stops commit with a toast. return@onClick leaves only this click
            // lambda.
            if(!binding.cbUnregisterAgree.isChecked){
                ToastUtils.show("需要您同意勾选才可注销哦")
                return@onClick
            }

            val dialog = BottomListDialog(this)
            dialog.addData("致电客服注销")
                .addData("自行申请注销")
                .setCallBack(object : BottomListDialog.CallBack{
                    override fun onItemClick(postion: Int, title: String) {
                        // Positions follow the order of the addData calls: 0 is the first item
                        // added, 1 the second. Any other position does nothing.
                        when(postion){
                            0 ->{
                                // If the config, its common block or the URL is null, an empty
                                // string is passed instead.
                                startCommonH5Act(LocalBeanInfo.appConfigBean?.common?.cancel_account_page_url?:"", false)
                            }

                            1 ->{
                                AgreeUnRegisterDialog(this@UnRegisterActivity).showDialog()
                            }
                        }
                    }
                })
            dialog.showDialog()

        }
    }

    override fun loadPresenter(): UnRegisterPresenter {
        return UnRegisterPresenter()
    }
}
