// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): drags the small floating
// player around inside its parent.
package com.shuyu.gsyvideoplayer.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SmallVideoTouch implements View.OnTouchListener {
    private final GSYBaseVideoPlayer mPlayer;
    private int mMarginLeft;
    private int mMarginTop;
    private float mDownRawX;
    private float mDownRawY;
    private int mDownMarginLeft;
    private int mDownMarginTop;

    public SmallVideoTouch(GSYBaseVideoPlayer player, int marginLeft, int marginTop) {
        mPlayer = player;
        mMarginLeft = marginLeft;
        mMarginTop = marginTop;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownMarginLeft = mMarginLeft;
                mDownMarginTop = mMarginTop;
                break;
            case MotionEvent.ACTION_MOVE: {
                ViewGroup.LayoutParams params = mPlayer.getLayoutParams();
                if (!(params instanceof FrameLayout.LayoutParams)) {
                    break;
                }
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) params;
                View parent = (View) mPlayer.getParent();
                int maxLeft = parent == null ? Integer.MAX_VALUE : Math.max(0, parent.getWidth() - mPlayer.getWidth());
                int maxTop = parent == null ? Integer.MAX_VALUE : Math.max(0, parent.getHeight() - mPlayer.getHeight());
                mMarginLeft = clamp(mDownMarginLeft + (int) (event.getRawX() - mDownRawX), maxLeft);
                mMarginTop = clamp(mDownMarginTop + (int) (event.getRawY() - mDownRawY), maxTop);
                lp.leftMargin = mMarginLeft;
                lp.topMargin = mMarginTop;
                mPlayer.setLayoutParams(lp);
                break;
            }
            default:
                break;
        }
        return true;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
