/*
 * Resolution picker that uses the same selection scheme with ShapeTextView labels. The selected
 * entry gets yellow text at 15sp and a yellow stroke; the others get white 16sp text and a
 * transparent stroke.
 */
package com.jz.jxzparents.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.jxzparents.R

class VideoResolutionAdapter(data: MutableList<String>): BaseQuickAdapter<String,BaseViewHolder> (R.layout.item_video_resolution,data){
    /**
     * Defaults to 1, the second label; rows only pick up a new value when they are rebound.
     */
    var selectPosition = 1
    override fun convert(holder: BaseViewHolder, item: String) {
        with(holder.itemView as ShapeTextView){
            text = item
            if (holder.adapterPosition== selectPosition){
                setTextColor(context.resources.getColor(R.color.color_FFC34C))
                setTextSize(15f)
                shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_FFC34C))

            }else{
                setTextColor(context.resources.getColor(R.color.white))
                setTextSize(16f)
                shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.transparent))
            }
            // Pushes the stroke change into the background. Both branches set a stroke, so a
            // recycled row is reset.
            shapeDrawableBuilder.intoBackground()

        }
    }

}
