/*
 * Shows a paged list of purchased items in one of two modes, filtered by a row of category tags
 * and a "hide studied" checkbox, and fetches its data through PurchasedListPresenter. The
 * presenter answers through the PurchasedListView callbacks below, which fill the shared list and
 * stop the refresh layout's spinners. When the first page comes back empty, a "guess you like"
 * section is shown instead, and load-more then pages that section. The list reloads from page 1 on
 * resume, on refresh, on a tag or checkbox change, and after a study-plan choice. The mode must be
 * supplied through newInstance before initViewAndData reads it.
 */
package com.jz.jxzparents.ui.main.school.purchased.list

import android.os.Bundle
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.getDip
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.NetworkUtils
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentPurchasedListBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.BookListBean
import com.jz.jxzparents.model.PurchasedListBean
import com.jz.jxzparents.model.TagListBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.ui.adapter.PurchasedListAdapter
import com.jz.jxzparents.widget.dialog.EnterStudyPlanDialog
import com.jz.jxzparents.widget.view.EmptyView
import com.jz.jxzparents.widget.view.ErrorView
import com.jz.jxzparents.widget.view.TagListView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

class PurchasedListFragment :  BaseFragment<FragmentPurchasedListBinding, PurchasedListPresenter>(), PurchasedListView, ScreenAutoTracker {
    /**
     * Only stops both spinners; the list data and the guess section are left untouched.
     */
    override fun emptyList() {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
    }

    /**
     * Reports the current trackTitle, for example "已购-训练营" after the 训练营 tag is checked.
     */
    override fun getTrackProperties(): JSONObject {
        val json = JSONObject()
        json.put("\$title", trackTitle)
        return json
    }

    /**
     * The section title stays visible only when earlier guess pages already put items on screen.
     */
    override fun initGuessLikesFailure() {
        binding.refresh.finishLoadMore()

        if(binding.rlvPurchasedGuess.data.isEmpty()){
            binding.purchasedGuessTv.viewGone()
        }else{
            binding.purchasedGuessTv.viewVisible()
        }

    }

    /**
     * Page 1 replaces the guess items. Later pages advance guessPageNo only when they return
     * books, so an empty page makes the next load-more request the same page again. Example:
     * guessPageNo 1, load-more asks for page 2, five books arrive, guessPageNo becomes 2, and the
     * next request is for page 3.
     */
    override fun initGuessLikesSuccess(page: Int, books: List<BookListBean>) {

        if (page == 1) {
            binding.rlvPurchasedGuess.clear()
        }else{
            if (books.isNotEmpty()) {
                guessPageNo += 1
            }
        }
        binding.rlvPurchasedGuess.addAll(books)
        binding.rlvPurchasedGuess.update()
        binding.refresh.finishLoadMore()
        if(binding.rlvPurchasedGuess.data.isEmpty()){
            binding.purchasedGuessTv.viewGone()
        }else{
            binding.purchasedGuessTv.viewVisible()
        }
    }



    /**
     * 最近学习：recentlyStudied, 最近购买：recentlyPurchased
     */
    enum class Mode {
        RecentlyStudied,    // 最近学习
        RecentlyPurchased   // 最近购买
    }
    companion object {
        @JvmStatic
        fun newInstance(mode: Mode): PurchasedListFragment {
            val fragment = PurchasedListFragment()
            val bundle = Bundle()
            bundle.putSerializable("intent_mode", mode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenUrl(): String = PurchasedListFragment::class.java.name
    /**
     * Starts on the value for the 全部 tag, which is checked first.
     */
    private var trackTitle = "已购-全部"

    /**
     * Last purchased page that was loaded; load-more asks for pageNo + 1.
     */
    private var pageNo = 1
    private var guessPageNo = 1
    private lateinit var mode: Mode
    private lateinit var purchasedListAdapter: PurchasedListAdapter
    /**
     * The adapter holds this same list, so each change to it is followed by notifyDataSetChanged.
     */
    private val purchasedList: MutableList<PurchasedListBean> = mutableListOf()

    override fun initViewAndData() {
        mode = requireArguments().getSerializable("intent_mode") as Mode

        purchasedListAdapter = PurchasedListAdapter(data = purchasedList)
        binding.rlvPurchased.adapter = purchasedListAdapter
        binding.rlvPurchased.addSpaceDivider(20f, true)
        binding.rlvPurchased.setNestedScrollingEnabled(false)

        purchasedListAdapter.setEmptyView(EmptyView(requireContext()).apply {
            setEmptyType(EmptyView.EmptyType.PURCHASED)
            setContentPaddingTop(getDip(60))
            setBtnText("刷新重试")
            setOnBtnClickListener { loadData() }
        })
        purchasedListAdapter.setErrorView(ErrorView(requireContext()).apply {
            setContentPaddingTop(getDip(5))
            setOnBtnClickListener { loadData() }
        })
        // Tag ids are sent to the presenter as the filter, with -1 for 全部. loadData and onLoadMore
        // look up the checked tag with !!, so one tag must stay checked.
        binding.rlvPurchasedTags.setIsPurchasedStyle(true)
        binding.rlvPurchasedTags.add(TagListBean().apply {
            name = "全部"
            isCheck = true
            id = -1
        })
        binding.rlvPurchasedTags.add(TagListBean().apply {
            name = "训练营"
            id = 5
        })
        binding.rlvPurchasedTags.add(TagListBean().apply {
            name = "精品课"
            id = 2
        })
        binding.rlvPurchasedTags.add(TagListBean().apply {
            name = "精华书"
            id = 3
        })
        binding.rlvPurchasedTags.update()
        binding.rlvPurchasedTags.callback = object : TagListView.Callback {
            // Every tag check reloads from page 1 with that tag's id and renames the tracked
            // screen.
            override fun onChecked(p: Int) {
                trackTitle = "已购-${binding.rlvPurchasedTags.list[p].name}"
                loadData()
            }
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            // Load-more pages the purchased list while it has items; otherwise it pages the guess
            // list.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (purchasedList.isNotEmpty()) {
                    mPresenter.loadMoreList(pageNo + 1, mode, binding.rlvPurchasedTags.list.find { it.isCheck }!!.id,binding.cbPurchasedListIshideHadstudied.isChecked)
                } else {
                    mPresenter.getPrefer(guessPageNo + 1)
                }

            }
        })
        // Any change of this checkbox, including one made through setCheckedHideHadStudied,
        // reloads page 1.
        binding.cbPurchasedListIshideHadstudied.setOnCheckedChangeListener { buttonView, isChecked ->
            loadData()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        purchasedListAdapter.addChildClickViewIds(R.id.tv_item_enter_study_plan)
        purchasedListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_item_enter_study_plan) {
                val dialog = EnterStudyPlanDialog.newInstance()
                dialog.apply {
                    product_id = purchasedList[position].product_id
                    product_type = purchasedList[position].product_type
                    setCallBack(object : EnterStudyPlanDialog.CallBack {
                        override fun onItemClick() {
                            // After a choice, this list reloads and the replaced product is
                            // broadcast over RxBus. A missing id or type is sent as -1.
                            loadData()
                            RxBus.getDefault().post(
                                MessageEvent(
                                    MessageTAG.REPLACE_STUDY_PLAN,
                                    Bundle().apply {
                                        putInt("intent_product_id", dialog.from_product_id ?: -1)
                                        putInt("intent_product_type", dialog.from_product_type ?: -1)
                                    }
                                )
                            )
                        }
                    })
                }.show(childFragmentManager)

            }

        }
        // A row tap opens the detail screen for that row's product id and type. It does nothing if
        // the fragment has no activity.
        purchasedListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = purchasedList[position]
            lifecycleActivity?.startCommonDetailAct(
                bean.product_id,
                bean.product_type
            )
        }
    }

    /**
     * Always asks for page 1. pageNo is reset only when loadInitListSuccess runs.
     */
    fun loadData() {
        mPresenter.loadList(1, mode, binding.rlvPurchasedTags.list.find { it.isCheck }!!.id,binding.cbPurchasedListIshideHadstudied.isChecked)
    }

    override fun loadPresenter() = PurchasedListPresenter(this)

    /**
     * Items are cleared only when there is no network connection. On other failures the items
     * already shown stay in place.
     */
    override fun loadListFailure(msg: String) {
        binding.refresh.finishLoadMore()
        binding.refresh.finishRefresh()
        if (!NetworkUtils.iConnected(requireContext())) {
            purchasedList.clear()
            purchasedListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * pageNo advances on every more-success, even when t is empty.
     */
    override fun loadListMore(t: List<PurchasedListBean>) {
        binding.refresh.finishLoadMore()
        pageNo++
        purchasedList.addAll(t)
        purchasedListAdapter.notifyDataSetChanged()
    }

    /**
     * The guess section is shown only for an empty result. Its paging then restarts at page 1.
     */
    override fun loadInitListSuccess(t: List<PurchasedListBean>) {
        binding.refresh.finishRefresh()
        pageNo = 1
        purchasedList.clear()
        purchasedList.addAll(t)
        purchasedListAdapter.notifyDataSetChanged()
        showGuessLikes(purchasedList.isEmpty())
        if (purchasedList.isEmpty()) {
            guessPageNo = 1
            mPresenter.getPrefer(guessPageNo)
        }
    }

    override fun setAcademySuccess() {

    }

    /**
     * Reloading here refreshes the list each time the fragment comes back into view.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun replaceStudyPlan() {
    }

    /**
     * Triggers a reload through the checkbox listener only when the value actually changes.
     */
    fun setCheckedHideHadStudied(isCheck: Boolean){
        binding.cbPurchasedListIshideHadstudied.isChecked = isCheck
    }

    fun showGuessLikes(isSHow: Boolean) {
        binding.llyPurchasedListGuess.viewShow(isSHow)
    }
}
