/*
 * Draws a looping loading animation: a white rounded-rectangle outline with one short dash
 * travelling around it, and three white squares that jump up and come back down one after another.
 * onSizeChanged works out all sizes from the content area and then calls start. start runs an
 * endless dash animator, and each lap also plays a forward-then-backward bounce sequence. The
 * animators only write dashOffset, animOffset and barState, and onDraw reads them. Only the dash
 * animator calls invalidate, so it drives every redraw. stop cancels all animators and clears
 * running, so start can run again.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import java.math.BigDecimal;

public class LoadingView extends View {
    // 爬牌线属性
    private float strokeWidth = 6;
    private Paint strokePaint; // 爬牌线画笔

    private Path outlinePath; // 路线Path

    private RectF boundsRect; // 爬牌线区域
    private int cornerRadius = 10; // 爬牌线角度
    private PathMeasure pathMeasure; // 多分段绘制线

    private Path dashPath; // 线段
    private Path dashWrapPath; // 线段重绘

    /**
     * One sixth of pathLength, set in onSizeChanged.
     */
    private float dashLength; // 线段长度
    private float pathLength; // 路线长度
    /**
     * Distance along outlinePath where the dash begins, kept in the range [0, pathLength) by the
     * modulo in the update listener.
     */
    private float dashOffset; // 重绘的线段起始点
    private ValueAnimator dashAnimator; // 爬牌路线动画
    /**
     * One lap of the dash. Each bounce leg gets 1584 / 6 = 264 ms and runs three times per
     * direction, so up and down together also take 1584 ms.
     */
    private int animDuration = 1584; // 动画时长
    private boolean running = false; // 是否在运行动画

    // 立方图标属性
    private float barSpacing, barSize, bounceHeight, baseY, peakY; // 内边距、图片大小、跳动高度、基准高度、跳动顶点高度
    private Paint fillPaint; // 立方体图标画笔

    private RectF bar1Rect, bar2Rect, bar3Rect; // 图标矩形
    private Path bar1Path, bar2Path, bar3Path; // 图标路径

    /**
     * Picks which bar drawBars moves: 1 and 4 pick the first, 2 and 5 the second, and any other
     * value the third.
     */
    private int barState = 1; // 立方体状态
    /**
     * Top y of the moving bar, animated between baseY and peakY.
     */
    private float animOffset; // 图标动画跳动高度
    private ValueAnimator forwardAnimator, backwardAnimator; // 向上、向下跳动的过程
    
    private int contentWidth;
    private int contentHeight;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintsAndPaths();
    }

    public void stop() {
        running = false;
        if (dashAnimator != null) {
            dashAnimator.cancel();
        }
        if (forwardAnimator != null) {
            forwardAnimator.cancel();
        }
        if (backwardAnimator != null) {
            backwardAnimator.cancel();
        }
    }


    public void start() {
        // pathLength is 0 until onSizeChanged has run, so calls made before layout do nothing.
        if (pathLength <= 0 || running) {
            return;
        }

        // 先设置矩阵，再展开动画绘制
        resetBarRects();

        // Cancels leftover bounce animators before the flag is set again.
        stop();
        running = true;
        // The dash animator is built only once and reused on later starts.
        if (dashAnimator == null) {
            dashAnimator = ValueAnimator.ofFloat(0, pathLength);
            dashAnimator.setDuration(animDuration);
            dashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dashAnimator.setInterpolator(new LinearInterpolator());
            // 增加起始点，使两条线的位置保持最初效果
            final float startOffset = pathLength - dashLength - cornerRadius * 2;
            dashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // 根据动画值计算线段在路线上的起始偏移量
                    dashOffset = (startOffset + value) % pathLength;

                    invalidate();
                }
            });
            // Restarts the bounce sequence on every lap, so the squares stay in step with the
            // dash.
            dashAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    startBounceAnimators();
                }
            });
        }
        dashAnimator.start();
        startBounceAnimators();
    }
    
    private float divideScaled(float value, float divideBy) {
        // Building the BigDecimal from Float.toString uses the printed decimal rather than the
        // binary float. The result is rounded half-up to two places, so 100 / 18 gives 5.56.
        return (new BigDecimal(Float.toString(value))).divide(new BigDecimal(
                Float.toString(divideBy)), 2, BigDecimal.ROUND_HALF_UP)
                .floatValue();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘图材料 1: 爬牌路线
        canvas.translate(getPaddingLeft(), getPaddingTop() + contentHeight / 2);

        // 根据动画状态，不停用偏移的线来绘制爬牌路线，形成了爬牌的效果
        dashPath.reset();
        // A segment cannot run past the path end, so the part that goes beyond it is drawn
        // separately below.
        pathMeasure.getSegment(dashOffset, dashOffset + dashLength, dashPath, true);
        canvas.drawPath(dashPath, strokePaint);
        // 结束点超出边界的线段，重绘在顶点
        if (dashOffset + dashLength > pathLength) {
            dashWrapPath.reset();
            pathMeasure.getSegment(0, dashOffset + dashLength - pathLength, dashWrapPath, true);
            canvas.drawPath(dashWrapPath, strokePaint);
        }

        // 绘图材料 2: 立方图标
        drawBars(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the measured size minus padding, so every later size follows the space that is
        // actually available.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // 爬牌线属性的比例换算
        strokeWidth = divideScaled(contentWidth,18f);
        strokePaint.setStrokeWidth(strokeWidth);
        outlinePath.reset();
        strokePaint.setColor(Color.WHITE);
        // The sides are inset by half a stroke so the line stays inside the content width.
        boundsRect = new RectF(strokeWidth / 2, 0, contentWidth - strokeWidth / 2,
                contentHeight / 2 - strokeWidth / 2);
        outlinePath.addRoundRect(boundsRect, cornerRadius, cornerRadius, Path.Direction.CW);

        // PathMeasure is constructed to
        // draw dash to segment
        pathMeasure = new PathMeasure(outlinePath, false);
        pathLength = pathMeasure.getLength();
        dashLength = pathLength / 6;

        // 立方图标的比例换算，包括内边距、图片大小、跳动高度、基准高度、跳动顶点高度
        barSpacing = divideScaled(contentWidth - 2 * strokeWidth,15f);
        barSize = 3 * barSpacing;
        // Half of the vertical room that remains after one bar and 1.5 strokes.
        bounceHeight = divideScaled(boundsRect.height() - barSize - strokeWidth * 1.5f,2f);
        baseY = strokeWidth + bounceHeight;
        // Negative, so a jumping bar rises above the outline into the upper half.
        peakY = -(boundsRect.height() - bounceHeight);

        // The first start happens here, because only now is pathLength greater than 0.
        start();
    }

    /**
     * Only the bar chosen by barState is rebuilt at animOffset. The others keep their last path,
     * so a bar that has gone up stays up until its own down leg.
     */
    private void drawBars(Canvas canvas) {
        float initLeft = strokeWidth + 2 * barSpacing;

        switch (barState) {
            case 1:
            case 4:
                bar1Rect.set(initLeft, animOffset, initLeft + barSize, animOffset + barSize);
                bar1Path.reset();
                bar1Path.addRect(bar1Rect, Path.Direction.CW);
                break;

            case 2:
            case 5:
                bar2Rect.set(initLeft + barSize + barSpacing, animOffset, initLeft + barSize
                        + barSpacing + barSize, animOffset + barSize);
                bar2Path.reset();
                bar2Path.addRect(bar2Rect, Path.Direction.CW);
                break;

            default:
                // Takes its x from bar2Rect.left, which resetBarRects set and case 2/5 keeps the
                // same.
                bar3Rect.set(bar2Rect.left + barSize + barSpacing, animOffset, bar2Rect.left
                        + barSize + barSpacing + barSize, animOffset + barSize);
                bar3Path.reset();
                bar3Path.addRect(bar3Rect, Path.Direction.CW);
                break;
        }
        canvas.drawPath(bar1Path, fillPaint);
        canvas.drawPath(bar2Path, fillPaint);
        canvas.drawPath(bar3Path, fillPaint);
    }

    private void initPaintsAndPaths() {
        // 爬牌线路画笔属性
        outlinePath = new Path();
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        // 立方图标画笔属性
        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        bar1Rect = new RectF();
        bar2Rect = new RectF();
        bar3Rect = new RectF();
        bar1Path = new Path();
        bar2Path = new Path();
        bar3Path = new Path();

        // 重绘爬牌线路的参数
        dashPath = new Path();
        dashWrapPath = new Path();
    }

    /**
     * Puts all three bars at rest on baseY, one spacing apart. drawBars needs these paths for the
     * bars that are not moving.
     */
    private void resetBarRects() {
        float initLeft = strokeWidth + 2 * barSpacing;
        bar1Rect.set(initLeft, baseY, initLeft + barSize, baseY + barSize);
        bar2Rect.set(bar1Rect.left + barSize + barSpacing, baseY, bar1Rect.left + barSize
                + barSpacing + barSize, baseY + barSize);
        bar3Rect.set(bar2Rect.left + barSize + barSpacing, baseY, bar2Rect.left + barSize
                + barSpacing + barSize, baseY + barSize);
        bar1Path.reset();
        bar2Path.reset();
        bar3Path.reset();
        bar1Path.addRect(bar1Rect, Path.Direction.CW);
        bar2Path.addRect(bar2Rect, Path.Direction.CW);
        bar3Path.addRect(bar3Rect, Path.Direction.CW);
    }

    private void startBounceAnimators() {
        // Built only once, with the baseY and peakY that applied at that time.
        if (forwardAnimator == null) {
            forwardAnimator = ValueAnimator.ofFloat(baseY, peakY);
            forwardAnimator.setDuration(animDuration / 6);
            // Two repeats give three runs, one per bar.
            forwardAnimator.setRepeatCount(2);
            forwardAnimator.setInterpolator(new LinearInterpolator());
            forwardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animOffset = (float) animation.getAnimatedValue();
                }
            });
            forwardAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // barState goes 1, 2, 3 during the up runs, lifting the first, second and
                    // third bar in turn.
                    barState++;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Resets the cycle so the first bar goes up first.
                    barState = 1;
                }
            });
        }

        if (backwardAnimator == null) {
            backwardAnimator = ValueAnimator.ofFloat(peakY, baseY);
            backwardAnimator.setDuration(animDuration / 6);
            backwardAnimator.setRepeatCount(2);
            // The bounce curve makes each bar settle at baseY with a rebound.
            backwardAnimator.setInterpolator(new BounceInterpolator());
            backwardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animOffset = (float) animation.getAnimatedValue();
                }
            });
            backwardAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    barState++;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Moves barState from 3 to 4, then the repeats give 5 and 6, bringing down the
                    // first, second and third bar in turn.
                    barState++;
                }
            });
        }

        // A new set is made on each call. It plays the whole up sequence before the down sequence.
        AnimatorSet animSet = new AnimatorSet(); // 利用before方法设置动画之间播放的顺序
        animSet.play(forwardAnimator).before(backwardAnimator);
        animSet.start();
    }
}
