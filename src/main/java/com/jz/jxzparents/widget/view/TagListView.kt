/*
 * Horizontal single-choice tag strip: a RecyclerView whose TagListAdapter is backed by the view's
 * own list. Callers fill the list through add, addAll or clean, then call update, which checks the
 * first tag and redraws. Tapping a tag unchecks every tag, checks the tapped one, reports its
 * position through callback and then redraws.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.TagListBean
import com.jz.jxzparents.ui.adapter.TagListAdapter

/**
 * 标签列表
 */
class TagListView : RecyclerView, BaseRecylerViewImp<TagListBean> {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * This same instance is handed to the adapter, so changes to it appear on screen once the
     * adapter is notified.
     */
    val list: MutableList<TagListBean> = arrayListOf()
    lateinit var listAdapter: TagListAdapter
    var callback: Callback? = null

    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager = linearLayoutManager
        listAdapter = TagListAdapter(list)
        adapter = listAdapter
        listAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // The callback runs before the notify, but a listener reading list already sees the new
        // check state.
        listAdapter.setOnItemClickListener { adapter, view, i ->
            list.forEach { it.setCheck(false) }
            list[i].setCheck(true)
            callback?.onChecked(i)
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only appends to the list. Nothing is redrawn until update is called.
     */
    override fun addAll(listBeans: List<TagListBean>) {
        list.addAll(listBeans)
    }

    fun addAllTag() {

    }

    /**
     * Checks the first tag without unchecking any others, then redraws. An empty list is only
     * redrawn.
     */
    override fun update() {
        if (list.isNotEmpty()) {
            list.first().setCheck(true)
        }
        listAdapter.notifyDataSetChanged()
    }

    override fun add(bean: TagListBean) {
        list.add(bean)
    }

    /**
     * Empties the shared list. Call update afterwards so the adapter drops the old rows.
     */
    override fun clean() {
        list.clear()
    }

    interface Callback {
        fun onChecked(position: Int)
    }

    //是否已经购买了件格式
    fun setIsPurchasedStyle(isPurchasedStyle: Boolean) {
        // Forwards the flag to the adapter. This method does not notify the adapter itself.
        listAdapter.setIsPurchasedStyle(isPurchasedStyle)
    }
}
