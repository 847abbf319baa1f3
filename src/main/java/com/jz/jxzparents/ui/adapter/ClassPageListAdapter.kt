/*
 * Binds one camp group: the camp name, a label built from camp_time, and a nested grid of its
 * members drawn by ClassPageItemAdapter. The inner adapter is created by the outer bind and
 * receives the item's list through setList.
 */
package com.jz.jxzparents.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.utils.DateUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ClassListBean

class ClassPageListAdapter: BaseQuickAdapter<ClassListBean, BaseViewHolder>(R.layout.item_class_list_page,null){
    override fun convert(holder: BaseViewHolder, item: ClassListBean) {
        holder.setText(R.id.tv_item_classpage_campname,item.camp_name)
        // camp_time is multiplied by 1000 before DateUtil formats it with FORMATMD, and 期 is
        // appended to the formatted text.
        holder.setText(R.id.tv_item_classpage_campnum,DateUtil.getStamp2Str(item.camp_time * 1000, DateUtil.FORMATMD) + "期")
        val mRecyclerView = holder.getView<RecyclerView>(R.id.rly_class_page_item)
        // Each bind with items creates a new inner adapter and a 3-column grid; an empty list
        // clears the nested RecyclerView's adapter.
        if(item.list.isNotEmpty()){
            val adapter = ClassPageItemAdapter()
            mRecyclerView.adapter = adapter
            mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context,3)
            adapter.setList(item.list)
        } else {
            mRecyclerView.adapter = null
        }
    }
}
