/*
 * Shows a paged coupon list, either usable or expired, chosen by a Mode extra. Usable mode shows a
 * footer that opens another instance of this screen in expired mode. The list type and page are
 * sent to the presenter. A response for page 1 replaces the rows and any later page is appended.
 * Refresh and resume reset paging to page 1, and load-more advances it by one.
 */
package com.jz.jxzparents.ui.main.mine.settlement.coupon

import android.os.Bundle

import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.databinding.ActivityCouponListBinding
import com.jz.jxzparents.model.mine.CouponListBean
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 优惠券列表
 **/
class CouponListActivity : BaseActivity<ActivityCouponListBinding, CouponListPresenter>()
    , CouponListView {

    /**
     * Page of the most recent request, counted from 1.
     */
    private var page = 1
    /**
     * Stays -1 until initViewAndData sets it from the mode.
     */
    private var listType = -1    //1:可用,2:不可用

    override fun initViewAndData() {
        // A missing extra defaults to EnableList.
        val mode = (intent.getSerializableExtra("intent_mode") ?: Mode.EnableList) as Mode

        when(mode) {
            Mode.EnableList -> {
                setNavBarTitle("我的优惠券", StyleEnum.NavBar.GREY)
                listType = 1
                //列表为可用, 底部显示不可用优惠券
                binding.rlFootCouponListDisable.viewShow(true)
                binding.rlFootCouponListDisable.onClick {
                    Bundle().apply {
                        putSerializable("intent_mode", Mode.DisableList)
                    }.also {
                        // Opens a second copy of this activity rather than switching this one's
                        // mode.
                        startAct(CouponListActivity::class.java, it)
                    }
                }

                binding.rlvCouponList.listAdapter
                    .setEmptyView(EmptyView(this).apply {
                        setMsg("您暂无可用的优惠券噢～")
                        setIcon(R.mipmap.icon_empty_no_coupon)
                    })
            }
            Mode.DisableList -> {
                setNavBarTitle("失效优惠券", StyleEnum.NavBar.GREY)
                listType = 2
                binding.rlFootCouponListDisable.viewShow(false)

                binding.rlvCouponList.listAdapter
                    .setEmptyView(EmptyView(this).apply {
                        setMsg("您暂无失效的优惠券噢～")
                        setIcon(R.mipmap.icon_empty_no_coupon)
                    })
            }
        }
        binding.refreshCouponList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.getCoupons(page, listType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.getCoupons(page, listType)
            }
        })
        binding.rlvCouponList.setListType(listType)
        showLoadingPage()
        mPresenter.getCoupons(page, listType)
    }

    override fun getCouponsSuccess(bean: CouponListBean) {
        // For example, after pages 1 to 3 have loaded, a refresh sets page to 1 and this response
        // replaces every row.
        if (page == 1) {
            binding.rlvCouponList.clean()
        }
        binding.rlvCouponList.addAll(bean.list)
        binding.rlvCouponList.update()
        // Both calls are made whichever gesture started the request, so neither indicator stays
        // spinning.
        binding.refreshCouponList.finishRefresh()
        binding.refreshCouponList.finishLoadMore()
        dismissLoadingPage()
    }

    override fun onReload() {
        super.onReload()
        // autoRefresh fires the onRefresh listener above, which resets page to 1 before fetching.
        binding.refreshCouponList.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen reloads from the first page, dropping any further pages that
        // were loaded.
        page = 1
        mPresenter.getCoupons(page, listType)
    }

    override fun loadPresenter(): CouponListPresenter = CouponListPresenter(this)

    override fun failure(msg: String?) {
        showErrorMsgPage(msg)
    }

    /**
     * Passed as a Serializable extra under "intent_mode" to pick the list shown.
     */
    enum class Mode {
        EnableList, DisableList
    }
}
