/*
 * A vertical list of book entries backed by the public data list, which is handed to
 * BookListAdapter at construction. Callers change data through add, addAll or clear and then call
 * update, because those methods do not notify the adapter. A tap on an item, or on its
 * layout_item_book_list child, opens the detail screen for that entry's product_id and
 * product_type.
 */
package com.jz.jxzparents.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.model.BookListBean
import com.jz.jxzparents.ui.adapter.BookListAdapter

/**
 * 课程列表
 */
class BookListView : RecyclerView {

    /**
     * Delegates to the two-argument constructor, so initView runs exactly once whichever
     * constructor is used.
     */
    constructor(context: Context) : this(context, null)

    lateinit var bookListAdapter: BookListAdapter

    val data = mutableListOf<BookListBean>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }


    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isNestedScrollingEnabled = true
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
        bookListAdapter = BookListAdapter(data)
        // Registering this id routes taps on that child to the child-click listener below, which
        // opens the same detail screen as an item tap.
        bookListAdapter.addChildClickViewIds(R.id.layout_item_book_list)
        bookListAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        adapter = bookListAdapter
        addSpaceDivider(15f, false)

        bookListAdapter.setOnItemClickListener { _, _, position ->
            val b = data[position]
            val type = if (b.recommend_id == 0) b.product_type
            else
                if (b.recommend_type == 2) 6
                else b.recommend_type
            (context as Activity).startCommonDetailAct(b.product_id, b.product_type)
        }

        bookListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val b = data[position]
            val type = if (b.recommend_id == 0) b.product_type
            else
                if (b.recommend_type == 2) 6
                else b.recommend_type
            (context as Activity).startCommonDetailAct(b.product_id, b.product_type)
        }
    }


    fun add(bean: BookListBean) {
        data.add(bean)
    }

    fun addAll(bean: List<BookListBean>) {
        data.addAll(bean)
    }

    /**
     * Both calls delegate to the adapter's own setters, and this view keeps no reference to the
     * views passed in.
     */
    fun setEmptyView(view: EmptyView) {
        bookListAdapter.setEmptyView(view)
    }

    fun setErrorView(view: ErrorView) {
        bookListAdapter.setErrorView(view)
    }

    fun clear() {
        data.clear()
    }

    fun getListSize() = data.size

    fun update() {
        bookListAdapter.notifyDataSetChanged()
    }

    private var fromBookDetail = false

    fun setIsFromBookDetail(isFrom: Boolean) {
        this.fromBookDetail = isFrom
    }

    fun setIsNestedScrollingEnabled(enable: Boolean) {
        this.isNestedScrollingEnabled = enable
    }

    fun setUserIsVip(isVip: Boolean) {
        bookListAdapter.setUserIsVip(isVip)
    }


}
