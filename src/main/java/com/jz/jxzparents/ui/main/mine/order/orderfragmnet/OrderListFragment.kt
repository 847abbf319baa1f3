/*
 * Shows a paged, pull-to-refresh list of orders for one tab type, which newInstance passes in
 * through the fragment's arguments. The page counter is shared state: refresh resets it to 1, and
 * load-more increments it before asking OrderListPresenter. The success and failure callbacks use
 * it to decide whether to replace or append results, and to roll back a failed page. Tapping an
 * order opens OrderDetailActivity with its order number, and an RxBus address-selected event
 * triggers a reload from page one.
 */
package com.jz.jxzparents.ui.main.mine.order.orderfragmnet

import android.os.Bundle
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.FragmentOrderListBinding
import com.jz.jxzparents.model.OrderListBean
import com.jz.jxzparents.ui.adapter.OrderListAdapter
import com.jz.jxzparents.ui.main.mine.order.detail.OrderDetailActivity
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderListFragment : BaseFragment<FragmentOrderListBinding, OrderListPresenter>(), OrderListView {
    /**
     * Tab type sent as tab_type with every request; it is read once from the arguments at setup.
     */
    private var type = 0
    /**
     * The page most recently requested, starting at 1.
     */
    private var page = 1
    private val orders = mutableListOf<OrderListBean>()
    private lateinit var adapter: OrderListAdapter
    override fun loadPresenter() = OrderListPresenter(this)

    override fun initViewAndData() {
        // requireArguments throws when the fragment has no arguments, so instances need a bundle
        // such as the one newInstance builds.
        type = requireArguments().getInt("intent_type", 0)
        binding.refreshOrderList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; initFailure undoes this, so after a failed load
                // of page 3 the counter is back at 2 and the next load-more asks for page 3 again.
                page++
                mPresenter.getOrderList(page, type)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.getOrderList(page, type)
            }
        })
        adapter = OrderListAdapter(orders, type)
        binding.rlvOrderList.adapter = adapter
        val emptyView = EmptyView(requireContext()).apply {
            setMsg("您还没有相关订单信息哦～")
            setIcon(R.mipmap.icon_default_empty)
        }
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // position indexes orders directly because the adapter was built on this same list.
            bundle.putString("intent_id", orders[position].order_no)
            startAct(OrderDetailActivity::class.java, bundle)
        }
        showLoadingPage()
        mPresenter.getOrderList(page, type)
        subscribeAddressSelected()
    }

    override fun initSuccess(t: List<OrderListBean>?) {
        // Page 1 means setup, a refresh or the address event, so earlier results are dropped
        // before the new ones are added.
        if (page == 1) {
            orders.clear()
        }
        t?.let { orders.addAll(it) }
        adapter.notifyDataSetChanged()
        binding.refreshOrderList.finishRefresh()
        binding.refreshOrderList.finishLoadMore()
        // A null or empty page disables load-more; a later refresh that returns results enables it
        // again.
        binding.refreshOrderList.setEnableLoadMore(!(t == null || t.isEmpty()))
        dismissLoadingPage()
    }

    override fun initFailure(e: ApiException) {
        // The counter never drops below 1, so a failed first load retries page 1.
        if (page > 1) {
            page--
        }
        showErrorPage(e)
    }

    private fun subscribeAddressSelected(){
        // Registered with this fragment as the subscriber, which matches the unregister call in
        // onDestroy.
        RxBus.getDefault().subscribe(this, "tag_selected_address_success", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean) {
                if (isSuccess) {
                    // Reload from the first page so the list is replaced rather than appended to
                    page = 1
                    mPresenter.getOrderList(page, type)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(app_type: Int) =
            OrderListFragment().apply {
                arguments = Bundle().apply {
                    putInt("intent_type", app_type)
                }
            }
    }

    override fun onDestroy() {
        // Removes the subscription made in subscribeAddressSelected before the base class
        // teardown.
        RxBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
