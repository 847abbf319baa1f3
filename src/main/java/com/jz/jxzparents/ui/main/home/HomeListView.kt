/*
 * Vertical RecyclerView that holds a fixed list of six home sections and forwards data and banner
 * control to HomeListAdapter. The section list is built once in init, before the adapter is
 * created. The banner row's index is looked up there, so setBannerData and the loop methods
 * address the correct row.
 */
package com.jz.jxzparents.ui.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeListBean
import com.jz.jxzparents.model.home.HomeSignInBean
import com.jz.jxzparents.ui.main.home.adapter.HomeListAdapter
import com.zhpan.bannerview.BannerViewPager

class HomeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val items = mutableListOf<HomeListBean>()
    /**
     * The default 2 equals the banner's index in initItems and is kept if the lookup fails.
     */
    private var bannerPosition:Int = 2
    private val listAdapter: HomeListAdapter

    init {
        isNestedScrollingEnabled = false
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // initItems must run before the adapter is built, because the adapter is constructed with
        // this list.
        initItems()
        // With no item animator, data updates redraw rows without change animations.
        itemAnimator = null
        listAdapter = HomeListAdapter(items)
        adapter = listAdapter
    }

    private fun initItems() {
        items.add(HomeListBean(HomeListBean.HOME_HEADER))
        items.add(HomeListBean(HomeListBean.HOME_TAB))
        items.add(HomeListBean(HomeListBean.HOME_NEWER_BANNER))//Banner区
        items.add(HomeListBean(HomeListBean.HOME_NEWER_CONTENT))
        items.add(HomeListBean(HomeListBean.HOME_SIGN_IN))
        items.add(HomeListBean(HomeListBean.HOME_TASK))
        // indexOfFirst returns -1 when no banner item exists, and takeIf turns that into null so
        // the previous value stays. With the current list it finds index 2.
        bannerPosition = items.indexOfFirst { it.itemType == HomeListBean.HOME_NEWER_BANNER }.takeIf { it >= 0 } ?: bannerPosition
    }

    fun setBannerData(bean: AdNewInfoBean) {
        listAdapter.setBannerData(bean, bannerPosition)
    }

    fun setIndexData(bean: HomeIndexBean) {
        listAdapter.setIndexData(bean)
    }

    fun setOnSignInEventCallback(callback: () -> Unit) {
        listAdapter.setOnSignInEventCallback(callback)
    }

    fun setSignInData(bean: HomeSignInBean) {
        listAdapter.setSignInData(bean)
    }

    /**
     * If the banner row is not bound or its view is not a BannerViewPager, the cast yields null
     * and the call is skipped; stopBannerLoop behaves the same.
     */
    fun startBannerLoop() {
        (listAdapter.getViewByPosition(bannerPosition, R.id.banner_vip) as? BannerViewPager<*>)?.startLoop()
    }

    fun stopBannerLoop() {
        (listAdapter.getViewByPosition(bannerPosition, R.id.banner_vip) as? BannerViewPager<*>)?.stopLoop()
    }
}
