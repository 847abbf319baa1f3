package com.jz.jxzparents.model

/**
 * 版本更新信息, delivered as UserMainInfoBean.app.
 */
data class UpdateInfoBean(
    var version: String? = null,
    var versioncode: Int = 0,
    var forceupdate: Int = 0,
    var updatemsg: String? = null,
    var apklink: String? = null
)
