/*
 * Sets up the tab strip inside a home list item: one grid row with a column per module, filled by
 * HomeTabAdapter.
 */
package com.jz.jxzparents.ui.main.home.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.ui.main.home.adapter.HomeTabAdapter

object HomeTabManager {

    fun initTab(context: Context, holder: BaseViewHolder, item: List<HomeIndexBean.Module>) {
        (holder.getViewOrNull(R.id.rlv_home_tab) as ShapeRecyclerView?)?.apply {
            // GridLayoutManager needs a span count of at least 1, so an empty list falls back to
            // 1. For example, 4 modules give 4 columns in one row.
            layoutManager = GridLayoutManager(context, if (item.isNotEmpty()) item.size else 1)
            adapter = HomeTabAdapter(item.toMutableList())
        }
    }
}
