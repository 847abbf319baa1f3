/*
 * Feeds an endlessly looping banner of collection cards. When there is data, the item count is
 * reported as Integer.MAX_VALUE, and item and view-type lookups wrap the position modulo the list
 * size. Each bind loads the cover and the author's avatar and name, then fills the title and date.
 * Clicks on the card root, the user-info block, the avatar and the name are all forwarded as
 * item-child clicks.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WorkSquareCollectionBean
import com.jz.jxzparents.widget.view.AvatarImageView

class WorkV2CollectionAdapter(data: MutableList<WorkSquareCollectionBean> = mutableListOf()) :
    BaseQuickAdapter<WorkSquareCollectionBean, BaseViewHolder>(
        R.layout.item_work_v2_banner, data) {
    override fun convert(holder: BaseViewHolder, item: WorkSquareCollectionBean) {
        val cl_item_work_v2_banner_root = holder.getViewOrNull<ConstraintLayout>(R.id.cl_item_work_v2_banner_root)
        // The position forwarded is the holder's unwrapped layout position, not the data index.
        // With 3 items, position 7 stands for item 1, so the listener must reduce it modulo the
        // list size itself.
        cl_item_work_v2_banner_root?.onClick {
            setOnItemChildClick(it, holder.layoutPosition)
        }
        val bg_item_work_v2_banner_work = holder.getViewOrNull<ImageView>(R.id.bg_item_work_v2_banner_work)
        // Resets the placeholder background on every bind, so a recycled card starts from the same
        // base image.
        bg_item_work_v2_banner_work?.setImageResource(R.mipmap.bg_work_v2_banner_nor)
        val iv_item_work_v2_banner_work = holder.getViewOrNull<ImageView>(R.id.iv_item_work_v2_banner_work)
        iv_item_work_v2_banner_work?.apply {
            load(item.image?:"")
        }

        val ll_item_work_v2_banner_user_info =
            holder.getViewOrNull<ConstraintLayout>(R.id.ll_item_work_v2_banner_user_info)
        ll_item_work_v2_banner_user_info?.onClick {
            setOnItemChildClick(it, holder.layoutPosition)
        }
        val avatar_item_work_v2_banner = holder.getViewOrNull<AvatarImageView>(R.id.avatar_item_work_v2_banner)
        avatar_item_work_v2_banner?.apply {
            setVipUserAvatar(item.avatarurl?:"",item.is_vip==1)
            onClick {
                setOnItemChildClick(it, holder.layoutPosition)
            }
        }
        val tv_item_work_v2_banner_name = holder.getViewOrNull<TextView>(R.id.tv_item_work_v2_banner_name)
        tv_item_work_v2_banner_name?.apply {
            text = item.nickname?:""
            onClick {
                setOnItemChildClick(it, holder.layoutPosition)
            }
        }
        // Null title or date becomes an empty string, which clears any text left by a recycled
        // card.
        holder.setText(R.id.tv_item_work_v2_banner_title,item.title?:"")
        holder.setText(R.id.tv_item_work_v2_banner_date,item.date_text?:"")
    }

    /**
     * Maps the virtual position back into the list. With 3 items, position 5 gives index 2. An
     * empty list is never asked, because the count is then 0.
     */
    override fun getItem(position: Int): WorkSquareCollectionBean = super.getItem(position % data.size)
    // Endless only once there is data: an empty list has no pages (the pager is measured before the
    // collection arrives, and the wrapped position would divide by zero).
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else Integer.MAX_VALUE
    /**
     * Wraps the position the same way as getItem, so the base lookup always receives an index
     * inside the data.
     */
    override fun getItemViewType(position: Int): Int =
        super.getItemViewType(position%data.size)
}
