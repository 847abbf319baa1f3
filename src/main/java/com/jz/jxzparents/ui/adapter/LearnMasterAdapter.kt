/*
 * Binds a ranking list of learners: rank badge or number, avatar with VIP flag, nickname, a scored
 * text line and a tag counting others sharing the rank. Which rank display a row gets depends on
 * its layout position, while the number shown on lower rows comes from the item's own rank field.
 */
package com.jz.jxzparents.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewInvisible
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.RankList
import com.jz.jxzparents.widget.view.AvatarImageView

class LearnMasterAdapter :
    BaseQuickAdapter<RankList, BaseViewHolder>(R.layout.item_learn_master_detail) {

    /**
     * Maps positions 0 to 2 to the three medal icons; convert calls it only for those positions,
     * so the -1 fallback is not reached from there.
     */
    private fun getRankIcon(position: Int): Int {
        return when (position) {
            0 -> R.mipmap.icon_master_rank_1
            1 -> R.mipmap.icon_master_rank_2
            2 -> R.mipmap.icon_master_rank_3
            else -> -1
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RankList) {
        val ivMasterRankNum = holder.getView<ImageView>(R.id.iv_master_rank_num)
        val itemRank = holder.getView<TextView>(R.id.item_tv_rank_num)
        val llParent = holder.getView<LinearLayout>(R.id.lly_rank_same_tag)
        val itemTag = holder.getView<TextView>(R.id.item_rank_same_tag)
        val itemAtar = holder.getView<AvatarImageView>(R.id.item_rank_avatar_iv)
        val itemWall = holder.getView<TextView>(R.id.item_tv_rank_wall)
        val itemName = holder.getView<TextView>(R.id.item_rank_name_tv)

        // Rows at layout positions 0 to 2 show a medal image in place of the number; from position
        // 3 on, the rank field is shown, e.g. rank 4 shows "4".
        if (holder.layoutPosition < 3) {
            // 前三名
            itemRank.viewInvisible()
            ivMasterRankNum.viewShow()
            ivMasterRankNum.setBackgroundResource(getRankIcon(holder.layoutPosition))
        } else {
            ivMasterRankNum.viewGone()
            itemRank.viewShow()
            itemRank.text = item.rank.toString()
        }

        // Only is_vip equal to 1 marks the avatar as VIP.
        itemAtar.setVipUserAvatar(item.avatarurl, item.is_vip == 1)
        itemName.text = item.nickname

        // A blank rank_type_text clears the row's text. Otherwise the num part is
        // coloured within the text.
        if (!item.rank_type_text.isBlank()) {
            itemWall.text = item.rank_type_text
            itemWall.setSpan(item.num.toString(), R.color.color_FF6A00, false)
        } else {
            itemWall.text = ""
        }

        // The tag is capped at two digits, e.g. same_rank_total 150 shows "99" and 7 shows "7".
        llParent.viewShow(item.same_rank_total != 0)
        itemTag.text = if (item.same_rank_total > 99) "99" else item.same_rank_total.toString()
    }
}
