package com.jz.jxzparents.common.http.exception

/**
 * 服务器返回的非成功 code 及其 msg
 */
class ServerException(val code: Int, val msg: String) : RuntimeException(msg)
