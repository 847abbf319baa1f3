/*
 * Binds a selectable list in which each row shows its title, and a check icon that is visible only
 * while the item's isCheck is true.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CommonListBean

class BottomListAdapter(data: MutableList<CommonListBean>?) :
    BaseQuickAdapter<CommonListBean, BaseViewHolder>(R.layout.item_bottom_list, data) {

    override fun convert(helper: BaseViewHolder, item: CommonListBean) {
        helper.setText(R.id.tv_item_title,item.title)
        helper.setGone(R.id.iv_item_ischeck,!item.isCheck )
    }

}
