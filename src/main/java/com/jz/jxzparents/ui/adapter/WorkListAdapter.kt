/*
 * Binds one homework entry per row of the list: child name and avatar with a VIP flag, an optional
 * activity name, the vote state and count, and a picture whose source URL depends on the plan,
 * type and activity flags. Each field is set on every bind so that recycled rows do not keep
 * values from earlier items.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.toUnitTextPlus
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WorkListBean
import com.jz.jxzparents.widget.view.AvatarImageView
import com.jz.jxzparents.widget.view.WorkImageView

/**
 * 作业列表
 */
class WorkListAdapter(data: MutableList<WorkListBean>?) :
    BaseQuickAdapter<WorkListBean, BaseViewHolder>(R.layout.item_work, data) {
    override fun convert(helper: BaseViewHolder, item: WorkListBean) {
        helper.setText(R.id.tv_item_title, item.baby_name)
        // The activity name row is shown only when is_activity is 1. In every other case it is
        // hidden, so a recycled holder never shows an earlier item's activity.
        if (item.is_activity==1){
            helper.setGone(R.id.tv_item_content,false)
            helper.setText(R.id.tv_item_content,item.activity_name)
        }else{
            helper.setGone(R.id.tv_item_content,true)
        }
        val  logoiv = helper.getView<AvatarImageView>(R.id.iv_item_logo)
        logoiv.setVipUserAvatar(item.baby_avatar, item.is_vip==1)
        val workImageView = helper.getView<WorkImageView>(R.id.iv_item_pic)
        val iv_item_islike = helper.getView<ImageView>(R.id.iv_item_islike)
        iv_item_islike.isActivated = item.has_vote == 1
        helper.setText(R.id.tv_item_islike, toUnitTextPlus(item.upvote_num))
        // Picks which URL feeds the picture. For a plan item, type 1 uses content and any other
        // type uses image. For other items, is_activity 1 uses content. For example, is_plan 0
        // with is_activity 1 loads content. A null frame_url is passed as an empty string.
        if (item.is_plan==1){
            if (item.type==1){
                workImageView.loadUrlImage(item.content,item.frame_url?:"")
            }else{
                workImageView.loadUrlImage(item.image,item.frame_url?:"")
            }
        }else{
            if (item.is_activity == 1) {
                workImageView.loadUrlImage(item.content,item.frame_url?:"")
            }else{
                workImageView.loadUrlImage(item.image,item.frame_url?:"")
            }
        }
        // The play icon is hidden when resource_type is 1 and shown for any other value.
        helper.setGone(R.id.iv_item_play, item.resource_type==1)
    }
}
