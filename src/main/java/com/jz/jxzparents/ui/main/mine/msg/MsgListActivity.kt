/*
 * Displays the user's paged message notifications, with pull-to-refresh and load-more driven by
 * MsgListPresenter. A refresh or the first load requests page 1 and replaces the list. Load-more
 * requests page + 1 and appends, and page only advances once loadListMore succeeds. Tapping an
 * item marks it read both locally and on the server, then routes by jump_type and page_num to a
 * web page, a MainActivity tab or an app route. The adapter renders this same list instance, so
 * each change to list is followed by a notify call.
 */
package com.jz.jxzparents.ui.main.mine.msg

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.databinding.ActivityMsgListBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.MsgBean
import com.jz.jxzparents.ui.adapter.MsgListAdapter
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.AppRouteUtils
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@StabilityInferred(parameters = 0)
class MsgListActivity : BaseActivity<ActivityMsgListBinding, MsgListPresenter>(), MsgListView {
    /**
     * Last page loaded successfully; loadInitListSuccess resets it to 1 and loadListMore
     * increments it.
     */
    var page = 1
    /**
     * msgListAdapter renders this very list, so it is changed in place and never replaced.
     */
    val list: MutableList<MsgBean> = ArrayList()
    lateinit var msgListAdapter: MsgListAdapter
    override fun initViewAndData() {
        setNavBarTitle("消息通知")
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is not bumped here, so a failed load-more asks for the same page again next
                // time.
                mPresenter.loadMoreList(page + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter.loadList(1)
            }
        })
        msgListAdapter = MsgListAdapter(list)
        msgListAdapter.setEmptyView(EmptyView(this).apply {
            setMsg("您暂时还没有消息哦～")
            setIcon(R.mipmap.icon_default_empty)
        })
        msgListAdapter.setOnItemClickListener { _, view, position ->
            val item = list[position]
            // Read state is updated optimistically: the local flag and the UI change before the
            // server call in read, whose result is ignored.
            if (item.is_read != 1) {
                list[position].is_read = 1
                msgListAdapter.notifyDataSetChanged()
                mPresenter.read(item.id.toInt())
            }
            // jump_type 1 always opens page_url in the web container, full screen when
            // is_web_full_screen is 1. Any other jump_type dispatches on page_num, and a page_num
            // not listed below does nothing beyond the read mark.
            if (item.jump_type == 1) {
                startCommonH5Act(item.page_url, (item.is_web_full_screen == 1))
            } else {
                when (item.page_num) {
                    1 -> {
                        Bundle().apply {
                            putString("intent_id", item.works_id.toString())
                        }
                        startCommonH5Act(item.page_url, (item.is_web_full_screen == 1))
                    }

                    2, 3, 6, 7, 8 -> {
                        // Only page_num 8 records "消息通知" as SAMananger.daka_source. All five cases
                        // open page_url without full screen.
                        if (item.page_num == 8) {
                            SAMananger.daka_source = "消息通知"
                        }
                        startCommonH5Act(item.page_url, false)
                    }

                    4 -> {
                        // Cases 4 and 5 both open MainActivity on the Wall tab and post an index
                        // on showSelectWorkWallItem: 0 for case 4 and 1 for case 5.
                        val bundle = Bundle().apply {
                            putInt("intent_position", MainActivity.Page.Wall.value)
                        }
                        startAct(MainActivity::class.java, bundle)
                        RxBus.getDefault().post(0, EventTag.showSelectWorkWallItem)
                    }

                    5 -> {
                        val bundle = Bundle().apply {
                            putInt("intent_position", MainActivity.Page.Wall.value)
                        }
                        startAct(MainActivity::class.java, bundle)
                        RxBus.getDefault().post(1, EventTag.showSelectWorkWallItem)
                    }

                    10, 11 -> {
                        AppRouteUtils.routeToJxzApp(
                            this@MsgListActivity, "jxz://main.app/chapterdetail?camp_id=${item.camp_id}" +
                                    "&camp_term=${item.camp_term}" +
                                    "&show_page=${item.show_page}" +
                                    "&show_page_branch=${item.show_page_branch}&jump_type=1"
                        )
                    }
                }
            }
        }
        binding.rlvMsg.adapter = msgListAdapter
        showLoadingPage()
        mPresenter.loadList(1)
    }

    override fun onReload() {
        super.onReload()
        mPresenter.loadList(1)
    }

    override fun loadPresenter(): MsgListPresenter = MsgListPresenter(this)

    override fun loadInitListSuccess(t: List<MsgBean>) {
        dismissLoadingPage()
        // A refresh restarts paging, so the next load-more asks for page 2.
        page = 1
        list.clear();list.addAll(t);msgListAdapter.notifyDataSetChanged()
        binding.refresh.finishRefresh()
        // Load-more stays enabled after any non-empty page, while an empty first page disables it.
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    override fun loadListMore(t: List<MsgBean>) {
        // For example, with page at 3, a successful load-more of page 4 moves page to 4.
        page++
        list.addAll(t);msgListAdapter.notifyDataSetChanged()
        binding.refresh.finishLoadMore()
        binding.refresh.setEnableLoadMore(t.isNotEmpty())
    }

    /**
     * Reached only from loadMoreList when a page comes back empty; it stops both indicators and
     * disables further load-more.
     */
    override fun emptyList() {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        binding.refresh.setEnableLoadMore(false)
        dismissLoadingPage()
    }

    override fun loadListFailure(msg: String) {
        binding.refresh.finishLoadMore()
        // The error page covers the screen only when nothing is shown yet; with items already
        // listed, a failure just stops the indicators.
        if (list.isEmpty()) showErrorMsgPage(msg)
        binding.refresh.finishRefresh()
    }
}
