// Stand-in for ShapeView (com.hjq.shape): builds the text colours (a ColorStateList) of a Shape* text
// view from its shape_text* XML attributes and setTextColor; intoTextColor puts them on the view.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.R;

import java.util.ArrayList;
import java.util.List;

public final class TextColorBuilder {

    private final TextView textView;

    private int textColor;
    private Integer pressedColor;
    private Integer checkedColor;
    private Integer selectedColor;
    private Integer disabledColor;

    /** Reads the view's shape_text* attributes and, if any was given, sets the text colours at once. */
    public TextColorBuilder(TextView textView, AttributeSet attrs) {
        this.textView = textView;
        TypedArray a = textView.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeTextColor);
        boolean any = a.getIndexCount() > 0;
        textColor = a.getColor(at(R.attr.shape_textColor), textView.getCurrentTextColor());
        pressedColor = colorOrNull(a, at(R.attr.shape_textPressedColor));
        checkedColor = colorOrNull(a, at(R.attr.shape_textCheckedColor));
        selectedColor = colorOrNull(a, at(R.attr.shape_textSelectedColor));
        disabledColor = colorOrNull(a, at(R.attr.shape_textDisabledColor));
        a.recycle();
        if (any) intoTextColor();
    }

    /** The index of attr in R.styleable.ShapeTextColor (the order TypedArray reads it in). */
    private static int at(int attr) {
        int[] attrs = R.styleable.ShapeTextColor;
        for (int i = 0; i < attrs.length; i++) if (attrs[i] == attr) return i;
        throw new IllegalArgumentException("attribute 0x" + Integer.toHexString(attr) + " is not in ShapeTextColor");
    }

    private static Integer colorOrNull(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    /** Sets the built colours on the view. */
    public void intoTextColor() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (disabledColor != null) {
            states.add(new int[]{-android.R.attr.state_enabled});
            colors.add(disabledColor);
        }
        if (pressedColor != null) {
            states.add(new int[]{android.R.attr.state_pressed});
            colors.add(pressedColor);
        }
        if (checkedColor != null) {
            states.add(new int[]{android.R.attr.state_checked});
            colors.add(checkedColor);
        }
        if (selectedColor != null) {
            states.add(new int[]{android.R.attr.state_selected});
            colors.add(selectedColor);
        }
        states.add(new int[]{});
        colors.add(textColor);
        int[] c = new int[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
        textView.setTextColor(new ColorStateList(states.toArray(new int[0][]), c));
    }
}
