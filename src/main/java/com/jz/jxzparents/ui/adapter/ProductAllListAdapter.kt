/*
 * Binds products to rows with a title, description, teacher, type label, a VIP-free tag and a
 * trial button. Taps on the trial button go through the adapter's child-click dispatch.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ProductAllListBean
import com.jz.jxzparents.widget.view.BookImageView

/**
 * 全部商品的列表
 */
class ProductAllListAdapter(data: MutableList<ProductAllListBean.ListBean> = mutableListOf()) :
    BaseQuickAdapter<ProductAllListBean.ListBean, BaseViewHolder>(R.layout.item_product_all_list, data) {
    override fun convert(holder: BaseViewHolder, item: ProductAllListBean.ListBean) {
        holder.setText(R.id.tv_item_product_all_list_title,item.name?:"")
        holder.setText(R.id.tv_item_product_all_list_desc,item.desc?:"")
        holder.setText(R.id.tv_item_product_all_list_author,item.teacher_name?:"")

        holder.setText(R.id.tv_item_product_all_list_label,item.product_type_text?:"")
        // The VIP tag shows only when is_vip_free is 1 and is_buy is 0, so bought products never
        // show it.
        holder.setGone(R.id.tv_item_product_all_list_vip_label,item.is_vip_free!=1||item.is_buy!=0)

        holder.getViewOrNull<ShapeTextView>(R.id.btn_item_product_all_list)?.let {
            it.onClick {
                // The position is read at tap time, not at bind time, so it stays correct after
                // rows move.
                setOnItemChildClick(it,holder.layoutPosition)
            }
            // The trial button shows only for unbought products that allow a watching or reading
            // trial. product_type 4 or 5 labels it 试学 and 8 labels it 试读. Any other type leaves it
            // blank even when it is shown.
            it.viewShow((item.is_try_watching==1||item.is_try_reading==1)&&item.is_buy==0)
            it.text=when(item.product_type){
                "4","5"->"试学"
                "8"->"试读"
                else->""
            }
        }
        holder.getViewOrNull<BookImageView>(R.id.iv_item_product_all_list_cover)?.let {
            it.loadNormal(item.cover?:"",4)
        }
    }
}
