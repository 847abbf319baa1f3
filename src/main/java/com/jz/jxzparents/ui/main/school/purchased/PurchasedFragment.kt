/*
 * Shows the user's purchased courses. When the user is logged in, it hides the logged-out
 * placeholder and embeds a recently-purchased list as a child fragment. Otherwise the placeholder
 * and its login button stay visible. RxBus login and logout events later toggle the placeholder
 * and create or reload the list. Both subscriptions are registered in initViewAndData and removed
 * in onDestroyView.
 */
package com.jz.jxzparents.ui.main.school.purchased

import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.FragmentPurchasedBinding
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.ui.main.school.purchased.list.PurchasedListFragment
import com.jz.jxzparents.ui.main.school.purchased.list.PurchasedListFragment.Mode
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.EmptyView
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

@SensorsDataFragmentTitle(title = "我的课程")
class PurchasedFragment
    : BaseFragment<FragmentPurchasedBinding, PurchasedPresenter>(), PurchasedView {

    // Null until the list is first shown. After that it is reused, so later logins reload it
    // instead of adding a second child into fl_purchased.
    private var recentlyPurchasedFragment: PurchasedListFragment? = null

    // Adds the recently-purchased list on first call, refreshes it afterwards
    private fun showRecentlyPurchased() {
        recentlyPurchasedFragment.let {
            if (it != null) {
                refreshData()
            } else {
                recentlyPurchasedFragment = PurchasedListFragment.newInstance(Mode.RecentlyPurchased)
                childFragmentManager.beginTransaction().apply {
                    // The !! holds because the field was assigned on the line above.
                    // commitAllowingStateLoss lets the add go through even when it runs from an
                    // event callback after state was saved.
                    add(R.id.fl_purchased, recentlyPurchasedFragment!!)
                }.commitAllowingStateLoss()
            }
        }
    }

    private fun refreshData() {
        recentlyPurchasedFragment?.loadData()
    }

    override fun initViewAndData() {
        binding.emptyPurchasedLogout.setEmptyType(EmptyView.EmptyType.LOGIN_OUT)
        binding.emptyPurchasedLogout.setMsg("登录后查看我的已购内容")
        //未登录时空页面的立即登录的按钮事件
        binding.emptyPurchasedLogout.setOnBtnClickListener {
            SAMananger.eventOnUnlogin("家长课堂", "家长学堂")
            lifecycleActivity?.startLoginAct(false)
        }
        if (LocalRemark.isLogin()) {
            binding.llPurchasedLogoutRoot.viewGone()
            showRecentlyPurchased()
        } else {
            binding.llPurchasedLogoutRoot.viewVisible()
        }

        //登录成功事件刷新列表
        RxBus.getDefault().subscribe(this, "tag_login_success", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean) {
                // LocalRemark is checked too, so a success event while the stored login flag is
                // unset leaves the placeholder showing.
                if (isSuccess && LocalRemark.isLogin()) {
                    showRecentlyPurchased()
                    binding.llPurchasedLogoutRoot.viewGone()
                }
            }
        })

        //退出登陆成功事件
        RxBus.getDefault().subscribe(this, "tag_login_out", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean) {
                // This only shows the placeholder. The list fragment stays attached and cached, so
                // a later login reloads it rather than adding it again.
                if (isSuccess) {
                    binding.llPurchasedLogoutRoot.viewVisible()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes both subscriptions registered with this fragment, so events arriving after
        // the view is gone never touch binding.
        RxBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PurchasedFragment()
    }

    override fun loadPresenter(): PurchasedPresenter {
        return PurchasedPresenter(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

}
