/*
 * Draws month cells for a study-plan calendar, reading the first scheme of each day as a
 * StudyPlanCalendarBean.ListBean. onPreviewHook fixes a 20dp selection circle and the font.
 * onDrawSelected fills that circle in yellow and records the day, onDrawScheme adds a small dot
 * under studied days, and onDrawText colors the label by whether the day is planned and selected.
 * Shared paints get their color and size set on each call before drawing.
 */
package com.jz.jxzparents.widget.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.jz.baselibs.utils.DensityUtil;
import com.jz.baselibs.utils.LogUtil;
import com.jz.jxzparents.R;
import com.jz.jxzparents.model.StudyPlanCalendarBean;

public class StudyPlanCalendarMonthView extends MonthView {

    private Calendar selectedCalendar;
    private int circleRadius;

    /**
     * Separate paint for the study dot; its color is reassigned for every cell in onDrawScheme.
     */
    private Paint schemePaint;
    /**
     * 自定义日历指定日数据展示
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        // The dot center sits 3dp above the cell's bottom edge and has a 2dp radius, so it lies
        // below the day text.
        int cy = y + mItemHeight - DensityUtil.dp2px(3);
        Object obj=calendar.getSchemes().get(0).getObj();
        // Only a ListBean with is_study equal to 1 gets the orange dot; other scheme days draw a
        // transparent dot, which leaves no mark.
        if(calendar.hasScheme()&&obj instanceof StudyPlanCalendarBean.ListBean&&((StudyPlanCalendarBean.ListBean) obj).is_study()==1){//学习计划中&&打卡了
            schemePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_FFB21A));
        }else{
            schemePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.transparent));
        }
        canvas.drawCircle(cx, cy, DensityUtil.dp2px(2), schemePaint);
    }

    /**
     * 自定义日历选中的日数据展示
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        mSelectedPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_FFE14D));
        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        selectedCalendar=calendar;
        // Returns true for every selected day, and the disc is drawn whatever the day's scheme
        // data.
        return true;
    }

    /**
     * 自定义日展示
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        float cy = y+ mTextBaseLine;
        String showText;
        // Today shows the label at 11dp instead of a 16dp number. Where today is drawn, it is
        // raised by 2dp, except in the unselected planned branch.
        if(!calendar.isCurrentDay()){
            showText=String.valueOf(calendar.getDay());
            mSelectTextPaint.setTextSize(DensityUtil.dp2px(16));
            mOtherMonthTextPaint.setTextSize(DensityUtil.dp2px(16));
        }else{
            showText="今天";
            mSelectTextPaint.setTextSize(DensityUtil.dp2px(11));
            mOtherMonthTextPaint.setTextSize(DensityUtil.dp2px(11));
        }

        LogUtil.v("dev","hasScheme   "+hasScheme);

        // A planned day is near-black when selected and dark grey when not; an unplanned day or
        // one without a scheme is grey. A scheme whose object is not a ListBean draws no text.
        if(hasScheme){
            if(calendar.getSchemes().get(0).getObj() instanceof StudyPlanCalendarBean.ListBean){
                StudyPlanCalendarBean.ListBean listBean= (StudyPlanCalendarBean.ListBean) calendar.getSchemes().get(0).getObj();
                if(listBean.is_plan()==1){
                    if(isSelected){
                        mSelectTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_191919));
                        if(calendar.isCurrentDay()){
                            canvas.drawText(showText, cx, cy-DensityUtil.dp2px(2), mSelectTextPaint);
                        }else {
                            canvas.drawText(showText, cx, cy, mSelectTextPaint);
                        }
                    }else {
                        mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_333333));
                        canvas.drawText(showText, cx, cy, mOtherMonthTextPaint);
                    }

                }else{
                    mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_BBBBBB));
                    if(calendar.isCurrentDay()){
                        canvas.drawText(showText, cx, cy-DensityUtil.dp2px(2), mOtherMonthTextPaint);
                    }else {
                        canvas.drawText(showText, cx, cy, mOtherMonthTextPaint);
                    }
                }
            }
        }else{
            mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_BBBBBB));
            if(calendar.isCurrentDay()){
                canvas.drawText(showText, cx, cy-DensityUtil.dp2px(2), mOtherMonthTextPaint);
            }else {
                canvas.drawText(showText, cx, cy, mOtherMonthTextPaint);
            }
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {


    }

    @Override
    protected void onPreviewHook() {
        // A fixed 20dp radius, so the disc does not scale with the cell size as it does in the
        // live-program views.
        circleRadius = DensityUtil.dp2px(20);
        mSelectTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.din_pro_regular));
        mOtherMonthTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.din_pro_regular));
    }


    public StudyPlanCalendarMonthView(Context context) {
        super(context);
        schemePaint=new Paint();
        // Only an initial color; onDrawScheme overwrites it before every draw.
        schemePaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_FFE14D));
    }

    /**
     * Forgets the day recorded by onDrawSelected.
     */
    public void clearSelectCalendar() {
        selectedCalendar = null;
    }
}
