/*
 * Presenter contract: subscribe takes a Context, unsubscribe takes nothing.
 */
package com.jz.jxzparents.common.base.basepresenter;

import android.content.Context;

public interface BaseCPresenter {

    void subscribe(Context context);

    void unsubscribe();
}
