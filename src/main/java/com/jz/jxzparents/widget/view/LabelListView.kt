/*
 * Shows LabelListBean items in a single horizontally scrolling row through LabelListAdapter, which
 * is built on the view's own list. addAll, add and clean only change that list, so update must be
 * called afterwards for the row to redraw.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.LabelListBean
import com.jz.jxzparents.ui.adapter.LabelListAdapter

class LabelListView : RecyclerView, BaseRecylerViewImp<LabelListBean> {

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var listAdapter: LabelListAdapter
    /**
     * Passed to listAdapter in initView, so this list is the adapter's data; getList hands out
     * this same object.
     */
    private val labelBeans = mutableListOf<LabelListBean>()
    var callback: Callback? = null


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        clipChildren = false
        clipToPadding = false
        // With nested scrolling off, this row's scrolls are not dispatched to a nested-scrolling
        // parent.
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager = linearLayoutManager
        listAdapter = LabelListAdapter(labelBeans)
        adapter = listAdapter

        listAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

    }

    override fun addAll(listBeans: List<LabelListBean>) {
        labelBeans.addAll(listBeans)
    }

    override fun add(bean: LabelListBean) {
        labelBeans.add(bean)
    }

    override fun clean() {
        labelBeans.clear()
    }

    fun getList(): MutableList<LabelListBean> {
        return labelBeans
    }

    /**
     * A full refresh, needed after any addAll, add or clean because those calls do not notify the
     * adapter.
     */
    override fun update() {
        listAdapter.notifyDataSetChanged()
    }

    interface Callback {
        fun onChecked(p: Int)
    }
}
