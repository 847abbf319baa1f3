/*
 * Draws week-row cells in the same circle style. onPreviewHook switches mSchemePaint to stroke, so
 * days with scheme data get an outlined ring, while the selected day gets a disc from
 * mSelectedPaint. onDrawText picks the text paint from the selection, scheme and current-day
 * state.
 */
package com.jz.jxzparents.widget.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class LiveProgramListWeekView extends WeekView {
    private int circleRadius;

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        // A week view is a single row, so the vertical center is half the item height with no y
        // offset.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, circleRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;

        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cy = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Selected styling wins over scheme and today styling; today uses mCurDayTextPaint whether
        // or not it has scheme data.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);
        }
    }


    @Override
    protected void onPreviewHook() {
        // Integer division truncates first: an 80px smaller edge gives 80/5*2 = 32px.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    public LiveProgramListWeekView(Context context) {
        super(context);
    }

}
