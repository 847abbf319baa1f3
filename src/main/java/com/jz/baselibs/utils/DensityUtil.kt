package com.jz.baselibs.utils

import android.content.res.Resources

/**
 * dp 与 px 换算，使用系统的屏幕密度
 */
object DensityUtil {

    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /**
     * dp 转 px，四舍五入为整数
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * density + 0.5f).toInt()

    /**
     * dp 转 px，结果为浮点数（用于圆角等）；Java 只看到上面的 dp2px(float)
     */
    @JvmSynthetic
    fun dp2px(dpValue: Int): Float = dpValue * density

    /**
     * px 转 dp
     */
    @JvmStatic
    fun px2dp(pxValue: Int): Float = pxValue / density
}
