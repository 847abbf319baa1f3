/*
 * Shows training-camp stages as expandable rows, each labelled with its stage number and name.
 * Tapping a row toggles the stage's isCheck flag and rebinds that row. isCheck sets the arrow
 * rotation and the bottom padding, and decides whether the nested CampCataLogTaskListView shows.
 * That view is refilled with the stage's task_list, isbuy and product_id on every bind.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.toChineseNum
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CoursesCatalogBean
import com.jz.jxzparents.widget.view.CampCataLogTaskListView

/**
 * 训练营章节分类主目录
 */
class CampCatalogMainListAdapter(
    data: MutableList<CoursesCatalogBean.StageListBean>?
) : BaseQuickAdapter<CoursesCatalogBean.StageListBean, BaseViewHolder>(R.layout.item_courses_catalog_main, data) {

    var isbuy: Int = 0
    var product_id: Int = -1
    var product_type: Int = -1

    override fun convert(helper: BaseViewHolder, item: CoursesCatalogBean.StageListBean) {
        val position = helper.layoutPosition
        // A negative layoutPosition means the holder has no laid-out position, so binding is
        // skipped.
        if (position < 0) return

        // The label comes from the row position, not the item: position 0 passes 1 to
        // toChineseNum.
        helper.setText(
            R.id.tv_item_courses_catalog_main_label,
            "阶段${(helper.layoutPosition + 1).toChineseNum()}"
        )

        helper.getView<TextView>(R.id.tv_item_courses_catalog_main_title)
            .text = item.stage_info.name

        val iv = helper.getView<ImageView>(R.id.iv_item_courses_catalog_main_isexpand)

        val llyRoot = helper.getView<LinearLayout>(R.id.lly_item_courses_catalog_main_root)
        llyRoot.run {
            setOnClickListener {
                // layoutPosition is read at click time because the row may have moved since
                // binding; the size check skips positions that no longer exist.
                if (data.size > helper.layoutPosition){
                    data[helper.layoutPosition].stage_info.isCheck = !data[helper.layoutPosition].stage_info.isCheck
                    notifyItemChanged(helper.layoutPosition)
                }
            }
            setPadding(
                dpToPx(18f),
                dpToPx(24f),
                dpToPx(18f),
                if (item.stage_info.isCheck) dpToPx(16f) else dpToPx(24f)
            )
        }
       if (item.stage_info.isCheck){
            iv.rotation = 180f
        }else{
            iv.rotation = 0f
        }
        helper.setGone(R.id.rlv_item_courses_catalog_main_childs, !item.stage_info.isCheck)

        // The nested list is cleared and refilled on every bind, even when collapsed. product_id
        // is set before the tasks are added, and isbuy is set before update.
        val childList = helper.getViewOrNull<CampCataLogTaskListView>(R.id.rlv_item_courses_catalog_main_childs)
        childList?.run {
            product_id = this@CampCatalogMainListAdapter.product_id
            clean()
            val subData = item.task_list
            addAll(subData)
            setIsBuy(isbuy)
            update()
        }
    }
}
