/*
 * Binds recently learned items on a home screen: cover, title and course type label. The class is
 * open for subclasses, and a tap on a row goes to the child-click listener with its layout
 * position.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter

open class HomeStudyPlanAdapter(data: MutableList<StudyPlanIndexBean.ListBean>) :
    JzQuickAdapter<StudyPlanIndexBean.ListBean, BaseViewHolder>(
        R.layout.item_home_last_learn, data
    ) {

    override fun convert(helper: BaseViewHolder, item: StudyPlanIndexBean.ListBean) {
        helper.getView<ImageView>(R.id.iv_item_home_last_learn_cover)
            .load(item.cover, 3)
        // course_type 4 uses title and other types use product_name; a null result shows as empty
        // text.
        helper.setText(
            R.id.tv_item_home_last_learn_title, if (item.course_type == 4) {
                item.title
            } else {
                item.product_name
            } ?: ""
        )
        helper.setText(R.id.tv_item_home_last_learn_label, item.course_type_name ?: "")
        helper.itemView.onClick { setOnItemChildClick(it, helper.layoutPosition) }
    }
}
