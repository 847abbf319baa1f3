/*
 * Binds one purchasable course option per row. Each bind first derives a coupon flag from the
 * item, which decides which price is shown and whether the old price and coupon tip appear. It
 * then styles the row background, tip icon and text colors from isCheck. Both branches of the
 * isCheck choice set the background, icon, price color and title color, so a recycled row takes
 * its full look from the current item.
 */
package com.jz.jxzparents.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.jz.baselibs.extension.addMidLine
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.toSpanPrice
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CourseTypeListBean

class ChooseCourseAdapter(
    data: MutableList<CourseTypeListBean>
) : BaseQuickAdapter<CourseTypeListBean, BaseViewHolder>(R.layout.item_choose_course,data){
    override fun convert(holder: BaseViewHolder, item: CourseTypeListBean) {
        val mLayout = holder.getView<ShapeRelativeLayout>(R.id.crl_item_choose_course_root)
        val mPrice = holder.getView<TextView>(R.id.tv_item_choose_course_price)
        val mTitle = holder.getView<TextView>(R.id.tv_item_choose_course_title)
        val mOldPrice = holder.getView<TextView>(R.id.tv_item_choose_course_salce_price)
        mOldPrice.addMidLine()
        mTitle.text = item.name
        // hasCoupon stays false unless has_coupon equals 1, and an exception thrown during the
        // check also leaves it false.
        var hasCoupon = false
        try{
            if(item.has_coupon == 1){
                hasCoupon = true
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        mOldPrice.viewShow(hasCoupon)
        // The old-price text is always the plain price; whether it is shown follows hasCoupon
        // through viewShow above.
        mOldPrice.text = item.price
        if(hasCoupon){
            // With a coupon the main price is price_by_coupon, otherwise price; both go through
            // toSpanPrice with the same 0.5f argument.
            mPrice.text = item.price_by_coupon.toSpanPrice(0.5f)
        }else{
            mPrice.text = item.price.toSpanPrice(0.5f)
        }
        // The coupon tip is gone when there is no coupon, so the checked or unchecked tip icon set
        // below only shows for coupon items.
        holder.setGone(R.id.iv_item_coupon_tips,!hasCoupon)
        if(item.isCheck){
            // 选中状态
            mLayout.shapeDrawableBuilder.apply {
                setSolidColor(ContextCompat.getColor(context,R.color.color_FFF0E6))
                setStrokeSize(1f.dpToPx())
                setStrokeColor(ContextCompat.getColor(context,R.color.color_FF6A00))
            }.intoBackground()
            holder.setImageResource(R.id.iv_item_coupon_tips,R.drawable.icon_buy_course_coupon_checked)
            mPrice.setTextColor(ContextCompat.getColor(context,R.color.color_FF6A00))
            mTitle.setTextColor(ContextCompat.getColor(context,R.color.color_FF6A00))
        }else{
            // 未选中状态
            mLayout.shapeDrawableBuilder.apply {
                setSolidColor(ContextCompat.getColor(context,R.color.color_EBEBEB))
                setStrokeSize(1f.dpToPx())
                setStrokeColor(ContextCompat.getColor(context,R.color.color_EBEBEB))
            }.intoBackground()
            holder.setImageResource(R.id.iv_item_coupon_tips,R.drawable.icon_buy_course_coupon_nor)
            mPrice.setTextColor(ContextCompat.getColor(context,R.color.color_49524B))
            mTitle.setTextColor(ContextCompat.getColor(context,R.color.color_49524B))
        }
    }
}
