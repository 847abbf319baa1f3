/*
 * Binds menu entries with icon, title, badge and two tip labels, and runs a looping vertical bob
 * on the address tip while its item asks for it. The animator lives in the tip view's tag, and
 * binding starts a new one only when none is running. Both stopping the animation on bind and
 * recycling the view go through stopTipAnim, which cancels the animator, clears the tag and resets
 * translationY.
 */
package com.jz.jxzparents.ui.adapter

import android.animation.ObjectAnimator
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CommonListBean

class MineBannerAdapter(data: MutableList<CommonListBean>) :
    BaseQuickAdapter<CommonListBean, BaseViewHolder>(R.layout.item_mine_banner, data) {
    override fun convert(holder: BaseViewHolder, item: CommonListBean) {
        // The icon is hidden when isShowLottery is true, and its image is set only while it is
        // visible.
        holder.setGone(R.id.iv_item_logo, item.isShowLottery)
        if (!item.isShowLottery) {
            holder.setImageResource(R.id.iv_item_logo, item.icon)
        }
        holder.setText(R.id.tv_item_title, item.title)
        holder.setGone(R.id.v_item_badge, !item.isCheck)
        holder.setGone(R.id.tv_item_addrtips, !item.isShowAddrTips)
        holder.setText(R.id.tv_item_addrtips, item.addr_tips_text)
        holder.setText(R.id.tv_item_num_tips, item.num_tips_text)
        holder.setGone(R.id.tv_item_num_tips, !item.isShowNumTips)
        // getViewOrNull skips this block for layouts without the tip view; a null addr_tips_text
        // becomes an empty string.
        holder.getViewOrNull<TextView>(R.id.tv_item_addrtips)?.run {
            viewShow(this, item.isShowAddrTips)
            text = (item.addr_tips_text ?: "")
            // The running animator is kept in the view's tag, so rebinding does not start a
            // second animator; isAnimIsShowing on the item is set once the animation starts.
            if (item.isShowAddrTips && item.isShowAnim) {
                if ((tag as? ObjectAnimator)?.isRunning != true) {
                    // The animator moves translationY between -2dp and +2dp over 600ms, then
                    // reverses; repeatCount -1 makes it repeat indefinitely.
                    val weChatArrowAnim = ObjectAnimator.ofFloat(
                        this,
                        "translationY",
                        -2f.dpToPx().toFloat(),
                        2f.dpToPx().toFloat()
                    )
                    weChatArrowAnim.apply {
                        this.repeatCount = -1
                        this.repeatMode = ObjectAnimator.REVERSE
                        this.duration = 600L
                        start()
                    }
                    item.isAnimIsShowing = true
                    tag = weChatArrowAnim
                }
            } else {
                // clearAnimation affects only view Animations, so the ObjectAnimator is cancelled
                // separately in stopTipAnim.
                if (item.isAnimIsShowing) clearAnimation()
                stopTipAnim(this)
                item.isAnimIsShowing = false
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Recycling cancels the animator held by the view, while the item's isAnimIsShowing flag
        // is left as it was.
        holder.getViewOrNull<TextView>(R.id.tv_item_addrtips)?.let { stopTipAnim(it) }
    }

    private fun stopTipAnim(view: TextView) {
        (view.tag as? ObjectAnimator)?.cancel()
        // Clearing the tag lets the next bind find no running animator and start a new one.
        view.tag = null
        view.translationY = 0f
    }
}
