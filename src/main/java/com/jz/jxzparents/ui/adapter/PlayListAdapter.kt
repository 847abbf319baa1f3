/*
 * Binds course audio entries into a play list that marks the current entry and the locked ones.
 * setCheckItemId stores the current entry's id and convert compares it with each item id, so rows
 * change only when they are bound again.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.AudioInfoBean

/**
 * 课程的播放列表
 */
class PlayListAdapter(data: MutableList<AudioInfoBean>) :
    BaseQuickAdapter<AudioInfoBean, BaseViewHolder>(R.layout.item_play_list, data) {
    /**
     * Set to -1 until setCheckItemId is called, so at first no entry counts as current.
     */
    private var checkedItemId = -1
    override fun convert(holder: BaseViewHolder, item: AudioInfoBean) {
        // The lock icon shows for any can_listen other than 1; the play icon shows only on the
        // current, listenable entry.
        holder.setGone(R.id.iv_item_play_list_lock, (item.can_listen == 1))
        holder.setGone(R.id.iv_item_play_list_play, (item.can_listen != 1) || (checkedItemId != item.id))
        // The current entry and locked entries are disabled, so only the other listenable rows
        // take taps.
        holder.setEnabled(R.id.layout_item_play_list, item.can_listen==1&&(checkedItemId != item.id))
        holder.getView<TextView>(R.id.tv_item_play_list_name)?.let {
            it.text=item.name
            // Text colour: grey when locked, gold for the current entry, dark otherwise.
            if (item.can_listen==1){
                it.setTextColor(ContextCompat.getColor(context,R.color.color_191919))
                if (checkedItemId==item.id){
                    it.setTextColor(ContextCompat.getColor(context,R.color.color_D9A816))
                }
            }else{
                it.setTextColor(ContextCompat.getColor(context,R.color.color_AAAAAA))
            }
        }
    }

    public fun setCheckItemId(id: Int) {
        checkedItemId = id
    }
}
