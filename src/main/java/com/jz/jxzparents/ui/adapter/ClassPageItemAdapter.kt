/*
 * Binds one ranked class member into a grid cell by loading the cover with its frame, showing the
 * nickname and picking a level badge from the rank. It starts with null data and is filled through
 * setList by ClassPageListAdapter.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ClassListItemBean
import com.jz.jxzparents.widget.view.WorkImageView

class ClassPageItemAdapter: BaseQuickAdapter<ClassListItemBean, BaseViewHolder>(R.layout.item_class_list_rank,null){
    override fun convert(holder: BaseViewHolder, item: ClassListItemBean) {
        val mImage = holder.getView<WorkImageView>(R.id.iv_class_page_item_cover)
        // A null frame_url is replaced by an empty string before loading.
        mImage.loadUrlImage(item.image,item.frame_url ?: "")
        val mKeptImage = holder.getView<ImageView>(R.id.iv_item_page_list_level)
        val mTitle = holder.getView<TextView>(R.id.tv_item_page_content)
        mTitle.text = item.nickname
        // Only ranks 1, 2 and 3 map to a level image; any other rank sets no image here.
        when(item.rank){
            1 -> {mKeptImage.setImageResource(R.mipmap.icon_class_leve1)}
            2 -> {mKeptImage.setImageResource(R.mipmap.icon_class_leve2)}
            3 -> {mKeptImage.setImageResource(R.mipmap.icon_class_leve3)}
        }
    }
}
