// Stand-in for the PickerView library (com.bigkoo.pickerview): picks one item per wheel (options1..3). With nested lists, the
// second and third wheels list the children of the items selected before them.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills wheel1 from the first list, and each move of wheel1 or wheel2 refills the later wheels
 * from the nested lists at the chosen indexes. An index outside a list gives an empty wheel.
 * returnData reports a hidden or absent wheel as 0.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = wheel(R.id.options1);
        wheel2 = wheel(R.id.options2);
        wheel3 = wheel(R.id.options3);
        if (wheel1 != null) wheel1.setOnItemSelectedListener(i -> {
            fill2(i);
            fill3(i, 0);
        });
        if (wheel2 != null) wheel2.setOnItemSelectedListener(i -> fill3(current(wheel1), i));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wheel1 != null) wheel1.setItems(texts(items1));
        if (wheel2 != null) wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        if (wheel3 != null) wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fill2(0);
        fill3(0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 != null) wheel1.setCurrentItem(option1);
        fill2(current(wheel1));
        if (wheel2 != null) wheel2.setCurrentItem(option2);
        fill3(current(wheel1), current(wheel2));
        if (wheel3 != null) wheel3.setCurrentItem(option3);
    }

    /** Reports the current selection to the builder's listener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(wheel1), current(wheel2), current(wheel3), null);
        }
    }

    private void fill2(int index1) {
        if (wheel2 != null && items2 != null) wheel2.setItems(texts(at(items2, index1)));
    }

    private void fill3(int index1, int index2) {
        if (wheel3 != null && items3 != null) wheel3.setItems(texts(at(at(items3, index1), index2)));
    }

    private static int current(WheelView wheel) {
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private static List<String> texts(List<?> items) {
        List<String> out = new ArrayList<>();
        if (items != null) for (Object o : items) out.add(String.valueOf(o));
        return out;
    }
}
