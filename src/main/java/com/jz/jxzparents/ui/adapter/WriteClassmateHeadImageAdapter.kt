/*
 * Shows classmate avatars from a list of image URLs, capped at three.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadAvatar
import com.jz.jxzparents.R

class WriteClassmateHeadImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_write_classmate_head_image, data) {

    /**
     * Reports at most 3 items. With 5 URLs, only the first 3 are bound. With 2, both are bound.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= 3) {
            super.getItemCount()
        } else {
            3
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_item_write_classmate_head_image =
            holder.getView<ImageView>(R.id.iv_item_write_classmate_head_image)
        iv_item_write_classmate_head_image.loadAvatar(item)
    }
}
