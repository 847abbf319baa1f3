package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.setSpan
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ClassListItemBean
import com.jz.jxzparents.widget.view.AvatarImageView

class SameRankListAdapter( data: MutableList< ClassListItemBean>) : BaseQuickAdapter<ClassListItemBean, BaseViewHolder>(R.layout.item_same_rank_list, data) {
    override fun convert(holder: BaseViewHolder, item: ClassListItemBean) {
        holder.getView<AvatarImageView>(R.id.item_same_rank_avatar).setVipUserAvatar(item.avatarurl,item.is_vip==1)
        holder.getView<TextView>(R.id.item_same_rank_name_tv).text = item.nickname
        val tvContent = holder.getView<TextView>(R.id.item_tv_same_content)
        // For a blank rank_type_text, the text is cleared and no span is set.
        // The vote count is passed as the span target, coloured orange.
        if (!item.rank_type_text.isBlank()){
            tvContent.text = item.rank_type_text
            tvContent.setSpan(item.vote_up_num.toString(),R.color.color_FF6A00,false)
        } else {
            tvContent.text = ""
        }
    }

}
