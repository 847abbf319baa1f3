/*
 * Integer codes matched against a response's code; SUCCESS2 and ERROR_BIND_MORE_TEL share the
 * value 1020.
 */
package com.jz.jxzparents.common.http.exception;

public interface ResultCodeType {

    /**
     * 成功
     */
    int SUCCESS = 1000;
    int SUCCESS2 = 1020;

    /**
     * 失败
     */
    int ERROR = 1001;
    /**
     * 未登录
     */
    int ERROR_GOTO_LOGIN = 1003;
    /**
     * 用户已在其他设备登录
     */
    int ACCOUNT_LOGOUT = 1014;
    /**
     * 二维码无效，1004
     */
    int ERROR_QRCODE = 1004;
    /**
     * 数据解析出错
     */
    int ERROR_DATA_FORMAT = 11001;

    int ERROR_GOTO_UPDATE_APP = 2001;

    /**
     * CommonTransformer treats 1020 as success, never as an error.
     */
    int ERROR_BIND_MORE_TEL = 1020;
}
