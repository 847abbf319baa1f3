// Stand-in for the WheelView library (com.contrarywind.view) that the PickerView pickers scroll: a
// wheel of text items, here Android's own NumberPicker showing the items as its values.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    /** The item the wheel stopped at. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Replaces the items; the selection moves to the first one. An empty list shows one blank row. */
    public void setItems(List<String> items) {
        boolean wrap = getWrapSelectorWheel();
        setDisplayedValues(null);
        setMinValue(0);
        setValue(0);
        int n = items == null ? 0 : items.size();
        setMaxValue(Math.max(0, n - 1));
        setDisplayedValues(n == 0 ? new String[]{" "} : items.toArray(new String[0]));
        setWrapSelectorWheel(wrap);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), index)));
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }

    /** Colour and size (sp) of the item text. */
    public void setTextStyle(int color, int sizeSp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (color != 0) setTextColor(color);
            if (sizeSp > 0) {
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                        getResources().getDisplayMetrics()));
            }
        }
    }
}
