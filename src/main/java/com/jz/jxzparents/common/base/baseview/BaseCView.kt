package com.jz.jxzparents.common.base.baseview

import android.view.View
import androidx.annotation.DrawableRes
import com.jz.jxzparents.R
import com.jz.jxzparents.common.http.exception.ApiException

/**
 * MVP 视图回调
 */
interface BaseCView {

    /**
     * 显示空布局, 默认使用定制的文案和图标
     */
    fun showEmptyPage(
        msg: String? = "空空如也",
        @DrawableRes iconResId: Int? = R.mipmap.icon_default_empty,
    )


    /**
     * 显示错误布局, 默认使用定制的图标
     */
    fun showErrorPage(
        ex: ApiException,
        @DrawableRes iconResId: Int? = R.mipmap.icon_default_error,
    )

    /**
     * 显示骨架状图
     */
    fun showSkeletonLoadingPage(attachView: View, layout: Int)

    /**
     * 隐藏骨架状图
     */
    fun dismissSkeletonLoadingPage()

    /**
     * 显示加载页
     */
    fun showLoadingPage()

    /**
     * 隐藏加载页
     */
    fun dismissLoadingPage()

    /**
     * 显示dialog loading 加载框
     */
    fun showLoadingDialog(isCancelable: Boolean = true)

    /**
     * 隐藏dialog loading 加载框
     */
    fun dismissLoadingDialog()

}
