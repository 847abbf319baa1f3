// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): a text tab title
// drawn in the text color, with the part covered by the moving selection drawn in the clip color.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {
    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    private boolean mLeftToRight;
    private float mClipPercent;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    public ClipPagerTitleView(Context context) {
        super(context);
        mPaint.setTextSize(UIUtil.dip2px(context, 16));
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTextBounds();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(metrics.bottom - metrics.top);
        int wantedWidth = mTextBounds.width() + getPaddingLeft() + getPaddingRight();
        int wantedHeight = textHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec),
                resolveSize(wantedHeight, heightMeasureSpec));
    }

    private void measureTextBounds() {
        mPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureTextBounds();
        float x = (getWidth() - mTextBounds.width()) / 2f - mTextBounds.left;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float y = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;

        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);

        canvas.save();
        float clipWidth = getWidth() * mClipPercent;
        if (mLeftToRight) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        mPaint.setColor(mClipColor);
        canvas.drawText(mText, x, y, mPaint);
        canvas.restore();
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        mLeftToRight = !leftToRight;
        mClipPercent = 1f - leavePercent;
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        mLeftToRight = leftToRight;
        mClipPercent = enterPercent;
        invalidate();
    }

    @Override
    public int getContentLeft() {
        measureTextBounds();
        return getLeft() + getWidth() / 2 - mTextBounds.width() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        measureTextBounds();
        return getLeft() + getWidth() / 2 + mTextBounds.width() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        // In this stub a null text is stored as an empty string, so later measuring and drawing
        // never receive null. The library's setter keeps the value as given.
        mText = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public float getTextSize() {
        return mPaint.getTextSize();
    }

    /** Size in pixels. */
    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public int getClipColor() {
        return mClipColor;
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }
}
