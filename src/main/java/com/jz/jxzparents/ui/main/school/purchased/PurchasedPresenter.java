/*
 * Presenter that only keeps the PurchasedView given to its constructor and adds no other behavior
 * to BasePresenter.
 */
package com.jz.jxzparents.ui.main.school.purchased;

import com.jz.jxzparents.common.base.basepresenter.BasePresenter;

/**
 * 已购课程 Presenter
 * 管理已购课程数据相关逻辑
 */
public class PurchasedPresenter extends BasePresenter {
    private PurchasedView view;

    public PurchasedPresenter(PurchasedView view) {
        this.view = view;
    }
}
