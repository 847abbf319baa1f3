/*
 * Binds each course label by writing its name into the label text view, or an empty string when
 * the name is null.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.LabelListBean

class CourseLabelListAdapter(data: MutableList<LabelListBean>?) :
BaseQuickAdapter<LabelListBean,BaseViewHolder>(R.layout.item_course_label,data){

    override fun convert(helper: BaseViewHolder, item: LabelListBean) {
        helper.setText(R.id.tv_item_course_label,item.name?: "")
    }
}
