/*
 * View callbacks for a load: success receives T, failure an ApiException.
 */
package com.jz.jxzparents.common.base.baseview;

import com.jz.jxzparents.common.http.exception.ApiException;

public interface BaseInitView<T> extends BaseCView {
    void initSuccess(T data);

    void initFailure(ApiException exception);
}
