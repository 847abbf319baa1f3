package com.jz.jxzparents.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bubble pointing at a view: a text (or a custom view) on a rounded, coloured background with an
 * arrow towards the view, shown above the activity's content. Built with on(view) and the chained
 * setters, then show(); close() removes it, and show() can bring it back.
 */
public class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final View view;
    private final TooltipView tooltipView;

    private ViewTooltip(View view) {
        this.view = view;
        this.tooltipView = new TooltipView(view.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    public ViewTooltip customView(View customView) {
        tooltipView.removeAllViews();
        tooltipView.addView(customView);
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.textView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tooltipView.textView.setTextColor(color);
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        tooltipView.textView.setTextSize(unit, size);
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.bubblePaint.setColor(color);
        return this;
    }

    public ViewTooltip corner(int corner) {
        tooltipView.corner = corner;
        return this;
    }

    /**
     * With false the bubble is not drawn, for a custom view that brings its own background.
     */
    public ViewTooltip isShowBg(boolean showBg) {
        tooltipView.showBg = showBg;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        tooltipView.withShadow = withShadow;
        return this;
    }

    /**
     * 0 draws no arrow.
     */
    public ViewTooltip arrowHeight(int arrowHeight) {
        tooltipView.arrowHeight = arrowHeight;
        return this;
    }

    /**
     * Gap between the view and the arrow tip, in pixels; negative values overlap the view.
     */
    public ViewTooltip distanceWithView(int distance) {
        tooltipView.distance = distance;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = duration;
        return this;
    }

    /**
     * Space between the bubble's edge and its content.
     */
    public ViewTooltip padding(int left, int top, int right, int bottom) {
        tooltipView.contentPadding[0] = left;
        tooltipView.contentPadding[1] = top;
        tooltipView.contentPadding[2] = right;
        tooltipView.contentPadding[3] = bottom;
        return this;
    }

    /**
     * Least space kept between the bubble and the screen's edges.
     */
    public ViewTooltip margin(int left, int top, int right, int bottom) {
        tooltipView.margins[0] = left;
        tooltipView.margins[1] = top;
        tooltipView.margins[2] = right;
        tooltipView.margins[3] = bottom;
        return this;
    }

    /**
     * Does nothing when the view's context is not an activity or the tooltip is already shown. The
     * bubble is placed once the view has been laid out.
     */
    public void show() {
        final Activity activity = findActivity(view.getContext());
        if (activity == null || tooltipView.getParent() != null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(tooltipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tooltipView.setVisibility(View.INVISIBLE);
        view.post(() -> tooltipView.placeAt(view, decor));
    }

    public void close() {
        tooltipView.close();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static class TooltipView extends FrameLayout {
        final TextView textView;
        final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int[] contentPadding = new int[4];
        final int[] margins = new int[4];
        Position position = Position.BOTTOM;
        int corner;
        boolean showBg = true;
        boolean withShadow = true;
        int arrowWidth;
        int arrowHeight;
        int distance;
        boolean clickToHide = true;
        boolean autoHide = true;
        long duration = 4000L;

        private final Path path = new Path();
        private final RectF bubble = new RectF();
        /** Where the arrow's centre sits along the bubble's side, in this view's coordinates. */
        private float arrowCenter;
        private final Runnable closeRunnable = this::close;

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            float density = context.getResources().getDisplayMetrics().density;
            arrowWidth = (int) (12 * density);
            arrowHeight = (int) (6 * density);
            corner = (int) (8 * density);
            bubblePaint.setColor(Color.parseColor("#1FBDFF"));
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            addView(textView);
        }

        void placeAt(View target, ViewGroup parent) {
            if (getParent() == null) {
                return;
            }
            int arrow = Math.max(arrowHeight, 0);
            int[] p = contentPadding;
            switch (position) {
                case TOP:
                    setPadding(p[0], p[1], p[2], p[3] + arrow);
                    break;
                case BOTTOM:
                    setPadding(p[0], p[1] + arrow, p[2], p[3]);
                    break;
                case LEFT:
                    setPadding(p[0], p[1], p[2] + arrow, p[3]);
                    break;
                default:
                    setPadding(p[0] + arrow, p[1], p[2], p[3]);
                    break;
            }
            if (withShadow) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                bubblePaint.setShadowLayer(corner / 2f + 1, 0, 0, Color.argb(60, 0, 0, 0));
            } else {
                bubblePaint.clearShadowLayer();
            }

            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();
            measure(MeasureSpec.makeMeasureSpec(parentWidth - margins[0] - margins[2], MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.AT_MOST));
            int w = getMeasuredWidth();
            int h = getMeasuredHeight();

            int[] targetLoc = new int[2];
            int[] parentLoc = new int[2];
            target.getLocationInWindow(targetLoc);
            parent.getLocationInWindow(parentLoc);
            int left = targetLoc[0] - parentLoc[0];
            int top = targetLoc[1] - parentLoc[1];
            int centerX = left + target.getWidth() / 2;
            int centerY = top + target.getHeight() / 2;

            float x;
            float y;
            switch (position) {
                case TOP:
                    x = centerX - w / 2f;
                    y = top - h - distance;
                    break;
                case BOTTOM:
                    x = centerX - w / 2f;
                    y = top + target.getHeight() + distance;
                    break;
                case LEFT:
                    x = left - w - distance;
                    y = centerY - h / 2f;
                    break;
                default:
                    x = left + target.getWidth() + distance;
                    y = centerY - h / 2f;
                    break;
            }
            x = clamp(x, margins[0], parentWidth - margins[2] - w);
            y = clamp(y, margins[1], parentHeight - margins[3] - h);
            boolean vertical = position == Position.TOP || position == Position.BOTTOM;
            float edge = corner + arrowWidth / 2f;
            arrowCenter = vertical ? clamp(centerX - x, edge, w - edge) : clamp(centerY - y, edge, h - edge);

            setTranslationX(x);
            setTranslationY(y);
            setVisibility(View.VISIBLE);
            invalidate();

            if (clickToHide) {
                setOnClickListener(v -> close());
            }
            if (autoHide) {
                postDelayed(closeRunnable, duration);
            }
        }

        private static float clamp(float value, float min, float max) {
            return max < min ? min : Math.max(min, Math.min(max, value));
        }

        void close() {
            removeCallbacks(closeRunnable);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (!showBg) {
                return;
            }
            int arrow = Math.max(arrowHeight, 0);
            bubble.set(0, 0, getWidth(), getHeight());
            switch (position) {
                case TOP:
                    bubble.bottom -= arrow;
                    break;
                case BOTTOM:
                    bubble.top += arrow;
                    break;
                case LEFT:
                    bubble.right -= arrow;
                    break;
                default:
                    bubble.left += arrow;
                    break;
            }
            path.reset();
            path.addRoundRect(bubble, corner, corner, Path.Direction.CW);
            if (arrow > 0) {
                float half = arrowWidth / 2f;
                switch (position) {
                    case TOP:
                        path.moveTo(arrowCenter - half, bubble.bottom);
                        path.lineTo(arrowCenter, getHeight());
                        path.lineTo(arrowCenter + half, bubble.bottom);
                        break;
                    case BOTTOM:
                        path.moveTo(arrowCenter - half, bubble.top);
                        path.lineTo(arrowCenter, 0);
                        path.lineTo(arrowCenter + half, bubble.top);
                        break;
                    case LEFT:
                        path.moveTo(bubble.right, arrowCenter - half);
                        path.lineTo(getWidth(), arrowCenter);
                        path.lineTo(bubble.right, arrowCenter + half);
                        break;
                    default:
                        path.moveTo(bubble.left, arrowCenter - half);
                        path.lineTo(0, arrowCenter);
                        path.lineTo(bubble.left, arrowCenter + half);
                        break;
                }
                path.close();
            }
            canvas.drawPath(path, bubblePaint);
        }
    }
}
