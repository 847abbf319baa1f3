// Stand-in for XPopup (com.lxj.xpopup): a FrameLayout drawn as a rounded bubble with an arrow (the
// "look") out of one side; its children are padded off the arrow. The side comes from the bubble_look
// XML attribute (default bottom) or setLook.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lxj.xpopup.R;

public class BubbleLayout extends FrameLayout {

    public enum Look {LEFT, TOP, RIGHT, BOTTOM}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Path arrow = new Path();
    private boolean initialized;
    private Look look = Look.BOTTOM;
    private int lookPosition;
    private boolean lookPositionCenter;
    private int lookWidth;
    private int lookLength;
    private int bubbleColor = Color.WHITE;
    private int bubbleRadius;
    private int arrowRadius;
    private int basePaddingLeft;
    private int basePaddingTop;
    private int basePaddingRight;
    private int basePaddingBottom;

    public BubbleLayout(Context context) {
        super(context);
        init(null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        lookWidth = (int) (10 * density);
        lookLength = (int) (6 * density);
        bubbleRadius = (int) (6 * density);
        // R.styleable.BubbleLayout holds bubble_look alone, at index 0.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        look = Look.values()[a.getInt(0, Look.BOTTOM.ordinal())];
        a.recycle();
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        initialized = true;
        applyPadding();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (!initialized) {
            super.setPadding(left, top, right, bottom);
            return;
        }
        basePaddingLeft = left;
        basePaddingTop = top;
        basePaddingRight = right;
        basePaddingBottom = bottom;
        applyPadding();
    }

    private void applyPadding() {
        super.setPadding(
                basePaddingLeft + (look == Look.LEFT ? lookLength : 0),
                basePaddingTop + (look == Look.TOP ? lookLength : 0),
                basePaddingRight + (look == Look.RIGHT ? lookLength : 0),
                basePaddingBottom + (look == Look.BOTTOM ? lookLength : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float l = look == Look.LEFT ? lookLength : 0;
        float t = look == Look.TOP ? lookLength : 0;
        float r = w - (look == Look.RIGHT ? lookLength : 0);
        float b = h - (look == Look.BOTTOM ? lookLength : 0);
        path.reset();
        path.addRoundRect(new RectF(l, t, r, b), bubbleRadius, bubbleRadius, Path.Direction.CW);
        boolean horizontalEdge = look == Look.TOP || look == Look.BOTTOM;
        float along = lookPositionCenter ? (horizontalEdge ? w : h) / 2f : lookPosition + lookWidth / 2f;
        float half = lookWidth / 2f;
        arrow.reset();
        switch (look) {
            case TOP:
                arrow.moveTo(along - half, t);
                arrow.lineTo(along, 0);
                arrow.lineTo(along + half, t);
                break;
            case BOTTOM:
                arrow.moveTo(along - half, b);
                arrow.lineTo(along, h);
                arrow.lineTo(along + half, b);
                break;
            case LEFT:
                arrow.moveTo(l, along - half);
                arrow.lineTo(0, along);
                arrow.lineTo(l, along + half);
                break;
            default:
                arrow.moveTo(r, along - half);
                arrow.lineTo(w, along);
                arrow.lineTo(r, along + half);
                break;
        }
        arrow.close();
        paint.setColor(bubbleColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        // Only the fill is drawn: XPopup's BubbleLayout can also draw a shadow around the bubble
        // (setShadowColor, setShadowRadius), which this stub has no way to show.
        canvas.drawPath(path, paint);
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }

    public Look getLook() {
        return look;
    }

    public void setLook(Look look) {
        this.look = look;
        applyPadding();
    }

    public int getLookPosition() {
        return lookPosition;
    }

    /** Distance of the arrow from the start of its side, unless it is centred. */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    /** Draws the arrow in the middle of its side. */
    public void setLookPositionCenter(boolean center) {
        lookPositionCenter = center;
        invalidate();
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setLookWidth(int lookWidth) {
        this.lookWidth = lookWidth;
        invalidate();
    }

    public int getLookLength() {
        return lookLength;
    }

    public void setLookLength(int lookLength) {
        this.lookLength = lookLength;
        applyPadding();
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        invalidate();
    }

    public int getBubbleRadius() {
        return bubbleRadius;
    }

    public void setBubbleRadius(int bubbleRadius) {
        this.bubbleRadius = bubbleRadius;
        invalidate();
    }

    public int getArrowRadius() {
        return arrowRadius;
    }

    /** Rounds the tip of the arrow. */
    public void setArrowRadius(int arrowRadius) {
        this.arrowRadius = arrowRadius;
        invalidate();
    }
}
