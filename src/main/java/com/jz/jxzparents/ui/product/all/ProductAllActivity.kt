/*
 * Shows a paged product list filtered by two tab rows: a fixed row of product modes and a category
 * row that the presenter fills in. `initViewAndData` reads the intent extras, wires the three
 * adapters and requests the category list. `getModuleSuccess` then appends the categories, applies
 * any preselection from the extras and starts the first list load. `pageNum` is shared by refresh,
 * load-more, tab clicks, `getListSuccess` and `failure`: page 1 replaces the list and later pages
 * are appended. Item and button clicks open a detail or trial screen and report a statistic
 * through the presenter.
 */
package com.jz.jxzparents.ui.product.all

import android.content.Context
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.scrollByPosition
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.toJZInt
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.databinding.ActivityProductAllBinding
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.model.ProductAllListBean
import com.jz.jxzparents.model.ProductModuleBean
import com.jz.jxzparents.ui.adapter.ProductAllListAdapter
import com.jz.jxzparents.ui.adapter.ProductAllTabAdapter
import com.jz.jxzparents.widget.view.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.math.abs

class ProductAllActivity : BaseActivity<ActivityProductAllBinding, ProductAllPresenter>(),
    ProductAllView {

    private lateinit var modeAdapter: ProductAllTabAdapter
    private lateinit var moduleAdapter: ProductAllTabAdapter
    private lateinit var listAdapter: ProductAllListAdapter

    /**
     * Mode tabs: the tab handlers keep at most one entry checked, and the first starts checked.
     * The checked entry's id becomes the mode argument of `getList`.
     */
    private val modeList =
        mutableListOf(
            ProductModuleBean.ListBean(PRODUCT_MODE_ALL, "全部类型").apply { isCheck = true },
            ProductModuleBean.ListBean(PRODUCT_MODE_COURSE, "精品课"),
            ProductModuleBean.ListBean(PRODUCT_MODE_LISTEN, "听书"),
            ProductModuleBean.ListBean(PRODUCT_MODE_CAMP, "训练营"),
        )
    /**
     * Starts with only the "all" entry; `getModuleSuccess` appends the fetched categories after
     * it, so index 0 stays the fallback selection.
     */
    private val moduleList =
        mutableListOf(
            ProductModuleBean.ListBean(PRODUCT_CATEGORY_ALL, "全部分类").apply { isCheck = true }
        )
    /**
     * Taken from the intent extras. `productType` is matched against mode ids, while
     * `modulePosition` is matched against category names, not ids.
     */
    private var productType = ""
    private var modulePosition = ""
    /**
     * 1-based page index. It is reset to 1 on refresh and on tab change, raised before load-more,
     * and lowered again by `failure` when a load-more fails.
     */
    private var pageNum = 1

    /**
     * Camp items pick the player by `try_task_type`: "5" opens audio and "7" opens video, and any
     * other value opens nothing. Course items open audio when `course_type` is 1 and video
     * otherwise, using `try_book_id`. Other product types open nothing.
     */
    private fun startTrial(item: ProductAllListBean.ListBean) {
        // 跳转试学
        if (item.product_type == PRODUCT_MODE_CAMP) {
            if (item.try_task_type == "5") startAudioAct(
                item.product_id,
                item.product_type,
                item.try_task_id,
                "1"
            )
            else if (item.try_task_type == "7") startVideoAct(
                item.product_id,
                item.product_type,
                item.try_task_id,
                1,
                item.try_stage_id
            )
        } else if (item.product_type == PRODUCT_MODE_COURSE) {
            if (item.course_type == 1) startAudioAct(
                item.product_id,
                item.product_type,
                item.try_book_id,
                "1"
            )
            else startVideoAct(
                item.product_id,
                item.product_type,
                item.try_book_id,
                1
            )
        }
        // Sent whether or not a player was started above.
        mPresenter.statisticCategoryPageClick(
            intent?.getStringExtra("last_page"),
            "试学",
            item.product_type,
            modeList.find { it.isCheck }?.name,
            item.product_id,
            item.name
        )
    }

    /**
     * Empty arguments fall back to the checked tab's id, or "0" if none is checked. Every caller
     * here passes no arguments. Example: on page 2 with the listen tab and the "all" category
     * checked, this calls `getList(2, "2", "0")`.
     */
    private fun loadList(productMode: String = "", moduleId: String = "") {
        val mode = if (productMode.isEmpty()) {
            modeList.find { it.isCheck }?.id ?: "0"
        } else productMode
        val module = if (moduleId.isEmpty()) {
            moduleList.find { it.isCheck }?.id ?: "0"
        } else moduleId
        mPresenter.getList(pageNum, mode, module)
    }

    private fun initListeners() {
        binding.scrollViewProductAll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
        binding.refreshProductAll.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // Raised before the request. `failure` lowers it again if the request fails.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                loadList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                loadList()
            }
        })
        // The floating category label doubles as a back-to-top button, animating over 500 ms.
        binding.tvProductAllScrollCategory.onClick {
            fun scrollToTop() {
                binding.scrollViewProductAll.smoothScrollTo(0, 0, 500)
            }
            // Posted so the scroll runs on a later main-thread pass instead of inside the click
            // dispatch.
            binding.scrollViewProductAll.post(::scrollToTop)
        }
    }

    /**
     * Appends the categories, then applies the extras: any category whose name equals
     * `modulePosition` is checked and scrolled into view, and the rest are unchecked. The mode
     * tabs are matched on id against `productType` in the same way. If nothing matches, index 0 is
     * checked again. Two categories with the same name would both end up checked.
     */
    override fun getModuleSuccess(bean: ProductModuleBean) {
        bean.list.run {
            moduleList.addAll(bean.list)
            if (modulePosition.isNotEmpty()) {
                var isCheck = false
                moduleList.forEachIndexed { index, listBean ->
                    if (listBean.name == modulePosition) {
                        listBean.isCheck = true
                        binding.rlvProductAllProductCategory.scrollByPosition(
                            index,
                            moduleList.size
                        )
                        isCheck = true
                    } else {
                        if (listBean.isCheck && listBean.name != modulePosition) listBean.isCheck =
                            false
                    }
                }
                if (!isCheck) moduleList[0].isCheck = true
            }
            if (productType.isNotEmpty()) {
                var isCheck = false
                modeList.forEach {
                    if (it.id == productType) {
                        it.isCheck = true
                        isCheck = true
                    } else {
                        if (it.isCheck && it.id != productType) it.isCheck = false
                    }
                }
                if (!isCheck) modeList[0].isCheck = true
            }
            moduleAdapter.notifyDataSetChanged()
            modeAdapter.notifyDataSetChanged()
        }
        // The first list request waits until categories arrive, so it uses the preselected tabs.
        loadList()
    }

    /**
     * Ends both indicators, because this callback serves both refresh and load-more. An empty page
     * turns load-more off; a later response that has items turns it back on.
     */
    override fun getListSuccess(bean: ProductAllListBean) {
        if (pageNum == 1) listAdapter.setList(bean.list)
        else listAdapter.addData(bean.list)
        binding.refreshProductAll.finishRefresh()
        binding.refreshProductAll.finishLoadMore()
        binding.refreshProductAll.setEnableLoadMore(bean.list.isNotEmpty())
    }

    override fun initViewAndData() {
        setNavBarTitle("分类")
        // Written by `start()`, which omits empty values, so these fall back to "" and
        // preselection is skipped.
        modulePosition = intent.getStringExtra("intent_position") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        initListeners()

        modeAdapter = ProductAllTabAdapter(modeList)
        binding.rlvProductAllProductType.run {
            adapter = modeAdapter
            itemAnimator = null
            addSpaceDivider(6f, false)
        }
        // Tapping the checked tab does nothing. Otherwise the old tab is unchecked and redrawn,
        // the new one is checked, and the list reloads from page 1. The floating label is
        // refreshed and the click is reported.
        modeAdapter.setOnItemClickListener { _, _, position ->
            if (modeList[position].isCheck) return@setOnItemClickListener

            modeList.find { it.isCheck }?.let {
                val index = modeList.indexOf(it)
                modeList[index].isCheck = false
                modeAdapter.notifyItemChanged(index)
            }
            modeList[position].isCheck = true
            modeAdapter.notifyItemChanged(position)
            pageNum = 1
            loadList()
            refreshCategoryLabel()
            mPresenter.statisticCategoryPageClick(
                intent?.getStringExtra("last_page"),
                "一级分类",
                modeList[position].name
            )
        }

        moduleAdapter = ProductAllTabAdapter(moduleList)
        binding.rlvProductAllProductCategory.run {
            adapter = moduleAdapter
            itemAnimator = null
            addSpaceDivider(6f, false)
        }
        moduleAdapter.setOnItemClickListener { _, _, position ->
            if (moduleList[position].isCheck) return@setOnItemClickListener

            moduleList.find { it.isCheck }?.let {
                val index = moduleList.indexOf(it)
                moduleList[index].isCheck = false
                moduleAdapter.notifyItemChanged(index)
            }
            moduleList[position].isCheck = true
            moduleAdapter.notifyItemChanged(position)
            pageNum = 1
            loadList()
            refreshCategoryLabel()

            // Keeps the tapped category visible in the horizontal row.
            binding.rlvProductAllProductCategory.scrollByPosition(position, moduleAdapter.data.size)

            mPresenter.statisticCategoryPageClick(
                intent?.getStringExtra("last_page"),
                "二级分类",
                null,
                moduleList[position].name
            )
        }

        listAdapter = ProductAllListAdapter()
        val emptyView = EmptyView(this@ProductAllActivity).apply {
            setMsg("这里空空如也")
            setIcon(R.mipmap.icon_empty_courses)
            setRootViewBackgroundColor(R.color.transparent)
        }
        listAdapter.setEmptyView(emptyView)
        binding.rlvProductAllList.run {
            adapter = listAdapter
            itemAnimator = null
        }
        // Only the item's button starts a trial; other child views are ignored here.
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = listAdapter.data[position]
            if (view.id == R.id.btn_item_product_all_list) {
                startTrial(bean)
            }
        }
        // A tap on the item body opens the detail screen, with the string ids converted by
        // `toJZInt`.
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = listAdapter.data[position]
            startCommonDetailAct(
                bean.product_id.toJZInt(),
                bean.product_type.toJZInt(),
                pageStatisticModuleName = "课程分类页"
            )
            mPresenter.statisticCategoryPageClick(
                intent?.getStringExtra("last_page"),
                "产品列表",
                bean.product_type,
                modeList.find { it.isCheck }?.name,
                bean.product_id,
                bean.name
            )
        }

        // Starts the load chain; the product list is requested only from `getModuleSuccess`.
        mPresenter.getModuleList()
        mPresenter.statisticCategoryPageView(intent?.getStringExtra("last_page"))
    }

    /**
     * Formats "mode · category", for example "听书 · 全部分类", with "--" for a row that has nothing
     * checked. It is called only from the tab click handlers.
     */
    private fun refreshCategoryLabel() {
        binding.tvProductAllScrollCategory.text = "${modeList.find {it.isCheck}?.name?: "--"} · ${moduleList.find { it.isCheck }?.name ?: "--"}"
    }

    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The label shows once the content has scrolled more than 120 dp.
        binding.tvProductAllScrollCategory.viewShow(abs(scrollY) > dpToPx(120f))
    }

    override fun loadPresenter(): ProductAllPresenter {
        return ProductAllPresenter(this)
    }

    /**
     * `pageNum` is lowered only during a load-more past page 1, so the next load-more asks for the
     * same page again. Both indicators finish with a failure state.
     */
    override fun failure(msg: String?) {
        showToast(msg)
        if (binding.refreshProductAll.isLoading && pageNum > 1) pageNum--
        binding.refreshProductAll.finishRefresh(false)
        binding.refreshProductAll.finishLoadMore(false)
    }

    /**
     * Ids are strings because they are compared with `product_type` values and the intent extras.
     * `PRODUCT_MODE_EBOOK` is not one of the mode tabs.
     */
    companion object {
        const val PRODUCT_MODE_ALL = "0"
        const val PRODUCT_MODE_COURSE = "4"
        const val PRODUCT_MODE_LISTEN = "2"
        const val PRODUCT_MODE_CAMP = "5"
        const val PRODUCT_MODE_EBOOK = "8"
        const val PRODUCT_CATEGORY_ALL = "0"
        /**
         * Empty `moduleName` or `productType` values are not put in the bundle. `last_page` is
         * always put, even when it is null, and is later read for every statistic call.
         */
        fun start(
            context: Context?,
            moduleName: String? = null,
            productType: String? = null,
            last_page: String? = null
        ) {
            context?.run {
                val bundle = Bundle()
                moduleName?.let { if (it.isNotEmpty()) bundle.putString("intent_position", it) }
                productType?.let {
                    if (it.isNotEmpty()) bundle.putString(
                        "intent_product_type",
                        it
                    )
                }
                bundle.putString("last_page", last_page)
                startAct(ProductAllActivity::class.java, bundle)
            }
        }
    }
}
