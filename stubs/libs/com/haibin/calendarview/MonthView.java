// Stand-in for the CalendarView library (com.haibin.calendarview): a month grid that subclasses draw
// day by day. For each day: the selected background (onDrawSelected, which says whether the scheme
// is drawn too), the scheme (onDrawScheme), then the text (onDrawText).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.List;

/**
 * Handles only a tap on a day. The library's month view also reacts to a long press, which this
 * stub ignores.
 */
public abstract class MonthView extends BaseView {
    private List<Calendar> days = Collections.emptyList();
    private Calendar selected;
    private float downX, downY;

    public MonthView(Context context) {
        super(context);
    }

    void setup(List<Calendar> days, Calendar selected) {
        this.days = days;
        this.selected = selected;
        invalidate();
    }

    int rows() {
        return Math.max(1, (days.size() + 6) / 7);
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    /** Called for each day before it is drawn, with its cell's top-left corner. */
    protected void onLoopStart(int x, int y) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureItems(w / 7, h / rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth == 0 || mItemHeight == 0) return;
        for (int i = 0; i < days.size(); i++) {
            Calendar c = days.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = c.hasScheme();
            boolean isSelected = c.equals(selected);
            if (isSelected) {
                boolean drawScheme = onDrawSelected(canvas, c, x, y, hasScheme);
                if (hasScheme && drawScheme) onDrawScheme(canvas, c, x, y);
            } else if (hasScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mItemWidth == 0 || mItemHeight == 0) return true;
                int col = (int) (event.getX() / mItemWidth);
                int row = (int) (event.getY() / mItemHeight);
                int index = row * 7 + col;
                if (col == (int) (downX / mItemWidth) && row == (int) (downY / mItemHeight)
                        && col < 7 && index >= 0 && index < days.size() && calendarView != null) {
                    performClick();
                    calendarView.onDayClicked(days.get(index));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
