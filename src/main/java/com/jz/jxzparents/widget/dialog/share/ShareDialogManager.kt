/*
 * Builds a poster fragment chosen by a numeric type, places it into the host fragment's
 * `fl_share_layout` container and forwards the bitmap it reports to the caller. The host's
 * activity shows a loading dialog first when it is a `BaseActivity`. That dialog is dismissed here
 * only when no fragment is built or `data` is null. `currentFragment` keeps the last fragment that
 * was actually placed, for `getShareFragment`. The two fade helpers make a poster view visible and
 * animate its alpha in.
 */
package com.jz.jxzparents.widget.dialog.share

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.model.MineStudyDailyShareBean
import kotlinx.coroutines.launch

class ShareDialogManager {

    /**
     * Null until a fragment is placed; a call that places nothing leaves the previous value in
     * place.
     */
    private var currentFragment: Fragment? = null

    /**
     * 初始化不同的海报弹窗
     */
    fun initShareFragment(
        type: Int,
        fragment: Fragment,
        data: Any? = null,
        callBack: ((bitmap: Bitmap?) -> Unit)? = null
    ) {
        (fragment.lifecycleActivity as? BaseActivity<*, *>)?.showLoadingDialog()
        // Only types 4 and 5 build a fragment. The `as?` casts turn mismatched data into null for
        // `instance`, yet a non-null `data` still gets the fragment placed.
        val shareFragment = when (type) {
            4 -> MineStudyDailyShareFragment.instance(data as? MineStudyDailyShareBean)
            5 -> MineStampPeriodShareFragment.instance(data as? MineStampPeriodBean)
            else -> null
        }

        shareFragment?.let { // 非空分支
            if (data != null) {
                currentFragment = it
                // Replacing inside the host's lifecycle scope ties the transaction to the host.
                // `commitAllowingStateLoss` avoids the exception a plain commit throws after state
                // is saved.
                fragment.lifecycleScope.launch {
                    fragment.childFragmentManager.beginTransaction()
                        .replace(R.id.fl_share_layout, it)
                        .commitAllowingStateLoss()
                }
            } else {
                (fragment.lifecycleActivity as? BaseActivity<*, *>)?.dismissLoadingDialog()
            }
            // The callback is attached even when `data` is null and the fragment is never placed.
            it.callback = { bitmap ->
                callBack?.invoke(bitmap)
            }
        } ?: let { // 空分支
            (fragment.lifecycleActivity as? BaseActivity<*, *>)?.dismissLoadingDialog()
        }

    }

    /**
     * 显示
     */
    fun showPosterInAnim(view: View?) {
        // Fades from alpha 0 to 1 over 300 ms at a linear rate. `fillAfter` keeps the final alpha
        // after the animation ends. A null view is ignored.
        view?.viewVisible()
        view?.let {
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 300
            alphaAnimation.interpolator = LinearInterpolator()
            alphaAnimation.fillAfter = true
            it.startAnimation(alphaAnimation)
        }
    }

    /**
     * Same 300 ms linear fade as `showPosterInAnim`, for a view that cannot be null.
     */
    fun showPosterInAnim2(view: View) {
        view.viewVisible()

        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 300
        alphaAnimation.interpolator = LinearInterpolator()
        alphaAnimation.fillAfter = true
        view.startAnimation(alphaAnimation)

    }

    /**
     * Returns the last placed poster fragment, or null if none has been placed yet.
     */
    fun getShareFragment(): Fragment? {
        return currentFragment
    }
}
