/*
 * A horizontal list of LabelListBean items shown by a CourseLabelListAdapter that wraps this
 * view's own `list`. The add, addAll and clean methods only change that list. The adapter learns
 * of the change only when update() is called, so callers should edit the list first and then call
 * update(). Nested scrolling is turned off, and children are not clipped to the bounds or the
 * padding.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.LabelListBean
import com.jz.jxzparents.ui.adapter.CourseLabelListAdapter

class CourseLabelListView : RecyclerView,
    BaseRecylerViewImp<LabelListBean> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * This must be declared above the init block. Kotlin runs property initializers and init
     * blocks in the order they appear, so the list has to exist before initView() hands it to the
     * adapter.
     */
    val list: MutableList<LabelListBean> = ArrayList()
    lateinit var listAdapter: CourseLabelListAdapter

    init {

        initView()
    }

    var callback: Callback? = null


    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        this.layoutManager = linearLayoutManager
        // The adapter holds this same list object, so changes made through add, addAll and clean
        // show up after update().
        listAdapter = CourseLabelListAdapter(list)
        adapter = listAdapter
        listAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
    }

    override fun addAll(listBeans: List<LabelListBean>) {
        list.addAll(listBeans)
    }

    override fun add(bean: LabelListBean) {
        list.add(bean)
    }

    override fun clean() {
        list.clear()
    }

    override fun update() {
        listAdapter.notifyDataSetChanged()
    }

    interface Callback {
        fun onChecked(p: Int)
    }

}
