/*
 * Renders tags as shape text chips whose text color and background follow each item's isCheck
 * flag, and setIsPurchasedStyle stores a flag and then rebinds all rows.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.jxzparents.R
import com.jz.jxzparents.model.TagListBean

class TagListAdapter(data: MutableList<TagListBean>?) :
    BaseQuickAdapter<TagListBean, BaseViewHolder>(R.layout.item_tag, data) {

    private var purchasedStyle = false

    fun setIsPurchasedStyle( isPurchasedStyle : Boolean ){
        this.purchasedStyle = isPurchasedStyle
        // Notifies rows 0 to data.size - 1 so every bound chip is rebound.
        notifyItemRangeChanged(0,data.size)
    }

    override fun convert(helper: BaseViewHolder, item: TagListBean) {

        helper.getView<ShapeTextView>(R.id.tv_item_title).let {

            it.text = item.name ?: ""

            // Checked tags get a two-color gradient, while unchecked tags get a flat color_F7F7F7
            // fill with color_999999 text.
            if (item.isCheck) {

                it.setTextColor(ContextCompat.getColor(context, R.color.color_191919))

                it.shapeDrawableBuilder?.setSolidGradientColors(
                    Color.parseColor("#FFEB66"),

                    Color.parseColor("#FFE14D")
                )

            } else {

                it.setTextColor(ContextCompat.getColor(context, R.color.color_999999))

                it.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(context, R.color.color_F7F7F7))
            }

            // Called once after both branches, so whichever fill was set above is applied to the
            // chip's background.
            it.shapeDrawableBuilder?.intoBackground()
        }

    }

}
