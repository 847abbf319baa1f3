/*
 * Binds purchased items into a multi-type list. View type 18 uses the VIP layout, while types 1, 4
 * and 5 share the book layout. Each row gets its title and cover. Book types also get a category
 * label and a listened-percentage line. A plan-entry view is shown according to the adapter's
 * type, and a non-blank refund message replaces the progress text.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.PurchasedListBean
import com.jz.jxzparents.ui.adapter.base.JzMultiItemQuickAdapter
import com.jz.jxzparents.widget.view.BookImageView

class PurchasedListAdapter constructor(var type: Int? = 0, data: MutableList< PurchasedListBean>) : JzMultiItemQuickAdapter<PurchasedListBean, BaseViewHolder>(data) {

    /**
     * Types 1, 4 and 5 share one layout, so convert tells them apart only by the label text; type
     * 18 is handled by the else branch.
     */
    init {
        addItemType(18, R.layout.item_purchased_vip)
        addItemType(5, R.layout.item_purchased_book)
        addItemType(4, R.layout.item_purchased_book)
        addItemType(1, R.layout.item_purchased_book)
    }

    override fun convert(helper: BaseViewHolder, item: PurchasedListBean) {
        helper.setText(R.id.tv_item_title, item.name)
        helper.getView<BookImageView>(R.id.iv_item_logo).loadNormal(item.cover,3)
        // Appended to the progress or refund text set below, so plan membership shows in both; it
        // stays empty unless is_plan is 1.
        var planSuffix = ""
        if(item.is_plan==1){
            helper.getViewOrNull<TextView>(R.id.tv_item_progress)?.viewShow(item.is_plan==1)
            planSuffix = " ·  已加入当前学习计划"
        }
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.label_item_purchased, "精华书")
                helper.setText(R.id.tv_item_content,item.desc)
                // learn_progress is a fraction: 0.456 becomes 45.6, and toInt truncates it to 45,
                // giving "已听45%".
                helper.setText(R.id.tv_item_progress,"已听${(item.learn_progress*100).toInt()}%${planSuffix}")
            }
            4 -> {
                helper.setText(R.id.label_item_purchased, "精品课")
                helper.setText(R.id.tv_item_content,item.desc)
                helper.setText(R.id.tv_item_progress,"已听${(item.learn_progress*100).toInt()}%${planSuffix}")
            }
            5 -> {
                helper.setText(R.id.label_item_purchased, "训练营")
                helper.setText(R.id.tv_item_content,item.desc)
                helper.setText(R.id.tv_item_progress,"已听${(item.learn_progress*100).toInt()}%${planSuffix}")
            }
            else -> {
                // Runs after the is_plan check, so for type 18 the progress view ends up hidden
                // even when the item is in the plan.
                helper.getViewOrNull<TextView>(R.id.tv_item_progress)?.viewGone()
            }
        }

        //是否显示计划入口
        when(type){
            // Only adapter type 0 shows the plan entry, and only for items with is_plan 0; a null
            // type falls to the else branch.
            0 ->{
                helper.getViewOrNull<TextView>(R.id.tv_item_enter_study_plan)?.viewShow(item.is_plan==0)
            }
            else ->{
                helper.getViewOrNull<TextView>(R.id.tv_item_enter_study_plan)?.viewShow(false)
            }
        }

        // Comes after the when, so a non-blank refund message overwrites any progress text set
        // above.
        if(!item.part_refund_msg.isNullOrBlank()){
           helper.getViewOrNull<TextView>(R.id.tv_item_progress)?.text="${item.part_refund_msg}${planSuffix}"
        }
    }


}
