package com.jz.jxzparents.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.ui.adapter.WorkListAdapter

/**
 * 作品列表: works in two columns. A tap on a work reports it to the item click listener and opens
 * the work's H5 page.
 */
class WorkListView : RecyclerView {

    /**
     * The list the adapter shows. setList and addAll notify the adapter; after changing an item
     * in place, call update(position).
     */
    val list = mutableListOf<WorkListBean>()

    val listAdapter = WorkListAdapter(list)

    private var itemClickListener: ((WorkListBean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = GridLayoutManager(context, 2)
        adapter = listAdapter
        listAdapter.setEmptyView(EmptyView(context))
        // position indexes list directly: the adapter's item click position excludes the header.
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = list[position]
            itemClickListener?.invoke(bean)
            (context as? Activity)?.startCommonH5Act(bean.h5_link, false)
        }
    }

    fun setList(beans: List<WorkListBean>) {
        list.clear()
        list.addAll(beans)
        listAdapter.notifyDataSetChanged()
    }

    fun addAll(beans: List<WorkListBean>) {
        list.addAll(beans)
        listAdapter.notifyDataSetChanged()
    }

    fun removeEmptyView() {
        listAdapter.removeEmptyView()
    }

    /**
     * position is an adapter position, so it counts a header when there is one.
     */
    fun update(position: Int) {
        listAdapter.notifyItemChanged(position)
    }

    fun setOnItemClickListener(listener: (WorkListBean) -> Unit) {
        itemClickListener = listener
    }
}
