// Stand-in for the CalendarView library (com.haibin.calendarview): shows one month, weeks starting on
// Sunday, through the MonthView subclass named by the layout's month_view attribute (a plain one
// otherwise), with the schemes set by setSchemeDate. Tapping a day selects it unless the intercept
// listener blocks it; scrollToPre/scrollToNext/scrollToCalendar change the month shown.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Shows a single month at a time and switches months at once. The library pages between months in
 * a scrolling pager and can also show a week view; this stub does neither.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        /**
         * Never called here, since this stub has no date range. The library calls it when a day
         * outside the range set on the view is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView monthView;
    private final int itemHeight;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.month_view});
            monthViewClass = a.getString(0);
            a.recycle();
            a = context.obtainStyledAttributes(attrs, new int[]{R.attr.calendar_height});
            height = a.getDimensionPixelSize(0, height);
            a.recycle();
        }
        itemHeight = height;
        monthView = createMonthView(context, monthViewClass);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        refresh();
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className == null || className.isEmpty()) return new DefaultMonthView(context);
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className + " is not a MonthView with a (Context) constructor", e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = itemHeight * monthView.rows();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** The marked days, keyed by Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? Collections.emptyMap() : schemeDate;
        refresh();
    }

    /**
     * smoothScroll is ignored here, and the month changes without animation. In the library it
     * decides whether the pager scrolls smoothly.
     */
    public void scrollToPre(boolean smoothScroll) {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Shows the day's month and selects the day (not a click). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = day(year, month, day);
        c.setCurrentMonth(true);
        selected = c;
        if (selectListener != null) selectListener.onCalendarSelect(c, false);
        showMonth(year, month);
        refresh();
    }

    void onDayClicked(Calendar calendar) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        if (!calendar.isCurrentMonth()) {
            showMonth(calendar.getYear(), calendar.getMonth());
        }
        refresh();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
    }

    private void showMonth(int y, int m) {
        if (y == year && m == month) return;
        year = y;
        month = m;
        refresh();
        requestLayout();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(y, m);
    }

    private void refresh() {
        monthView.setup(monthDays(), selected);
    }

    /** The weeks of the shown month, Sunday first, with the neighbouring months' days around it. */
    private List<Calendar> monthDays() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        int lead = cal.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int length = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Only as many weeks as the month spans are built, 4 to 6. In its default show mode the
        // library always lays out six rows.
        int cells = (lead + length + 6) / 7 * 7;
        cal.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        List<Calendar> days = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            Calendar c = day(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1,
                    cal.get(java.util.Calendar.DAY_OF_MONTH));
            c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
            days.add(c);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        java.util.Calendar today = java.util.Calendar.getInstance();
        c.setCurrentDay(c.isSameDay(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH)));
        Calendar marked = schemes.get(c.toString());
        if (marked != null && marked.getSchemes() != null) {
            c.setSchemes(marked.getSchemes());
        }
        return c;
    }

    /** Used when the layout names no month view: the day numbers, a disc behind the selected day. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint
                            : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
