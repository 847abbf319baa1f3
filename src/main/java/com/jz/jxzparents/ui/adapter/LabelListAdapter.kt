/*
 * Shows a list of labels, one item_label row per LabelListBean, with the label's name as the row
 * title.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.LabelListBean

class LabelListAdapter(data: MutableList<LabelListBean>?) :
    BaseQuickAdapter<LabelListBean, BaseViewHolder>(R.layout.item_label, data) {


    override fun convert(helper: BaseViewHolder, item: LabelListBean) {
        helper.setText(R.id.tv_item_title, item.name)
    }

}
