/*
 * Binds one message per row: the avatar, a picture loaded from content, the sender name, time and
 * action text, plus an unread dot and a lock overlay.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.loadAvatar
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MsgBean

/**
 * 消息列表
 */
class MsgListAdapter(data: MutableList<MsgBean>?) :
    BaseQuickAdapter<MsgBean, BaseViewHolder>(R.layout.item_msg,data) {
    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.getView<ImageView>(R.id.iv_item_logo).loadAvatar(item.avatarurl)

        helper.getView<ImageView>(R.id.iv_item_pic).load(item.content, 2)

        // A blank nickname hides the title view instead of leaving an empty gap.
        helper.setGone(R.id.tv_item_title, item.nickname.isBlank())
        helper.setText(R.id.tv_item_title, item.nickname)
        helper.setText(R.id.tv_item_time, item.time)
        helper.setText(R.id.tv_item_content, item.action)



        // The new-message dot is hidden only when is_read is exactly 1; a null is_read keeps it
        // visible.
        helper.setGone(R.id.iv_item_isnew, item.is_read != null && item.is_read==1)

        // Only rows with page_num 10 show the lock overlay; every other value hides it.
        if (item.page_num==10){
            helper.setVisible(R.id.rl_msg_lock,true)
        }else{
            helper.setGone(R.id.rl_msg_lock,true)
        }
    }
}
