package com.jz.jxzparents.model.mine

/**
 * 简要用户信息 from jxz/userbaby/getSimpleUserInfo: the header of CourseListMainActivity (avatar,
 * name, phone; named as in MineBean, from the same jxz/userbaby service).
 */
class SimpleUserInfoBean(
    var avatarurl: String? = null,
    var name: String? = null,
    var phone: String? = null
)
