/*
 * Shows a user's submitted works in a refreshable, paged list grouped by each work's creation-date
 * label, and lets the user delete a work from a popup menu. initViewAndData reads the fragment
 * arguments, wires the adapter and the refresh listener, then asks the presenter for page 1. The
 * presenter answers through loadInitListSuccess, loadListMore, emptyList or loadListFailure. The
 * shared list field is the adapter's backing data, so each of these callbacks changes it in place
 * and then calls notifyDataSetChanged. initTransformBean turns a flat page of works into date
 * groups, and loadListMore merges a new page onto the last shown group when the labels match.
 */
package com.jz.jxzparents.ui.main.wall.worklist.list

import android.os.Bundle
import android.view.View
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentUserWorkListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.CUserWorkMainListBean
import com.jz.jxzparents.model.H5NavigateBean
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.ui.adapter.UserWorkListMainAdapter
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.popup.WorkListPopu
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONException
import org.json.JSONObject

class UserWorkListFragment : BaseFragment<FragmentUserWorkListBinding, UserWorkListPresenter>(),
    UserWorkListView, ScreenAutoTracker {

    lateinit var userWorkListMainAdapter: UserWorkListMainAdapter
    /**
     * The same instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old data.
     */
    val list: MutableList<CUserWorkMainListBean> = arrayListOf()
    var isPageLoading = false

    var user_id = ""
    var show_page = ""
    var show_page_branch = 0
    /**
     * Number of the last page loaded successfully. Load-more asks for page + 1 and only
     * loadListMore advances it, so a failed load-more asks for the same page again.
     */
    var page = 1
    private var h5NavigateBean: H5NavigateBean? = null

    companion object {
        @JvmStatic
        fun newInstance(
            user_id: String,
            show_page: String,
            h5Bean: H5NavigateBean? = null,
            show_page_branch: Int
        ): UserWorkListFragment {
            val fragment = UserWorkListFragment()
            val args = Bundle()
            // These keys must match the ones read back in initViewAndData. The bean may be null,
            // in which case camp_id is sent as an empty string.
            args.putString("intent_id", user_id)
            args.putString("intent_show_page", show_page)
            args.putSerializable("H5navigateBean", h5Bean)
            args.putInt("intent_show_page_branch", show_page_branch)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViewAndData() {

        showLoadingPage()
        user_id = arguments?.getString("intent_id").orEmpty()
        show_page = arguments?.getString("intent_show_page").orEmpty()
        // requireArguments throws when no arguments were set, unlike the null-safe reads above, so
        // the fragment has to be built through newInstance.
        show_page_branch = requireArguments().getInt("intent_show_page_branch")

        (arguments?.getSerializable("H5navigateBean"))?.let {
            h5NavigateBean = it as H5NavigateBean
        }

        userWorkListMainAdapter = UserWorkListMainAdapter(list)
        binding.rlvUserDetail.adapter = userWorkListMainAdapter

        val emptyView = EmptyView(requireContext())
        emptyView.setIcon(R.mipmap.icon_empty_no_submit_work)
        emptyView.setMsg("您还没有提交过作品哦～")
        // The adapter shows this view whenever the list field holds no groups.
        userWorkListMainAdapter.setEmptyView(emptyView)

        binding.rlvUserDetail.isNestedScrollingEnabled = false
        binding.rlvUserDetail.isFocusable = false
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPresenter.loadMoreList(
                    page + 1,
                    show_page,
                    user_id,
                    h5NavigateBean?.camp_id.orEmpty(),
                    show_page_branch
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadList(1, show_page, user_id, h5NavigateBean?.camp_id.orEmpty(), show_page_branch)
            }
        })

        userWorkListMainAdapter.callback = object : UserWorkListMainAdapter.Callback {
            override fun onClickMore(view: View, position: Int, index: Int) {
                // position indexes the date group and index the work inside it. The bean is read
                // now so that its id and show_page are still at hand after the item is removed
                // below.
                val bean = list[position].list[index] as WorkListBean
                WorkListPopu(requireContext()).apply {
                    callback = object : WorkListPopu.Callback {
                        override fun onClickedDel() {
                            NewTipsDialog(requireContext()).apply {
                                setTips("该作品的点赞数和审核状态都会一并删除哦～确认删除吗")
                                setBtnConfirmText("确认")
                                setBtnCancelText("取消")
                                setOnClickListener(object : NewTipsDialog.OnClickListener {
                                    override fun onCancelClick() {

                                    }

                                    override fun onConfirmClick() {
                                        // The item is removed locally before the presenter call. A
                                        // group left with no works is dropped, so no date header
                                        // is shown without items.
                                        list[position].list.removeAt(index)
                                        if (list[position].list.isEmpty()) {
                                            list.removeAt(position)
                                        }
                                        userWorkListMainAdapter.notifyDataSetChanged()
                                        // show_page equal to -1 sends the delete through delWork;
                                        // any other value sends it through del.
                                        if (bean.show_page == -1) {
                                            mPresenter.delWork(bean.id.toString())
                                        } else {
                                            mPresenter.del(bean.id.toString())
                                        }
                                    }
                                })
                                showDialog()
                            }
                        }
                    }
                    showDialog(view)
                }
            }

            override fun onClickGotoDetail(bean: WorkListBean) {
                // The source label is set before the detail page is opened.
                SAMananger.daka_source = "全部作品列表"
                this@UserWorkListFragment.startCommonH5Act(bean.h5_link, false)
            }
        }

        // The loading page shown at the start stays up until the first load succeeds, returns
        // empty or fails.
        mPresenter.loadList(1, show_page, user_id, h5NavigateBean?.camp_id.orEmpty(), show_page_branch)
    }

    /**
     * Stops both refresh indicators and leaves page unchanged.
     */
    override fun loadListFailure(msg: String) {
        showErrorMsgPage(msg)
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }

    override fun onReload() {
        super.onReload()
        mPresenter.loadList(1, show_page, user_id, h5NavigateBean?.camp_id.orEmpty(), show_page_branch)
    }


    override fun loadInitListSuccess(t: List<WorkListBean>) {
        dismissLoadingPage()
        isPageLoading = true
        // A refresh starts paging again from 1 and replaces all groups with the new first page.
        page = 1
        list.clear()
        list.addAll(initTransformBean(t))
        userWorkListMainAdapter.notifyDataSetChanged()
        binding.refresh.finishRefresh()
        // Load-more stays on only while the last request returned works.
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }


    override fun loadListMore(t: List<WorkListBean>) {
        page++
        val beanMutableMap: MutableMap<String, MutableList<WorkListBean>> = mutableMapOf()

        for (i in t) {
            // mutableMapOf keeps insertion order, so groups follow the order in which their labels
            // first appear in the page.
            beanMutableMap.getOrPut(i.create_time_desc, { mutableListOf() }).add(i)
        }

        // Groups with the same date as the last shown group are merged into it
        for ((key, value) in beanMutableMap.entries) {
            val oldBean = list.lastOrNull() ?: continue
            // Each label is compared only with the current last group. For example, if the last
            // group is titled A and the new page has labels A, A, B, the two A works are appended
            // to it and B becomes a new group. Any label after that is compared against B.
            when (key) {
                oldBean.title -> {
                    oldBean.list.addAll(value)
                }
                else -> {
                    list.addAll(initTransformBean(value))
                }
            }
        }

        userWorkListMainAdapter.notifyDataSetChanged()
        binding.refresh.finishLoadMore()
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    /**
     * Only stops the indicators and turns off load-more; the groups already shown are kept.
     */
    override fun emptyList() {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        binding.refresh.setEnableLoadMore(false)
        dismissLoadingPage()
    }

    override fun loadPresenter(): UserWorkListPresenter {
        return UserWorkListPresenter(this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getScreenUrl(): String {
        // The class name serves as the screen URL for analytics screen tracking.
        return this.javaClass.name
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // Maps the show_page code to an analytics page title; any other code gives an empty title.
        val title = when (show_page) {
            "0" -> "我的作品-全部"
            "6" -> "我的作品-写字"
            "8" -> "我的作品-阅读"
            "11" -> "我的作品-口才"
            else -> ""
        }
        return JSONObject().apply {
            put("\$title", title)
        }
    }
}

/**
 * Groups works by create_time_desc in first-appearance order. Each group keeps the mutable list
 * from the map, so later changes to a group's list affect the group itself. Empty input gives an
 * empty result.
 */
fun initTransformBean(works: List<WorkListBean>): List<CUserWorkMainListBean> {
    val groups = arrayListOf<CUserWorkMainListBean>()
    val beanMutableMap: MutableMap<String, MutableList<WorkListBean>> = mutableMapOf()
    works.forEach {
        beanMutableMap.getOrPut(it.create_time_desc) { mutableListOf() }.add(it)
    }

    for ((key, value) in beanMutableMap.entries) {
        CUserWorkMainListBean().apply {
            list = value
            title = key
            groups.add(this)
        }
    }
    return groups
}
