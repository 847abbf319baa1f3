/*
 * Generic response envelope read through plain getters and setters; T is the payload type, and
 * BaseCommonBean fills it when the payload is ignored.
 */
package com.jz.jxzparents.model;

/**
 * 接口返回的统一外层：code、msg 和业务数据 data
 */
public class BaseResult<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
