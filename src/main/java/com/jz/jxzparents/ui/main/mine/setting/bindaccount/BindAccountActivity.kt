/*
 * Shows the account settings screen and keeps it in sync with the server. Each time the screen
 * resumes, the presenter fetches user info and calls back initSuccess or initFailure. initSuccess
 * stores the result in LocalBeanInfo and fills the nickname and phone rows. The phone row opens
 * BindTelActivity. The delete row opens UnRegisterActivity in review mode, and otherwise opens the
 * configured H5 page.
 */
package com.jz.jxzparents.ui.main.mine.setting.bindaccount

import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityBindAccountBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.ui.main.mine.setting.bindtell.BindTelActivity
import com.jz.jxzparents.ui.main.mine.setting.unregister.UnRegisterActivity

class BindAccountActivity : BaseActivity<ActivityBindAccountBinding, BindAccountPresenter>(), BindAccountView {
    override fun initViewAndData() {
        setNavBarTitle("账号设置",StyleEnum.NavBar.GREY)
        binding.rlyBindAccountTel.setOnClickListener {
            startAct(BindTelActivity::class.java)
        }
        binding.rlyBindAccountDel.setOnClickListener {
            if (Constants.isReviewMode) {
                startAct(UnRegisterActivity::class.java)
            } else {
                //注销协议 url
                startCommonH5Act(
                    LocalBeanInfo.appConfigBean?.common?.cancel_account_page_url ?: "",
                    false
                )
            }
        }

    }
    /**
     * Fetching here instead of in initViewAndData reloads the info whenever the screen returns to
     * the foreground, such as coming back from BindTelActivity.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getInfo()

    }

    override fun initSuccess(t: UserMainInfoBean) {
        LocalBeanInfo.refreshUserInfo(t)
        val userInfo = t.user_info

        binding.tvBindAccountWx.text = userInfo.nickname
        // A null phone shows as empty text instead of the word "null".
        binding.tvBindAccountTel.text = userInfo.phone ?: ""
    }

    override fun initFailure(e: ApiException?) {

    }

    override fun loadPresenter(): BindAccountPresenter = BindAccountPresenter(this)

}
