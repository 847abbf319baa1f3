/*
 * Shows one practice character or word per cell, sized by its length, with its checked state.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WriteInfoBean

/**
 * 写字汉字adapter
 *
 */
class WriteWordAdapter(data: MutableList<WriteInfoBean.MissionListBean>) :
        BaseQuickAdapter<WriteInfoBean.MissionListBean, BaseViewHolder>(R.layout.item_write_word, data) {
    override fun convert(helper: BaseViewHolder, item: WriteInfoBean.MissionListBean) {
        val tv_item_write_word =  helper.getView<TextView>(R.id.tv_item_write_word)
        tv_item_write_word.text = item.word
        // One character uses 39sp and anything longer uses 22sp. A null word keeps whatever size
        // the recycled view last had.
        if (item.word!=null){
            if (item.word.length==1){
                tv_item_write_word.textSize=39f
            }else{
                tv_item_write_word.textSize=22f
            }
        }

        // The activated state mirrors isCheck, so the layout's selectors can style checked cells.
        tv_item_write_word.isActivated = item.isCheck
    }
}
