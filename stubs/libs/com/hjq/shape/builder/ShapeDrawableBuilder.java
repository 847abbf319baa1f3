// Stand-in for ShapeView (com.hjq.shape): builds the background of a Shape* view, a GradientDrawable
// (solid colour or gradient, corner radii, stroke; solid colours per state in a StateListDrawable),
// from the view's shape_* XML attributes and the setters; intoBackground puts it on the view.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.R;

/**
 * Covers only a fill, a gradient, corner radii, a stroke and per-state fill colours. The library
 * also draws shadows and dashed strokes and offers many more setters, which this stub lacks.
 */
public final class ShapeDrawableBuilder {

    private final View view;

    private int shapeType = GradientDrawable.RECTANGLE;
    private int solidColor;
    private Integer solidPressedColor;
    private Integer solidCheckedColor;
    private Integer solidSelectedColor;
    private Integer solidDisabledColor;
    private int[] gradientColors;
    private int gradientAngle;
    private final float[] radii = new float[4];
    private int strokeColor;
    private int strokeSize;

    /** Reads the view's shape_* attributes and, if any was given, sets the background at once. */
    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeDrawable);
        boolean any = a.getIndexCount() > 0;
        shapeType = a.getInt(at(R.attr.shape_type), GradientDrawable.RECTANGLE);
        solidColor = a.getColor(at(R.attr.shape_solidColor), 0);
        solidPressedColor = colorOrNull(a, at(R.attr.shape_solidPressedColor));
        solidCheckedColor = colorOrNull(a, at(R.attr.shape_solidCheckedColor));
        solidSelectedColor = colorOrNull(a, at(R.attr.shape_solidSelectedColor));
        solidDisabledColor = colorOrNull(a, at(R.attr.shape_solidDisabledColor));
        if (a.hasValue(at(R.attr.shape_startColor)) && a.hasValue(at(R.attr.shape_endColor))) {
            int start = a.getColor(at(R.attr.shape_startColor), 0);
            int end = a.getColor(at(R.attr.shape_endColor), 0);
            gradientColors = a.hasValue(at(R.attr.shape_centerColor))
                    ? new int[]{start, a.getColor(at(R.attr.shape_centerColor), 0), end}
                    : new int[]{start, end};
        }
        gradientAngle = a.getInt(at(R.attr.shape_angle), 0);
        float radius = a.getDimension(at(R.attr.shape_radius), 0f);
        radii[0] = a.getDimension(at(R.attr.shape_topLeftRadius), radius);
        radii[1] = a.getDimension(at(R.attr.shape_topRightRadius), radius);
        radii[2] = a.getDimension(at(R.attr.shape_bottomRightRadius), radius);
        radii[3] = a.getDimension(at(R.attr.shape_bottomLeftRadius), radius);
        strokeColor = a.getColor(at(R.attr.shape_strokeColor), 0);
        strokeSize = a.getDimensionPixelSize(at(R.attr.shape_strokeSize), 0);
        a.recycle();
        if (any) intoBackground();
    }

    /** The index of attr in R.styleable.ShapeDrawable (the order TypedArray reads it in). */
    private static int at(int attr) {
        int[] attrs = R.styleable.ShapeDrawable;
        for (int i = 0; i < attrs.length; i++) if (attrs[i] == attr) return i;
        throw new IllegalArgumentException("attribute 0x" + Integer.toHexString(attr) + " is not in ShapeDrawable");
    }

    private static Integer colorOrNull(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    /** A flat fill; clears a gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    /** The same radius on all four corners. */
    public ShapeDrawableBuilder setRadius(float radius) {
        radii[0] = radii[1] = radii[2] = radii[3] = radius;
        return this;
    }

    public ShapeDrawableBuilder setRadius(int radius) {
        return setRadius((float) radius);
    }

    /** Sets the built drawable as the view's background. */
    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }

    private Drawable buildBackgroundDrawable() {
        GradientDrawable normal = create(null);
        if (solidPressedColor == null && solidCheckedColor == null && solidSelectedColor == null
                && solidDisabledColor == null) {
            return normal;
        }
        StateListDrawable states = new StateListDrawable();
        if (solidDisabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, create(solidDisabledColor));
        }
        if (solidPressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, create(solidPressedColor));
        }
        if (solidCheckedColor != null) {
            states.addState(new int[]{android.R.attr.state_checked}, create(solidCheckedColor));
        }
        if (solidSelectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected}, create(solidSelectedColor));
        }
        states.addState(new int[]{}, normal);
        return states;
    }

    /** The shape with the given flat colour, or (null) the normal fill. */
    private GradientDrawable create(Integer stateColor) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType);
        if (stateColor == null && gradientColors != null) {
            d.setOrientation(orientationOf(gradientAngle));
            d.setColors(gradientColors);
        } else {
            d.setColor(stateColor != null ? stateColor : solidColor);
        }
        d.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        if (strokeSize > 0) d.setStroke(strokeSize, strokeColor);
        return d;
    }

    private static GradientDrawable.Orientation orientationOf(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45: return GradientDrawable.Orientation.BL_TR;
            case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135: return GradientDrawable.Orientation.BR_TL;
            case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225: return GradientDrawable.Orientation.TR_BL;
            case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
