package com.jz.jxzparents.model.mine

/**
 * 简要用户信息 from jxz/userbaby/getSimpleUserInfo. No caller reads a field yet.
 */
class SimpleUserInfoBean
