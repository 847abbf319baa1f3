/*
 * Draws month cells for a live-program calendar, reading the first scheme of each day as a
 * LiveCalendarBean.ListBean to learn whether the day has live programs. onPreviewHook sets the
 * circle size and font before any cell is drawn. onDrawSelected paints a teal disc only on days
 * with lives and remembers that day in selectedCalendar. onDrawScheme and onDrawText read
 * selectedCalendar, so the remembered day keeps its disc and white text when redrawn as an
 * ordinary scheme day, until clearSelectCalendar resets it.
 */
package com.jz.jxzparents.widget.view.calendar;

import android.content.Context;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.jz.baselibs.utils.DensityUtil;
import com.jz.jxzparents.R;
import com.jz.jxzparents.model.LiveCalendarBean;

public class LiveProgramListMonthView extends MonthView {

    /**
     * Last selected day that had lives, compared by year, month and day rather than by reference.
     */
    private Calendar selectedCalendar;
    private int circleRadius;
    private int indicatorOffset;

    /**
     * 自定义日历指定日数据展示
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // Only the remembered date gets a teal disc; every other scheme day gets a transparent
        // one. The color is set on each call because mSelectedPaint is shared by all cells.
        if(null != selectedCalendar && selectedCalendar.getYear() == calendar.getYear() && selectedCalendar.getMonth() == calendar.getMonth() && selectedCalendar.getDay() == calendar.getDay()) {
            mSelectedPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_29CCCC));
        }else{
            mSelectedPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.transparent));
        }

        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
    }

    /**
     * 自定义日历选中的日数据展示
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Only a day whose first scheme object is a ListBean with has_live above zero is
        // highlighted and remembered; a selected day without lives draws nothing here and leaves
        // selectedCalendar as it was.
        if(calendar.getSchemes()!=null&&calendar.getSchemes().get(0).getObj() instanceof LiveCalendarBean.ListBean && ((LiveCalendarBean.ListBean) calendar.getSchemes().get(0).getObj()).getHas_live()>0){
            int cx = x + mItemWidth / 2;
            int cy = y + mItemHeight / 2;
            mSelectedPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_29CCCC));
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
            selectedCalendar=calendar;
        }
        return false;
    }

    /**
     * 自定义日展示
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        String showText;
        // Today shows the label at 11dp instead of its number at 16dp; both paints are resized on
        // every call because the same paint objects serve all cells.
        if(!calendar.isCurrentDay()){
            showText=String.valueOf(calendar.getDay());
            mSelectTextPaint.setTextSize(DensityUtil.dp2px(16));
            mOtherMonthTextPaint.setTextSize(DensityUtil.dp2px(16));
        }else{
            showText="今天";
            mSelectTextPaint.setTextSize(DensityUtil.dp2px(11));
            mOtherMonthTextPaint.setTextSize(DensityUtil.dp2px(11));
        }

        float cy = y+ mTextBaseLine;
        int cx = x + mItemWidth / 2;

        // A selected day with lives is white and one without lives is grey. An unselected day with
        // lives is white if it is the remembered day, dark otherwise. A day without lives or
        // without scheme data is grey.
        if(calendar.getSchemes()!=null&&calendar.getSchemes().get(0).getObj() instanceof LiveCalendarBean.ListBean){
            LiveCalendarBean.ListBean listBean= (LiveCalendarBean.ListBean) calendar.getSchemes().get(0).getObj();
            if (isSelected) {
                if(listBean.getHas_live()>0){
                    mSelectTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.white));
                }else{
                    mSelectTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_BBBBBB));
                }
                canvas.drawText(showText, cx, cy, mSelectTextPaint);
            } else {
                if(listBean.getHas_live()>0){
                    if(null != selectedCalendar && selectedCalendar.getYear() == calendar.getYear() && selectedCalendar.getMonth() == calendar.getMonth() && selectedCalendar.getDay() == calendar.getDay()) {
                        mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.white));
                    }else{
                        mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_333333));
                    }
                }else{
                    mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_BBBBBB));
                }
                canvas.drawText(showText, cx, cy, mOtherMonthTextPaint);
            }
        }else{
            mOtherMonthTextPaint.setColor(ContextCompat.getColor(this.getContext(), R.color.color_BBBBBB));
            canvas.drawText(showText, cx, cy, mOtherMonthTextPaint);
        }

    }

    @Override
    protected void onLoopStart(int x, int y) {


    }

    @Override
    protected void onPreviewHook() {
        indicatorOffset = DensityUtil.dp2px(28);
        // Integer division truncates before doubling: a 52px smaller edge gives 52/5 = 10, so a
        // 20px radius.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSelectTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.din_pro_regular));
        mOtherMonthTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.din_pro_regular));
    }


    public LiveProgramListMonthView(Context context) {
        super(context);
    }

    /**
     * Forgets the remembered day, so no cell keeps the teal disc or white text from an earlier
     * selection on the next redraw.
     */
    public void clearSelectCalendar() {
        selectedCalendar = null;
    }
}
