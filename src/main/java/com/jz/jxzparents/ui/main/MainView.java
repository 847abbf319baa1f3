package com.jz.jxzparents.ui.main;

import com.jz.jxzparents.common.base.baseview.BaseInitView;
import com.jz.jxzparents.common.base.baseview.BaseSubmitView;
import com.jz.jxzparents.model.UserMainInfoBean;
import com.jz.jxzparents.model.mine.MineBean;

/**
 * MainActivity 视图接口
 * 
 * 该接口定义了MainActivity所需实现的方法
 * 实现了以下接口:
 * - BaseSubmitView: 提交视图方法
 * - BaseInitView: 初始化视图方法
 */
public interface MainView extends BaseSubmitView<UserMainInfoBean>, BaseInitView<MineBean> {
    /**
     * 显示提示信息
     * @param msg 提示信息内容
     */
    void showToast(String msg);
}
