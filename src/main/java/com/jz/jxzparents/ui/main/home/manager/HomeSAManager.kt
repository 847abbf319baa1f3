/*
 * Keeps the user's identity and VIP flag, set by initUserInfo, and adds them to home-module click
 * events sent through SAMananger.
 */
package com.jz.jxzparents.ui.main.home.manager

import com.jz.baselibs.extension.ifNotNullOrEmpty
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

object HomeSAManager {

    private var userIdentity: String = ""
    private var isVip: Boolean = false

    //初始化用户身份和是否vip
    fun initUserInfo(jxzUserIdentity: String, isVip: Boolean) {
        this.userIdentity = jxzUserIdentity
        this.isVip = isVip
    }

    /**
     * 神策统计---首页模块的点击
     */
    fun homeModuleClickEvent(jsonObject: JSONObject) {
        // apply writes the fields into the caller's own JSONObject, which is then sent as the
        // event body.
        SAMananger.event("JZD_HomeModuleClick", jsonObject.apply {
            // user_identity and is_vip are added together, only inside the ifNotNullOrEmpty check
            // on userIdentity.
            ifNotNullOrEmpty(userIdentity) {
                put("user_identity", userIdentity)
                put("is_vip", if (isVip) "是" else "否")
            }
        })


    }

}
