/*
 * Binds each sign-in day of the mission centre into a row card, picking the reward text, status
 * label and card colours from the day's is_sign flag and from whether the row's position equals
 * the stored today position. setTodayNum sets that position and convert reads it on every bind, so
 * a new value only shows on rows bound after it is set.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MissionCentreInfoBean

/**
 * 任务中心的签到列表
 */
class MissionCentreSignInAdapter(data: MutableList<MissionCentreInfoBean.SignInfoBean.ListBean> = mutableListOf()) :
    BaseQuickAdapter<MissionCentreInfoBean.SignInfoBean.ListBean, BaseViewHolder>(R.layout.item_mission_centre_sign_in, data) {
    /**
     * Stays -1 until setTodayNum is called, so before that no row is labelled as today.
     */
    private var todayPosition=-1 //签到里面的哪条数据是今天
    override fun convert(holder: BaseViewHolder, item: MissionCentreInfoBean.SignInfoBean.ListBean) {
        holder.getViewOrNull<TextView>(R.id.tv_item_mission_centre_sign_in_count)?.let {
            // The reward shows as a plus sign and award_num as an integer, e.g. an award of 10
            // gives "+10". Signed days are greyed and unsigned days are orange.
            it.text="+${item.award_num.toInt()}"
            if (item.is_sign==1){
                it.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
            }else{
                it.setTextColor(ContextCompat.getColor(context,R.color.color_FF7A19))
            }
        }
        holder.setText(R.id.tv_item_mission_centre_sign_in_count,"+${item.award_num.toInt()}")
        holder.getViewOrNull<TextView>(R.id.tv_item_mission_centre_sign_in_status)?.let {
            // The today check comes first, so today's row reads 今天 in orange even when already
            // signed. Other rows read 已签到 once signed, otherwise 第N天 from day_sort; e.g. day_sort
            // 3 gives 第3天.
            it.text= if (holder.layoutPosition==todayPosition){
                "今天"
            }else{
                if (item.is_sign==1){
                    "已签到"
                }else{
                    "第${item.day_sort}天"
                }
            }
            it.setTextColor(
                if (holder.layoutPosition==todayPosition){
                    Color.parseColor("#FF7A19")
                }else{
                    Color.parseColor("#666666")
                }
            )
        }
        // The card background is rebuilt on each bind with a 6dp radius, light grey for signed
        // days and pale orange for unsigned ones.
        holder.getViewOrNull<ShapeLinearLayout>(R.id.sll_item_mission_centre_sign_in_root)?.let {
            val shapeDrawableBuilder = it.shapeDrawableBuilder
            shapeDrawableBuilder.setRadius(6f.dpToPx())
            if (item.is_sign==1){
                shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context,R.color.color_F7F7F7))
            }else{
                shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context,R.color.color_FFF8EB))
            }
            shapeDrawableBuilder.intoBackground()
        }
    }

    /**
     * Takes an adapter position, which is compared against holder.layoutPosition, not a day_sort
     * value. It only stores the value and triggers no redraw.
     */
    public fun setTodayNum(num:Int){
        todayPosition = num
    }
}
