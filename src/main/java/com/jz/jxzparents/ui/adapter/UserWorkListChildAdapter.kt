/*
 * Binds a user's work items: the title, a cover built from image and frame_url, and the play,
 * more, wall and resubmit controls. Two public flags set by the caller change how rows bind.
 * enablePlayBtn can hide every play icon, and isEnableResubmitBtn lets the resubmit area follow
 * comment_status.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.widget.view.WorkImageView

class UserWorkListChildAdapter(data: MutableList<WorkListBean>) :
    BaseQuickAdapter<WorkListBean, BaseViewHolder>(
        R.layout.item_user_detail_worklist_child,
        data
    ) {
    var isEnableResubmitBtn: Boolean = false
    var enablePlayBtn: Boolean = true

    override fun convert(holder: BaseViewHolder, item: WorkListBean) {
        holder.let {
            it.setText(R.id.tv_item_title, item.chapter_name)
            it.getView<WorkImageView>(R.id.iv_item_pic).loadUrlImage(item.image, item.frame_url ?: "")
            val gone = item.resource_type == 1
            // With show_page -1 the more button shows only for is_self 1. Otherwise it also needs
            // show_page 6 and a comment_status other than 1; for example, show_page 6,
            // comment_status 0 and is_self 1 show it.
            val moreGone = if (item.show_page == -1) item.is_self != 1
            else item.show_page != 6 || item.comment_status == 1 || item.is_self != 1
            // The play icon is gone for resource_type 1, or whenever enablePlayBtn is false.
            if (enablePlayBtn) {
                it.setGone(R.id.iv_item_play, gone)
            }else{
                it.setGone(R.id.iv_item_play, true)
            }
            it.setGone(R.id.iv_item_more,moreGone)
            // setVisible keeps the wall icon's space when it is hidden, unlike setGone.
            it.setVisible(R.id.im_item_wall, item.is_up_wall == 1)
            // When the flag is false, this bind leaves the resubmit area's visibility unchanged.
            if (isEnableResubmitBtn) {
                it.getView<ShapeLinearLayout>(R.id.lly_item_resubmit).viewShow(item.comment_status == 0)
            }
        }
    }



}
