// Stand-in for the PickerView library (com.bigkoo.pickerview): picks a date (and time) with one wheel per field the type shows,
// within the range given by setRangDate. It starts at the current time, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];
    private final int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final String[] labels = {"年", "月", "日", "时", "分", "秒"};
    /** The lowest value each wheel's first item stands for. */
    private final int[] firstValue = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        start = options.startDate != null ? options.startDate : year(1900, 0, 1);
        end = options.endDate != null ? options.endDate : year(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(ids[i]);
            if (wheels[i] == null) continue;
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> refill(field + 1, wheelValues()));
        }
        Calendar now = Calendar.getInstance();
        if (now.before(start)) now = (Calendar) start.clone();
        if (now.after(end)) now = (Calendar) end.clone();
        int[] initial = new int[6];
        for (int k = 0; k < 6; k++) initial[k] = now.get(fields[k]);
        refill(0, initial);
    }

    /** Reports the picked date to the builder's listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected().getTime(), null);
        }
    }

    private static Calendar year(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** The Calendar field values the wheels show (a hidden or absent wheel: the current time's). */
    private int[] wheelValues() {
        Calendar now = Calendar.getInstance();
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] == null ? now.get(fields[i])
                    : firstValue[i] + wheels[i].getCurrentItem() - (i == 1 ? 1 : 0);
        }
        return values;
    }

    /** The date the wheels show. */
    private Calendar selected() {
        int[] values = wheelValues();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c;
    }

    /** Rebuilds the wheels from 'from' on for the wanted field values, each kept where it still fits. */
    private void refill(int from, int[] wanted) {
        // Fields are set one by one from the year down, each later one at its minimum meanwhile, so
        // no value rolls over into the next month.
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int k = 0; k < from; k++) c.set(fields[k], wanted[k]);
        for (int i = from; i < 6; i++) {
            int lo, hi;
            if (i == 0) {
                lo = start.get(Calendar.YEAR);
                hi = end.get(Calendar.YEAR);
            } else {
                lo = sameUpTo(c, start, i) ? start.get(fields[i]) : c.getActualMinimum(fields[i]);
                hi = sameUpTo(c, end, i) ? end.get(fields[i]) : c.getActualMaximum(fields[i]);
            }
            int value = Math.max(lo, Math.min(hi, wanted[i]));
            c.set(fields[i], value);
            int shift = i == 1 ? 1 : 0;
            firstValue[i] = lo + shift;
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) items.add((v + shift) + labels[i]);
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(value - lo);
            }
        }
    }

    /** Whether a and b agree on every field before field index i. */
    private boolean sameUpTo(Calendar a, Calendar b, int i) {
        for (int k = 0; k < i; k++) {
            if (a.get(fields[k]) != b.get(fields[k])) return false;
        }
        return true;
    }
}
