/*
 * Draws one dot per banner collection. The dot at curSelected is activated and widened to 10dp,
 * and every other dot is 4dp. The caller must update curSelected or the drawable and then trigger
 * a rebind, because neither setter refreshes the list.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WorkSquareCollectionBean

class WorkV2CollectionIndicatorAdapter(data: MutableList<WorkSquareCollectionBean> = mutableListOf()) :
    BaseQuickAdapter<WorkSquareCollectionBean, BaseViewHolder>(
        R.layout.item_work_v2_collection_indicator, data) {
    /**
     * Applied to every dot at bind time. A new value from setIndicatorColor shows only on dots
     * bound afterwards.
     */
    @DrawableRes
    private var indicatorDrawableRes = R.drawable.selector_indicator_work_v2_collection

    /**
     * Compared with each holder's layout position. For example, a value of 2 makes the third dot
     * the active one.
     */
    var curSelected: Int = 0
    override fun convert(helper: BaseViewHolder, item: WorkSquareCollectionBean) {
        val iv_item_work_v2_collection_indicator =
            helper.getView<ImageView>(R.id.iv_item_work_v2_collection_indicator)
        iv_item_work_v2_collection_indicator.setImageResource(indicatorDrawableRes)
        iv_item_work_v2_collection_indicator.isActivated = curSelected == helper.layoutPosition
        iv_item_work_v2_collection_indicator.layoutParams =
            iv_item_work_v2_collection_indicator.layoutParams.apply {
                // The activated flag set just above decides the width, so the wide dot always
                // matches the selected state.
                width = if (iv_item_work_v2_collection_indicator.isActivated) {
                    dpToPx(10f)
                } else {
                    dpToPx(4f)
                }
            }
    }

    /**
     * 更新指示器颜色
     */
    fun setIndicatorColor(@DrawableRes colorDrawableResId: Int = R.drawable.selector_indicator_work_v2_collection) {
        this.indicatorDrawableRes = colorDrawableResId
    }
}
