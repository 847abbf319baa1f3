/*
 * Binds book rows to item_book_list, showing cover, title, description, listen count and a price
 * line. Each badge is hidden when its flag is 0. The VIP state is read once at construction and
 * can be replaced through setUserIsVip. isBooksMode swaps the price for a recent-learning marker.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.toPrice
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.model.BookListBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter

class BookListAdapter(data: MutableList<BookListBean>) : JzQuickAdapter<BookListBean, BaseViewHolder>(R.layout.item_book_list, data){
    private var userIsVip = LocalBeanInfo.getUserIsVip()
    var isBooksMode = false

    override fun convert(holder: BaseViewHolder, item: BookListBean) {
        load(holder.getView<ImageView>(R.id.iv_item_book_list_image), item.cover, 3)
        holder.setText(R.id.tv_item_book_list_title,item.name)
        holder.setText(R.id.tv_item_book_list_content,item.desc)
        holder.setText(R.id.tv_item_book_list_listen_person,  "${item.read_count}人听过")

        // A VIP user sees fixed text instead of the formatted price, whatever item.price holds.
        holder.setText(R.id.tv_item_book_list_price, if (userIsVip){
            "VIP免费"
        }else{
            "¥${toPrice(item.price)}"
        })

        holder.setGone(R.id.tv_item_book_list_price,isBooksMode)
        // In books mode the marker shows only when is_recent_learn is nonzero; outside books mode
        // it is always hidden.
        holder.setGone(R.id.tv_item_book_list_last_learning,!isBooksMode || item.is_recent_learn==0 )

        holder.setGone(R.id.iv_item_book_list_new,item.is_new== 0 )
        holder.setGone(R.id.iv_item_book_list_purchased,item.is_buy ==0)
        holder.setGone(R.id.iv_item_book_list_kol,item.is_kol == 0)

    }

    fun setUserIsVip(isVip: Boolean) {
        // Only the field changes here, so rows already bound keep their old price text until they
        // are rebound.
        userIsVip = isVip
    }
}
