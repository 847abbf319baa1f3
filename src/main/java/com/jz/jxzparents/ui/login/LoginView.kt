/*
 * Callbacks LoginPresenter uses to report WeChat login and account-status results back to the
 * login screen.
 */
package com.jz.jxzparents.ui.login

import com.jz.jxzparents.model.AccountUnavailableBean
import com.jz.jxzparents.model.UserMainInfoBean

interface LoginView {
    fun loginSuccess(bean: UserMainInfoBean)

    fun loginFailure(msg: String?)

    fun onAccountUnavailableFailure(msg: String?)

    fun onAccountUnavailableSuccess(bean:AccountUnavailableBean)
}
