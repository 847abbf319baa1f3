/*
 * Binds each address row to item_address_list, showing name, phone, the joined address, and a
 * default label only when is_default is 1.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.mine.AddressListBean

class AddressListAdapter(data : MutableList<AddressListBean>) :
    BaseQuickAdapter<AddressListBean, BaseViewHolder>(R.layout.item_address_list, data) {
    override fun convert(holder: BaseViewHolder, item: AddressListBean) {
        holder.setText(R.id.tv_item_address_list_name,item.name)
        holder.setText(R.id.tv_item_address_list_phone,item.phone)
        holder.setGone(R.id.cb_item_address_list_label,item.is_default != 1)
        // Province, city, district and street are concatenated with no separator, so parts A, B, C
        // and D render as ABCD.
        holder.setText(R.id.tv_item_address_list_address,item.province+item.city+item.district+item.address)

    }
}
