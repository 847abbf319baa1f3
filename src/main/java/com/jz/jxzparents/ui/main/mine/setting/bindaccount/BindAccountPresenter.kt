/*
 * Fetches user info with an empty parameter map through BasePresenter.load and hands either the
 * bean or the ApiException to the view.
 */
package com.jz.jxzparents.ui.main.mine.setting.bindaccount

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http

class BindAccountPresenter(private val view:BindAccountView):BasePresenter() {

    /**
     * 获取个人信息
     */
    fun getInfo() {
        val map: HashMap<String, Any> = hashMapOf()
        load(Http.httpUserService.getUserInfo(map),{
            view.initSuccess(it)
        },{
            view.initFailure(it)
        })
    }
}
