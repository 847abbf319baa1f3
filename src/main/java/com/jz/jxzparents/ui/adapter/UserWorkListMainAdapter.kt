/*
 * Binds each titled group of works to a row that holds a two-column grid of child items, and
 * passes clicks on those children to an optional callback. Each bind builds a new
 * UserWorkListChildAdapter over that group's list. The click lambdas capture the bound item and
 * holder, so a tap resolves against the group currently shown in that row.
 */
package com.jz.jxzparents.ui.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CUserWorkMainListBean
import com.jz.jxzparents.model.WorkListBean

class UserWorkListMainAdapter(data: MutableList<CUserWorkMainListBean>)
    : BaseQuickAdapter<CUserWorkMainListBean, BaseViewHolder>(R.layout.item_user_detail_worklist_main,data) {
    /**
     * Receives child clicks; while it is null, the ?. calls do nothing and clicks are dropped.
     */
    var callback: Callback?= null
    interface Callback {
        /**
         * 点击更多
         */
        fun onClickMore(view: View, parantPosition: Int, position: Int)

        /**
         * 点击跳转详情
         */
        fun onClickGotoDetail(bean: WorkListBean)
    }
    override fun convert(holder: BaseViewHolder, item: CUserWorkMainListBean) {
        holder.setText(R.id.tv_item_title, item.title)
        with(holder.getView<RecyclerView>(R.id.rlv_item_childs)){
            layoutManager = GridLayoutManager(this@UserWorkListMainAdapter.context, 2)
            val adapter = UserWorkListChildAdapter(item.list).apply {
                // Whole-item tap: position indexes this group's list, so it maps directly to the
                // tapped WorkListBean.
                setOnItemClickListener { adapter, view, position ->
                    callback?.onClickGotoDetail(item.list[position])
                }
                // Fires only for views registered with addChildClickViewIds. It passes the parent
                // row's position, read at click time, plus the child index, so the receiver can
                // find the work on both levels.
                setOnItemChildClickListener { adapter, view, position ->
                    callback?.onClickMore(view, holder.absoluteAdapterPosition,position)
                }
                addChildClickViewIds(R.id.iv_item_more)
            }
            setAdapter(adapter)
            // Turns off nested scrolling on the inner grid so it does not scroll on its own inside
            // the outer list. The grid is also made non-focusable.
            isNestedScrollingEnabled = false
            isFocusable = false
            addSpaceDivider(10f, false)
        }
    }
}
