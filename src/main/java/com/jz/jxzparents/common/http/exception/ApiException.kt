package com.jz.jxzparents.common.http.exception

/**
 * 交给界面的请求错误：code 见 ResultCodeType，msg 为提示文字
 */
class ApiException(throwable: Throwable, var code: Int, var msg: String? = null) :
    Exception(throwable)
