/*
 * Binds orders to rows, showing the cover in one of two image views chosen by app_type, plus a
 * status line. The status text and colour depend on the order, refund and logistics state. The
 * status view is hidden for any order_status other than 2, so the colouring block below only runs
 * for orders whose status is shown.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.OrderListBean
import com.jz.jxzparents.widget.view.BookImageView

/**
 * 订单列表
 */
class OrderListAdapter(data: MutableList<OrderListBean>, val app_type: Int) :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_order_list, data) {
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_item_order_list_image)
        val logoView = holder.getView<BookImageView>(R.id.iv_item_logo)

        // app_type 0 shows the plain thumbnail and 1 shows the book view. Any other value hides
        // both, though the book view still gets loaded.
        imageView.viewShow(app_type == 0)
        logoView.viewShow(app_type == 1)

        if (app_type == 0) {
            imageView.loadThumbnail(item.thumb_cover, 8)
        } else {
            logoView.loadNormal(item.thumb_cover, 3)
        }
        holder.setText(R.id.tv_item_order_list_title, item.name ?: "")
        holder.setText(R.id.tv_item_order_list_status, item.order_status_desc ?: "")
        holder.setGone(R.id.tv_item_order_list_status, item.order_status != 2)

        val tvStatus = holder.getView<TextView>(R.id.tv_item_order_list_status)


        if (item.order_status==2){
            // Order of checks: an active refund (refund_status 1) overrides logistics. Next,
            // state_desc is used when is_logistics is 1, otherwise the plain order status. Among
            // logistics states only state 3 is grey; the others are orange.
            if (item.refund_status==1){//在售后中，就不会判断物流信息，直接显示售后状态
                tvStatus.text=item.order_status_desc
                tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_9CA19D))
            }else{//如果没有在售后中
                if (item.is_logistics==1) {//如果有物流信息
                    tvStatus.text=item.state_desc
                    if (item.state==3){
                        tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_9CA19D))
                    }else{
                        tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_FF9500))
                    }
                }else{//如果没有物流信息
                    tvStatus.text=item.order_status_desc
                    tvStatus.setTextColor(ContextCompat.getColor(context,R.color.color_9CA19D))
                }
            }
        }
    }
}
