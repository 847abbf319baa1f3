/*
 * Home screen that shows a skeleton loading view, then fills HomeListView with index, sign-in and
 * banner data that HomePresenter fetches. initViewAndData wires the list's sign-in callback,
 * scroll visibility of the title bar and pull-to-refresh, and requests the banner. onResume
 * requests index and sign-in data, so they are fetched again each time the fragment resumes.
 * Results return through the HomeView callbacks, which push beans into the list. Failures show a
 * toast and an error page, and reloading from that page repeats all three requests.
 */
package com.jz.jxzparents.ui.main.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.FragmentHomeBinding
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeSignInBean
import com.jz.jxzparents.ui.adapter.HomeSkeletonLoadingAdapter
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.home.manager.HomeSAManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SensorsDataFragmentTitle(title = "首页")
class HomeFragment : BaseFragment<FragmentHomeBinding, HomePresenter>(), HomeView {

    private var loadingStateView: LoadingStateView? = null

    override fun initViewAndData() {
        binding.apply {
            // Padding is applied inside post so it runs after layout. The top padding is
            // MainActivity's status bar height, or 0 when the host is not a MainActivity or the
            // height is null.
            llHomeTitleRoot.post {//获取状态栏高度
                llHomeTitleRoot.setPadding(0, (lifecycleActivity as? MainActivity)?.mStatusBarHeight?:0, 0, 0)
            }
        }
        binding.apply {
            rlvHome.setOnSignInEventCallback {
                mPresenter.submitUserSignIn()
            }
            // The title bar's visibility follows whether scrollY exceeds 50dp converted to pixels.
            scrollHome.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.llHomeTitleRoot.viewShow(scrollY > 50f.dpToPx())
            })
            // The indicator is finished at once, so it does not wait for the requests that
            // loadHomeData starts.
            refreshHome.setOnRefreshListener { _: RefreshLayout ->
                refreshHome.finishRefresh()
                loadHomeData()
            }

            ccHomeRoot.initFloat(EventTag.isShowHomeFloat)?.viewGone()
            // An existing LoadingStateView is reused if initViewAndData runs again on this
            // instance.
            if (loadingStateView == null) {
                loadingStateView = LoadingStateView(refreshHome)
            }
            loadingStateView?.register(HomeSkeletonLoadingAdapter())
            loadingStateView?.showView(ViewType.LOADING)
            // 初始化浮动组件
            ccHomeRoot.initFloat(EventTag.isShowGlobalFloat)?.viewGone()

            // The skeleton is swapped for content after a fixed one-second delay, whether or not
            // any request has finished. lifecycleScope cancels the coroutine when the lifecycle is
            // destroyed.
            lifecycleScope.launch {
                delay(1000)
                loadingStateView?.showContentView()
            }
            // Only the banner is requested here; index and sign-in requests come from onResume.
            mPresenter.homeAdvertisingBanner()
        }
    }

    override fun loadPresenter(): HomePresenter = HomePresenter(this)

    override fun getIndexSuccess(bean: HomeIndexBean) {
        dismissLoadingPage()
        // The identity falls back to an empty string when user_info or its field is null. The VIP
        // flag is true only when is_vip equals 1.
        HomeSAManager.initUserInfo(bean.user_info?.jxz_user_identity?:"", bean.user_info?.is_vip==1)
        binding.rlvHome.setIndexData(bean)
    }

    override fun getSignInSuccess(bean: HomeSignInBean) {
        dismissLoadingPage()
        binding.rlvHome.setSignInData(bean)
    }

    /**
     * Index and sign-in requests share this handler, so either one failing shows the error page.
     */
    override fun failure(e: ApiException) {
        showToast(e.msg)
        showErrorPage(e)
    }

    private fun loadHomeData() {
        mPresenter.getHomeIndex()
        mPresenter.getHomeSignIn()
        mPresenter.homeAdvertisingBanner()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * After signing in, index and sign-in data are fetched again so the list reflects the new
     * state; the banner is not reloaded.
     */
    override fun signInSuccess() {
        mPresenter.getHomeIndex()
        mPresenter.getHomeSignIn()
    }

    override fun signInFailure(msg: String?) {
        showToast(msg)
    }

    override fun homeAdvertisingBannerSuccess(bean: AdNewInfoBean) {
        binding.rlvHome.setBannerData(bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    /**
     * Reloading from the error page repeats all three requests, banner included.
     */
    override fun onReload() {
        super.onReload()
        loadHomeData()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getHomeIndex()
        mPresenter.getHomeSignIn()
    }

    fun startBannerLoop() {
        binding.rlvHome.startBannerLoop()
    }

    fun stopBannerLoop() {
        binding.rlvHome.stopBannerLoop()
    }
}
