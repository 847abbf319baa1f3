/*
 * Fragment shortcuts that hand login-checked launches, the login screen and the VIP purchase
 * screen to the host activity; the first three do nothing when lifecycleActivity is null.
 */
package com.jz.jxzparents.extension

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jz.baselibs.extension.lifecycleActivity
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity

//启动页面，先验证登录态
fun Fragment.startActByAuth(clazz: Class<*>) {
    lifecycleActivity?.let { it.startActByAuth(clazz) }
}

//启动页面，先验证登录态
fun Fragment.startActByAuth(clazz: Class<*>, bundle: Bundle) {
    lifecycleActivity?.let { it.startActByAuth(clazz, bundle) }
}

//启动登录页面
fun Fragment.startLoginAct(isFinishAndGotoMain: Boolean) {
    lifecycleActivity?.let { it.startLoginAct(isFinishAndGotoMain) }
}

fun Fragment.startVipAct(
    product_type: String,
    product_id: String,
    act_id: String? = "",
    act_type: String? = "",
    isCheckDoubleClick: Boolean = true
) {
    // requireActivity throws when the fragment is not attached; product_id and product_type are
    // passed to VipBuyActivity.start in the opposite order from this signature.
    VipBuyActivity.start(requireActivity(), product_id, product_type, act_id, act_type, isCheckDoubleClick)
}
