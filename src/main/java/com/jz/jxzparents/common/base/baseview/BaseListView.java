/*
 * List callbacks: first and further loads receive T, failure a String message.
 */
package com.jz.jxzparents.common.base.baseview;

public interface BaseListView<T> extends BaseCView {
    void loadInitListSuccess(T data);

    void loadListMore(T data);

    void loadListFailure(String msg);

    void emptyList();
}
