/*
 * Binds one teacher contact row from the item's teacher nickname, course name and teacher logo
 * thumbnail.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadThumbnail
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ContactTeacherListBean

class ContactTeacherListAdapter(data: MutableList<ContactTeacherListBean>?) :
    BaseQuickAdapter<ContactTeacherListBean, BaseViewHolder>(
    R.layout.item_contact_teacher_list,data){

    override fun convert(helper: BaseViewHolder, item: ContactTeacherListBean) {
        helper.setText(R.id.tv_item_title,item.teacher_nickname)
        helper.setText(R.id.tv_item_content,item.course_name)
        // loadThumbnail receives the logo URL together with a fixed second argument of 12.
        helper.getView<ImageView>(R.id.iv_item_logo).loadThumbnail(item.teacher_logo,12)
    }
}
