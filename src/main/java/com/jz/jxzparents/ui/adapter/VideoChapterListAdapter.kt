/*
 * Renders one chapter row: the title, a lock label for chapters with can_listen 0, and a card
 * background that marks the checked chapter. Chapters with task_type 11 get a trailing icon, and
 * its image depends on whether the row is checked. Each branch sets both states of every view it
 * touches, so a recycled row does not keep another chapter's styling.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color
import android.text.style.ImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.utils.TextSpanUtils

class VideoChapterListAdapter(data:MutableList<VideoDetailBean>?): BaseQuickAdapter<VideoDetailBean, BaseViewHolder>(R.layout.item_video_chapter,data) {
    override fun convert(helper: BaseViewHolder, item: VideoDetailBean) {
        // For task_type 11 the title becomes name + " >", and the ">" is styled with an ImageSpan.
        // For example, "Intro" is displayed as "Intro " followed by the icon.
        if (item.task_type==11){
            if (item.isCheck){
                helper.setText(R.id.tv_item_title,TextSpanUtils.getMultiSpannableText(item.name+" >",TextSpanUtils.StrStyleParam(">",
                    ImageSpan(context,R.mipmap.icon_multi_video_chapter_sel,ImageSpan.ALIGN_BASELINE))))
            }else{
                helper.setText(R.id.tv_item_title,TextSpanUtils.getMultiSpannableText(item.name+" >",TextSpanUtils.StrStyleParam(">",
                    ImageSpan(context,R.mipmap.icon_multi_video_chapter_nor,ImageSpan.ALIGN_BASELINE))))
            }
        }else{
            helper.setText(R.id.tv_item_title,item.name)
        }
        val textView =helper.getView<ShapeTextView>(R.id.tv_item_video_chapter_flag)
       // can_listen 0 marks a locked chapter. The flag is shown with a grey fill and the text 未解锁;
       // any other value hides the flag.
       if (item.can_listen == 0){
           textView.viewVisible()
           textView.shapeDrawableBuilder?.setSolidColor(context.resources.getColor(R.color.color_BBBBBB))
           // Applies the builder's new fill to the view's background.
           textView.shapeDrawableBuilder?.intoBackground()
           textView.text = "未解锁"
       }else{
           textView.viewGone()
       }
        (helper.itemView as? ShapeConstraintLayout)?.run {
            if (item.isCheck){
                // ARGB: alpha 0x1A (about 10%) over FFC34C, the same colour as the stroke, gives a
                // faint tint of the border colour.
                shapeDrawableBuilder?.setSolidColor(Color.parseColor("#1AFFC34C"))
                shapeDrawableBuilder?.setStrokeColor(Color.parseColor("#FFC34C"))
                shapeDrawableBuilder?.setStrokeSize(0.5f.dpToPx())
            }else{
                shapeDrawableBuilder?.setSolidColor(this@VideoChapterListAdapter.context.resources.getColor(R.color.color_F7F7F7))
                shapeDrawableBuilder?.setStrokeColor(this@VideoChapterListAdapter.context.resources.getColor(R.color.transparent))
                // Unchecked rows keep a 1dp stroke, but it is transparent, so no outline shows.
                shapeDrawableBuilder?.setStrokeSize(1f.dpToPx())
            }
            shapeDrawableBuilder?.intoBackground()
        }

    }

}
