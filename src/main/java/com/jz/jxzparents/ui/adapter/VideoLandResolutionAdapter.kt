/*
 * Shows resolution labels for the landscape player, drawing the entry at selectPosition in bold
 * yellow and the rest in plain white.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.bold
import com.jz.baselibs.extension.clearBold
import com.jz.jxzparents.R

class VideoLandResolutionAdapter(data: MutableList<String>): BaseQuickAdapter<String,BaseViewHolder> (R.layout.item_video_land_resolution,data){
    /**
     * Index of the highlighted label; it starts at 1, the second entry. A new value only restyles
     * rows when they are rebound.
     */
    var selectPosition = 1
    /**
     * The item layout's root must itself be a TextView, or the as cast throws.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).run {
            text = item
            if (holder.adapterPosition== selectPosition){
                setTextColor(context.resources.getColor(R.color.color_FFC34C))
                bold()
            }else{
                setTextColor(context.resources.getColor(R.color.white))
                clearBold()
            }
        }
    }

}
