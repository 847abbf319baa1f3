// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): turns the activity to
// landscape for full screen and back to portrait. Sensor-driven rotation is not provided (the app
// keeps it disabled), so `enable` is only kept.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private final OrientationOption mOption;
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, OrientationOption option) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        mOption = option;
    }

    /** Toggles landscape (1) / portrait (0). */
    public void resolveByClick() {
        if (mActivity == null) {
            return;
        }
        if (mIsLand == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Back to portrait if landscape. */
    public void backToProtVideo() {
        if (mIsLand > 0) {
            mIsLand = 0;
            if (mActivity != null) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    public int getIsLand() {
        return mIsLand;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    /** Nothing is registered, so nothing to release. */
    public void releaseListener() {
    }
}
