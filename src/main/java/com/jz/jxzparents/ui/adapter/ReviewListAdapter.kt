/*
 * Binds review rows that show a submitted work's review state. Each row gets a review button
 * styled by read state and a status message derived from comment_status. It also gets a title with
 * an optional tag image, the course name, review time and thumbnail, and a one-character type
 * badge keyed on show_page. The tag image is built once by getJingXiuTag, which renders an
 * off-screen ShapeTextView to a bitmap and caches it for every tagged row.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.builder.TextColorBuilder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.setDrawable
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ReviewListBean

class ReviewListAdapter(data: MutableList<ReviewListBean> = ArrayList()) :
    BaseQuickAdapter<ReviewListBean, BaseViewHolder>(R.layout.item_review, data) {

    /**
     * Null until getJingXiuTag first runs, then the same drawable is reused for all tagged titles.
     */
    private var jingXiuTagDrawable: Drawable? = null

    fun getJingXiuTag():Drawable?{
        if (jingXiuTagDrawable == null){
            val shapeTextView = ShapeTextView(context)
            shapeTextView.setPadding(4f.dpToPx(),0.5f.dpToPx(),4f.dpToPx(),0.5f.dpToPx())
            shapeTextView.text = "精修点评"
            shapeTextView.textSize = 10f
            shapeTextView.setTextColor(shapeTextView.context.resources.getColor(R.color.color_FFBB00))
            val shapeDrawableBuilder: ShapeDrawableBuilder = shapeTextView.getShapeDrawableBuilder()
            shapeDrawableBuilder.setStrokeSize(1.0f.dpToPx())
            shapeDrawableBuilder.setStrokeColor(shapeTextView.context.resources.getColor(R.color.color_FFBB00))
            shapeDrawableBuilder.setRadius(5f)
            shapeDrawableBuilder.intoBackground()

            // The view is never attached to a window, so it is measured and laid out by hand;
            // UNSPECIFIED lets it take its natural text size, and drawToBitmap throws if the view
            // has not been laid out.
            shapeTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            shapeTextView.layout(0, 0, shapeTextView.measuredWidth, shapeTextView.measuredHeight)
            val bitmap = shapeTextView.drawToBitmap()
            val drawable = BitmapDrawable(context.resources,bitmap)
            jingXiuTagDrawable = drawable
        }
        return jingXiuTagDrawable
    }

    override fun convert(helper: BaseViewHolder, item: ReviewListBean) {
        helper.getViewOrNull<ShapeTextView>(R.id.tv_item_go_review)?.let {
            // The button shows only for comment_status 1, and tv_item_msg below uses the opposite
            // test, so a row shows one of the two.
            it.viewShow(item.comment_status==1)
            val shapeDrawableBuilder: ShapeDrawableBuilder = it.getShapeDrawableBuilder()
            // Each branch sets both fill and stroke size, so a recycled row's border is cleared by
            // setStrokeSize(0) in the unread branch.
            if(item.is_read==1){

                shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context,R.color.white))
                shapeDrawableBuilder.setStrokeSize(1)
                shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(context,R.color.black_15a))
            }else{
                shapeDrawableBuilder.setSolidGradientColors(ContextCompat.getColor(context,R.color.color_FFE566),ContextCompat.getColor(context,R.color.color_FFD24D));
                shapeDrawableBuilder.setStrokeSize(0)
            }
            shapeDrawableBuilder.intoBackground()

            val shapeTextBuilder: TextColorBuilder = it.getTextColorBuilder()

            // Both branches use the same text colour; only the label differs between read and
            // unread.
            if(item.is_read==1){
                shapeTextBuilder.setTextColor(ContextCompat.getColor(context,R.color.color_191919))
                it.text = "已查看"
            }else{
                shapeTextBuilder.setTextColor(ContextCompat.getColor(context,R.color.color_191919))
                it.text = "去查看"
            }
            shapeTextBuilder.intoTextColor()
        }

        helper.getViewOrNull<TextView>(R.id.tv_item_msg)?.let {
            it.viewShow(item.comment_status!=1)

            // Writes comment_reason on the item itself, replacing any value from the data: 0 and 2
            // get fixed messages and colours, and any other status clears it.
            when(item.comment_status){
                0->{
                    item.comment_reason = "老师将尽快点评"
                    it.setTextColor(ContextCompat.getColor(context,R.color.color_666666))
                }
                2->{
                    item.comment_reason = "作品被老师打回"
                    it.setTextColor(ContextCompat.getColor(context,R.color.color_FF7A19))
                }
                else->{
                    item.comment_reason = ""

                }
            }
            it.text = item.comment_reason ?: ""
        }


        helper.setText(R.id.tv_item_title,item.chapter_name)
        val tvTitle = helper.getView<TextView>(R.id.tv_item_title)
        // Tag "1" adds the cached tag image with a 5dp gap; the else branch resets the padding and
        // drawable so recycled rows do not keep them.
        if (item.tag == "1"){
            tvTitle.compoundDrawablePadding = 5f.dpToPx()
            tvTitle.setDrawable(getJingXiuTag())
        }else{
            tvTitle.compoundDrawablePadding = 0f.dpToPx()
            tvTitle.setDrawable()
        }

        helper.setText(R.id.tv_item_content,item.course_name)
        // Hidden while the review is pending (status 0); the text is still set either way.
        helper.setGone(R.id.tv_item_time,item.comment_status==0 )
        // The suffix follows the same tag test as the title, so tag "1" gives comment_time
        // followed by "精修点评".
        helper.setText(R.id.tv_item_time,item.comment_time + (if (item.tag == "1") "精修点评" else "点评"))
        helper.getViewOrNull<ImageView>(R.id.iv_item_logo)?.let {
            it.loadThumbnail(item.image,10)
        }
        helper.getViewOrNull<ShapeTextView>(R.id.tv_item_type)?.let {
            val shapeDrawableBuilder: ShapeDrawableBuilder = it.getShapeDrawableBuilder()
            // Only 6, 8 and 11 set text and fill; other values leave the view's text and builder
            // fill as they were.
            when (item.show_page) {
                6 -> {
                    it.text = "写"
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_3DCC6D))
                }
                8 -> {
                    // Within show_page 8, branch 7 gives "专" in blue and any other branch gives
                    // "读" in orange; the if expression both sets the text and yields the colour
                    // resource.
                    val colorRes = if (item.show_page_branch == 7) {
                        it.text = "专"
                        R.color.color_1AB2FF
                    } else {
                        it.text = "读"
                        R.color.color_FF7A19
                    }
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, colorRes))
                }
                11 -> {
                    it.text = "说"
                    shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_FFBB00))
                }
            }

            // Applies the fill chosen above to the background.
            shapeDrawableBuilder.intoBackground()
        }

    }

}
