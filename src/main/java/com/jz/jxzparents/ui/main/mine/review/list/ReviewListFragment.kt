/*
 * Shows one category of teacher reviews as a paged, pull-to-refresh list. The category comes from
 * the arguments and is turned into request filters in the presenter before the first request. The
 * presenter then calls back into loadInitListSuccess, loadListMore, emptyList or loadListFailure.
 * The page field counts the pages loaded so far: it is set to 1 by the first load or a refresh,
 * and each nonempty load-more adds one. Tapping a review marks it read on the server, updates its
 * row locally and opens its link in a web page.
 */
package com.jz.jxzparents.ui.main.mine.review.list

import android.os.Bundle
import android.view.View
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentReviewListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.ReviewListBean
import com.jz.jxzparents.ui.adapter.ReviewListAdapter
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ReviewListFragment : BaseFragment<FragmentReviewListBinding, ReviewListPresenter>(), ReviewListView {

    companion object {

        @JvmStatic
        fun newInstance(type:Int): ReviewListFragment {
            val fragment = ReviewListFragment()
            // The type is kept in the arguments, so a fragment the system recreates has it too.
            // initViewAndData reads it and maps it to request filters.
            fragment.arguments = Bundle().apply { putInt("intent_type", type) }
            return fragment
        }
        /**
         * 未查看
         */
        const val TYPE_UNCHECK = 0
        /**
         * 写字
         */
        const val TYPE_WRITE = 1
        /**
         * 阅读
         */
        const val TYPE_READ = 2
        /**
         * 专注力
         */
        const val TYPE_FOCUS = 3
        /**
         * 口才
         */
        const val TYPE_ELOQUENCE = 4
    }

    var mType = 0//未查看
    var page: Int = 1
    private var footerView: View? = null

    override fun initViewAndData() {
        // Falls back to TYPE_UNCHECK when the argument is absent.
        mType = requireArguments().getInt("intent_type", TYPE_UNCHECK)
        // Must run before loadList(1) at the end of this method, because that request reads the
        // filters this call stores in the presenter.
        loadInitData()
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the last one loaded. page only advances in loadListMore,
                // so after a failure the next pull asks for the same number again.
                mPresenter.loadMoreList(page + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The end-of-list footer added by emptyList is removed before page 1 is reloaded.
                reviewListAdapter.removeAllFooterView()
                mPresenter.loadList(1)
            }
        })

        // The adapter is assigned after the listener is set up; the listener's callbacks run only
        // later, once the lateinit property is set.
        reviewListAdapter = ReviewListAdapter()
        reviewListAdapter.setEmptyView(EmptyView(requireContext()).apply {
            setIcon(R.mipmap.icon_default_empty)
            setMsg("提交作业可获得老师的点评哦～")
        })
        binding.rlvReview.adapter = reviewListAdapter
        binding.rlvReview.addSpaceDivider(12f, false)
        // Without an item animator, notifyItemChanged redraws a tapped row with no change
        // animation.
        binding.rlvReview.itemAnimator = null
        reviewListAdapter.setOnItemClickListener { adapter, view, position ->
            val remark = reviewListAdapter.data[position]
            if (remark.is_read == 0) {
                mPresenter.read(remark.id.toString())
            }
            // In the unchecked tab the tapped review leaves the list. In other tabs an unread
            // review is switched to is_read = 1 and only its row is redrawn.
            if (mType == TYPE_UNCHECK) {
                reviewListAdapter.removeAt(position)
            } else {
                if (remark.is_read == 0) {
                    reviewListAdapter.data[position].is_read = 1
                    reviewListAdapter.notifyItemChanged(position)
                }
            }
            SAMananger.daka_source = "点评列表"
            startCommonH5Act(remark.h5_link, false)
        }
        mPresenter.loadList(1)
    }
    /**
     * 加载初始化数据
     */
    private fun loadInitData(){
        // TYPE_READ and TYPE_FOCUS send the same show_page 8, and focus adds branch 7. A type
        // outside these cases leaves the presenter's defaults of -1.
        when(mType){
            TYPE_UNCHECK->{
                mPresenter.initData(-1)
            }
            TYPE_WRITE->{
                mPresenter.initData(6)
            }
            TYPE_READ->{
                mPresenter.initData(8)
            }
            TYPE_FOCUS->{
                mPresenter.initData(8,7)
            }
            TYPE_ELOQUENCE->{
                mPresenter.initData(11)
            }
        }
    }
    /**
     * Set in initViewAndData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var reviewListAdapter: ReviewListAdapter

    /**
     * Ends both the refresh state and the load-more state, since this callback does not say which
     * request failed.
     */
    override fun loadListFailure(msg: String) {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }

    override fun loadInitListSuccess(t: List<ReviewListBean>) {
        // A successful first load or refresh resets paging to 1, and load-more stays enabled only
        // if that page had items.
        page = 1
        reviewListAdapter.setList(t)
        binding.refresh.finishRefresh()
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    override fun loadListMore(t: List<ReviewListBean>) {
        // Counts this page as loaded. Example: after page 1, a load-more asks for 2, and on
        // success page becomes 2.
        page++
        reviewListAdapter.addData(t)
        binding.refresh.finishLoadMore()
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    /**
     * 数据已经加载完毕
     */
    override fun emptyList() {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        binding.refresh.setEnableLoadMore(false)
        // The footer is inflated once and reused. The parent check stops it from being added again
        // while it is still attached, since a view cannot have two parents.
        if (footerView == null) {
            footerView = View.inflate(requireContext(), R.layout.viewgroup_list_foot, null)
        }
        footerView?.let {
            if (it.parent == null) {
                reviewListAdapter.addFooterView(it)
            }
        }
    }

    override fun loadPresenter(): ReviewListPresenter = ReviewListPresenter(this)
}
