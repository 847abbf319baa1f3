/*
 * Shows a thumbnail for each rank tab. Only type 5 tabs with a positive camp_time also get a date
 * label ending in 期.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.utils.DateUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WorkSquareRankTabBean

class WorkV2RankAdapter(data: MutableList<WorkSquareRankTabBean> = mutableListOf()) :
    BaseQuickAdapter<WorkSquareRankTabBean, BaseViewHolder>(
        R.layout.item_work_v2_rank, data) {

    override fun convert(holder: BaseViewHolder, item: WorkSquareRankTabBean) {
        val bg_item_work_v2_rank = holder.getViewOrNull<ImageView>(R.id.bg_item_work_v2_rank)
        bg_item_work_v2_rank?.apply {
            loadThumbnail(item.url)
        }
        // Hidden unless type is 5 and camp_time is above 0. This is the same condition that guards
        // the text below, so the label is never visible with stale text.
        holder.setGone(R.id.tv_item_work_v2_rank_desc,
            item.type != 5 || item.camp_time <= 0)
        if (item.type==5&&item.camp_time>0){
            // camp_time is in seconds. It is widened to Long before being multiplied by 1000 to
            // get milliseconds, so the product cannot overflow Int.
            var date= DateUtil.getStamp2Str(item.camp_time.toLong()*1000, DateUtil.FORMATMD)
            holder.setText(R.id.tv_item_work_v2_rank_desc,date+"期")
        }
    }
}
