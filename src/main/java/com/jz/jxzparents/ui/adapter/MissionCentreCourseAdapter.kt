/*
 * Binds each course row: the cover is loaded with a rounding argument of 8, the title and
 * description are set, and the price is formatted by toPrice with a "¥ " prefix. Taps are handled
 * by the item click listener that MissionCentreContentChildAdapter sets.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.toPrice
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MissionCentreInfoBean

class MissionCentreCourseAdapter(data: MutableList<MissionCentreInfoBean.ClassListBean> = arrayListOf()) :
    BaseQuickAdapter<MissionCentreInfoBean.ClassListBean, BaseViewHolder>(
        R.layout.item_mission_centre_course,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MissionCentreInfoBean.ClassListBean) {
        holder.getViewOrNull<ImageView>(R.id.cover_item_mission_centre_course)?.apply {
            loadThumbnail(
                item.cover,
                8
            )
        }
        // A null name or desc becomes an empty string, so a recycled row cannot keep the previous
        // course's text.
        holder.setText(R.id.tv_item_mission_centre_course_title, item.name ?: "")
        holder.setText(R.id.tv_item_mission_centre_course_desc, item.desc ?: "")
        holder.setText(R.id.tv_item_mission_centre_course_price, "¥ ${toPrice(item.price)}")
    }
}
