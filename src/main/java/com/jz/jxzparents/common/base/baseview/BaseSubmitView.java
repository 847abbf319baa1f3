/*
 * Submit callbacks: success receives T, failure an error message String.
 */
package com.jz.jxzparents.common.base.baseview;

/**
 * 提交数据接口
 */
public interface BaseSubmitView<T> extends BaseCView {

    void submitSuccess(T data);

    void submitFailure(String errorMessage);
}
