/*
 * Shows one tab's purchased courses in a pull-to-refresh list, fed by CourseListPresenter through
 * the CourseListView callbacks. A first load, reload or pull-to-refresh asks for page 1 and
 * replaces the list contents. Load-more asks for page + 1 and appends. The page counter only moves
 * after a successful response, so a failed load-more retries the same page. The adapter is built
 * on this same list object, so each callback changes the list and then notifies the adapter.
 */
package com.jz.jxzparents.ui.product.purchased

import android.os.Bundle
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.getDip
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentCourseListBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.AllCourseListBean
import com.jz.jxzparents.ui.adapter.CourseListAdapter
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CourseListFragment : BaseFragment<FragmentCourseListBinding, CourseListPresenter>(), CourseListView {
    /**
     * Read from the "intent_type" argument and sent as the tab parameter with every request.
     */
    var tab = 0

    /**
     * Last page loaded successfully; for example, after pages 1 and 2 have arrived it is 2, and
     * the next load-more requests page 3.
     */
    var page = 1

    /**
     * Declared as a List but created as an ArrayList; the casts here, in the adapter constructor
     * and in the callbacks depend on that.
     */
    val list: List<AllCourseListBean> = ArrayList()

    lateinit var courseListAdapter: CourseListAdapter

    override fun loadPresenter(): CourseListPresenter {
        return CourseListPresenter(this)
    }

    override fun initViewAndData() {
        // If the argument is missing, tab 0 is used.
        tab = requireArguments().getInt("intent_type", 0)
        courseListAdapter = CourseListAdapter(list as ArrayList<AllCourseListBean>)

        requireActivity().let {
            binding.rlvCourseList.adapter = courseListAdapter
            binding.rlvCourseList.addSpaceDivider(16f, true)
            courseListAdapter.setEmptyView(EmptyView(it).apply {
                setEmptyType(EmptyView.EmptyType.PURCHASED)
                setContentPaddingTop(120.getDip())
                setRootViewBackgroundColor(R.color.white)
            })
        }

        courseListAdapter.setOnItemClickListener { adapter, view, position ->
            onListItemClick(position)
        }

        binding.refresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadMoreList(page + 1, tab)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadList(1, tab)
            }

        })

        // The loading page stays up until loadInitListSuccess dismisses it.
        showLoadingPage()
        mPresenter.loadList(1, tab)
    }

    override fun onReload() {
        super.onReload()
        mPresenter.loadList(1, tab)
    }

    override fun loadInitListSuccess(t: List<AllCourseListBean>) {
        dismissLoadingPage()
        // Resetting to 1 makes the next load-more request page 2, even after earlier pages had
        // been loaded.
        page=1
        (list as ArrayList<AllCourseListBean>).clear()
        (list as ArrayList<AllCourseListBean>).addAll(t)
        courseListAdapter.notifyDataSetChanged()

        binding.refresh.finishRefresh()
        // An empty first page turns load-more off.
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    override fun loadListMore(t: List<AllCourseListBean>) {
        // The page is advanced only here, after data has arrived, so it matches what the list
        // holds.
        page++
        (list as ArrayList<AllCourseListBean>).addAll(t)
        courseListAdapter.notifyDataSetChanged()

        binding.refresh.finishLoadMore()
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    /**
     * Reached when a load-more page comes back empty; it stops both indicators and disables
     * further load-more.
     */
    override fun emptyList() {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        binding.refresh.setEnableLoadMore(false)
    }

    override fun loadListFailure(msg: String) {
        // The full error page appears only when nothing is shown yet; otherwise the items already
        // shown stay and only the indicators stop.
        if (list.isEmpty()) showErrorMsgPage(msg)
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }

    fun onListItemClick(position: Int) {
        // The position comes from the adapter, which is backed by this same list, so it indexes
        // the item that was tapped.
        val bean = list[position]
        lifecycleActivity?.startCommonDetailAct(bean.camp_id.toString(),bean.product_type.toString())
    }

    companion object {

        @JvmStatic
        fun newInstance(tab: Int) = CourseListFragment().apply {
            arguments = Bundle().apply {
                putInt("intent_type", tab)
            }
        }
    }
}
