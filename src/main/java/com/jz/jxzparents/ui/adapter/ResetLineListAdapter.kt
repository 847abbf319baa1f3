/*
 * Binds reset-line rows, each showing its line_name and a checkbox icon that is selected when
 * isCheck is true.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ResetLineListBean

class ResetLineListAdapter( data: MutableList<ResetLineListBean.ListBean>) :
    BaseQuickAdapter<ResetLineListBean.ListBean, BaseViewHolder>(R.layout.item_reset_line, data) {



    override fun convert(holder: BaseViewHolder, item: ResetLineListBean.ListBean) {
        holder.setText(R.id.tv_item_title,  item.line_name)
            // Both branches set the icon, so a recycled row never keeps the previous item's state;
            // any value but true shows the unselected icon.
            when (item.isCheck) {
                true -> {
                    holder.getView<ImageView>(R.id.iv_item_ischeck)
                        .setImageResource(R.mipmap.icon_checkbox_size16_sel)
                }
                else -> {
                    holder.getView<ImageView>(R.id.iv_item_ischeck)
                        .setImageResource(R.mipmap.icon_checkbox_size16_nor)
                }
            }



    }

}
