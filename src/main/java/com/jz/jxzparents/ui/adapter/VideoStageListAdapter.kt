/*
 * Lists video tasks with a name, a lock icon and a check mark. The checked task's title uses
 * color_D9A816 and the others use color_333333.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.VideoDetailBean

class VideoStageListAdapter(data:MutableList<VideoDetailBean>?): BaseQuickAdapter<VideoDetailBean ,BaseViewHolder>(R.layout.item_video_task,data) {
    override fun convert(helper: BaseViewHolder, item: VideoDetailBean) {
        helper.setText(R.id.tv_item_title,item.name)
        // setGone(id, true) hides the view. The lock shows for any can_listen other than 1, and
        // the check mark only when isCheck is true.
        helper.setGone(R.id.iv_item_video_task_lock,item.can_listen==1)
        helper.setGone(R.id.iv_item_video_task_check,!item.isCheck)
        if (item.isCheck){
            helper.setTextColor(R.id.tv_item_title,context.resources.getColor(R.color.color_D9A816))
        }else{
            helper.setTextColor(R.id.tv_item_title,context.resources.getColor(R.color.color_333333))
        }
    }

}
