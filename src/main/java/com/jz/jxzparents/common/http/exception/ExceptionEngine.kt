/*
 * Converts any Throwable raised by a request into an ApiException with a code and a user-facing
 * message, choosing the branch by exception type: server errors, JSON parse failures, and
 * everything else.
 */
package com.jz.jxzparents.common.http.exception

import com.google.gson.JsonSyntaxException
import com.jz.baselibs.utils.NetworkUtils
import com.jz.jxzparents.common.TApplication

object ExceptionEngine {

    fun handleException(e: Throwable): ApiException {
        val ex: ApiException

        if (e is ServerException) {
            //服务器返回的错误
            ex = ApiException(e, 1001)
            val tServer: ServerException = e
            // Server code 1003 gets a fixed login-expired message; both branches then replace the
            // constructor's 1001 with the server's own code.
            if (tServer.code == 1003) {
                ex.msg = "登录已失效,请重新登录~"
                ex.code = tServer.code
            } else {
                ex.msg = e.msg
                ex.code = e.code
            }
        } else if (e is JsonSyntaxException) {
            //数据格式化错误
            ex = ApiException(e, 11001)
            ex.msg = "数据格式出错"
        } else {
            //其他请求错误
            ex = ApiException(e, 1001)
            if (NetworkUtils.iConnected(TApplication.getInstance())) {
                ex.msg = "页面访问出错了，请刷新重试"
            } else {
                ex.msg = "加载失败，请检查网络后重试~"
            }
        }
        return ex
    }
}
