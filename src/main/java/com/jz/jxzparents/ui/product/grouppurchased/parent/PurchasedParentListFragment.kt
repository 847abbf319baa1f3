/*
 * Shows a paged list of purchased products for the category passed in as an argument, with
 * pull-to-refresh, load-more, an empty view and an error view with retry. Every refresh goes
 * through a page-1 request to the presenter, which answers through the view callbacks below. Those
 * callbacks reset or extend the shared items list and then redraw the adapter. The page field
 * tracks the last page merged, so load-more asks for page + 1, and only a successful non-empty
 * page advances it. Tapping a row opens the product detail screen. Tapping its study-plan button
 * opens a dialog, and confirming that dialog reloads the list and posts an event.
 */
package com.jz.jxzparents.ui.product.grouppurchased.parent

import android.os.Bundle
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dip
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.utils.NetworkUtils
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentParentPurchasedListBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.PurchasedListBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.ui.adapter.PurchasedListAdapter
import com.jz.jxzparents.widget.dialog.EnterStudyPlanDialog
import com.jz.jxzparents.widget.view.EmptyView
import com.jz.jxzparents.widget.view.ErrorView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PurchasedParentListFragment :
    BaseFragment<FragmentParentPurchasedListBinding, PurchasedParentListPresenter>(),
    PurchasedParentListView {

    companion object {
        @JvmStatic
        fun newInstance(tab: Int): PurchasedParentListFragment {
            val newFragment = PurchasedParentListFragment()
            val bundle = Bundle()
            bundle.putInt("intent_type", tab)
            newFragment.arguments = bundle
            return newFragment
        }
    }


    var tab: Int = 0
    /**
     * Last page merged into items. A fresh load resets it to 1, and each successful load-more
     * raises it by one.
     */
    var page: Int = 1
    /**
     * The adapter is given this same instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private val items: MutableList<PurchasedListBean> = ArrayList()
    private lateinit var purchasedListAdapter: PurchasedListAdapter

    override fun loadPresenter(): PurchasedParentListPresenter = PurchasedParentListPresenter(this)


    override fun initViewAndData() {
        // Defaults to 0 if the fragment was created without the argument.
        tab = requireArguments().getInt("intent_type", 0)

        purchasedListAdapter = PurchasedListAdapter(1, items)
        binding.rlvParentPurchasedList.apply {
            adapter = purchasedListAdapter
        }
        binding.rlvParentPurchasedList.addSpaceDivider(20f, true)

        binding.rlvParentPurchasedList.isNestedScrollingEnabled = false

        val emptyView = EmptyView(requireContext()).apply {
            setEmptyType(EmptyView.EmptyType.PURCHASED)
            setRootViewBackgroundColor(R.color.white)
            setContentPaddingTop(120.dip)
        }
        purchasedListAdapter.let { adapter ->
            adapter.setEmptyView(emptyView)

            val errorView = ErrorView(requireContext()).apply {
                setContentPaddingTop(120.dip)
                setOnBtnClickListener {
                    // Retry reloads from page 1.
                    loadData()
                }
            }
            adapter.setErrorView(errorView)
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last merged one; page itself changes only in
                // loadListMore.
                mPresenter.loadMoreList(page + 1, tab)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })

        purchasedListAdapter.let { adapter ->
            adapter.addChildClickViewIds(R.id.tv_item_enter_study_plan)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_item_enter_study_plan) {
                    // The dialog gets the tapped row's product id and type, and the position
                    // indexes items directly, matching the adapter's data.
                    val dialog = EnterStudyPlanDialog.newInstance().apply {
                        (items[position] as PurchasedListBean).let { bean ->
                            product_id = bean.product_id
                            product_type = bean.product_type
                            setCallBack(object : EnterStudyPlanDialog.CallBack {
                                override fun onItemClick() {
                                    loadData()
                                    // After confirming, the list is refreshed and a study-plan
                                    // replacement event is posted. from_product_id and
                                    // from_product_type belong to the dialog (this@apply), and
                                    // each missing value is sent as -1.
                                    RxBus.getDefault()
                                        .post(
                                            MessageEvent(
                                                MessageTAG.REPLACE_STUDY_PLAN,
                                                Bundle().also { bundle ->
                                                    bundle.putInt(
                                                        "intent_product_id",
                                                        this@apply.from_product_id ?: -1
                                                    )
                                                    bundle.putInt(
                                                        "intent_product_type",
                                                        this@apply.from_product_type ?: -1
                                                    )
                                                }
                                            )
                                        )
                                }
                            })
                        }
                    }
                    // Shown through the child fragment manager, so the dialog is tied to this
                    // fragment.
                    dialog.show(childFragmentManager)
                }
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                (items[position] as PurchasedListBean).let { referItem ->
                    lifecycleActivity?.startCommonDetailAct(
                        referItem.product_id,
                        referItem.product_type
                    )
                }
            }
        }

        // The loading page is dismissed only in loadInitListSuccess.
        showLoadingPage()
        loadData()
    }

    fun loadData(){
        mPresenter.loadList(1, tab)
    }

    override fun onReload() {
        super.onReload()
        // Sends the same page-1 request as loadData, run when the base class triggers a reload.
        mPresenter.loadList(1, tab)
    }

    /**
     * A first page replaces everything: page resets to 1 and items are swapped for the result. An
     * empty result therefore leaves an empty list behind the adapter's empty view.
     */
    override fun loadInitListSuccess(t: List<PurchasedListBean>) {
        dismissLoadingPage()
        binding.refresh.finishRefresh()
        page = 1
        items.clear()
        items.addAll(t)
        purchasedListAdapter.notifyDataSetChanged()
    }

    override fun loadListMore(t: List<PurchasedListBean>) {
        binding.refresh.finishLoadMore()
        // Counts the page just merged; for example, page becomes 2 after the first load-more that
        // follows a refresh.
        page++
        items.addAll(t)
        purchasedListAdapter.notifyDataSetChanged()
    }

    override fun loadListFailure(msg: String?) {
        // Both indicators are stopped because this callback serves refresh and load-more alike.
        // Items are cleared only when the device reports no connection; otherwise the rows already
        // shown stay.
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        if (!NetworkUtils.iConnected(requireContext())) {
            items.clear()
            purchasedListAdapter.notifyDataSetChanged()
        }
    }

    override fun emptyList() {
        // Called when the user isn't logged in or when load-more returns nothing. It only stops
        // the indicators and leaves items and page unchanged.
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }
}
