// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): full screen and the small
// window. Full screen is a second instance of the same player class (built through its
// (Context, Boolean) constructor) laid over the activity's content; the playback state moves to it
// and back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    /** Id of the full-screen player view inside the activity's content. */
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    /** Id the app gives its small-window player. */
    protected int smallId = SMALL_ID;

    private boolean mStatusBarHidden;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : getContext();
    }

    private ViewGroup contentView() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** The player that shows the video now: the full-screen or small-window one if shown. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        ViewGroup content = contentView();
        if (content != null) {
            View full = content.findViewById(FULLSCREEN_ID);
            if (full instanceof GSYBaseVideoPlayer && full != this) {
                return (GSYBaseVideoPlayer) full;
            }
            View small = content.findViewById(smallId);
            if (small instanceof GSYBaseVideoPlayer && small != this) {
                return (GSYBaseVideoPlayer) small;
            }
        }
        return this;
    }

    /**
     * Opens full screen: a new player of this class takes over the state and the device; this player
     * counts as full screen (isIfCurrentIsFullscreen) until it closes.
     * Returns it, or null when the class has no public (Context, Boolean) constructor.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor =
                    getClass().getConstructor(Context.class, Boolean.class);
            GSYBaseVideoPlayer full = constructor.newInstance(activity, true);
            full.setId(FULLSCREEN_ID);
            content.addView(full, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (statusBar) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mStatusBarHidden = true;
            }
            cloneParams(this, full);
            mIfCurrentIsFullscreen = true;
            full.addTextureView();
            GSYVideoManager.instance().setLastListener(this);
            GSYVideoManager.instance().setListener(full);
            full.setStateAndUi(mCurrentState);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            }
            return full;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Closes full screen (if open) and brings the state back to this player. */
    protected void clearFullscreenLayout() {
        ViewGroup content = contentView();
        View old = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (old == null) {
            return;
        }
        content.removeView(old);
        mIfCurrentIsFullscreen = false;
        if (mStatusBarHidden) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            mStatusBarHidden = false;
        }
        resolveNormalVideoShow(old, content, old instanceof GSYVideoPlayer ? (GSYVideoPlayer) old : null);
        backToNormal();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Takes the state back from the closed full-screen player. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        GSYVideoManager.instance().setListener(this);
        GSYVideoManager.instance().setLastListener(null);
        addTextureView();
        setStateAndUi(mCurrentState);
    }

    /** Called on the normal player after full screen closed. */
    protected void backToNormal() {
    }

    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Follows a rotation: landscape opens full screen, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
                                       OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        ViewGroup content = contentView();
        boolean fullShown = content != null && content.findViewById(FULLSCREEN_ID) != null;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullShown && !mIfCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullShown) {
            clearFullscreenLayout();
        }
    }

    /**
     * Opens a small floating window. This base offers none (returns null); the app's player
     * builds its own.
     */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return null;
    }

    /** Closes the small window (if open) and brings the state back to this player. */
    public void hideSmallVideo() {
        ViewGroup content = contentView();
        View small = content == null ? null : content.findViewById(smallId);
        if (small != null && small.getParent() instanceof ViewGroup && small.getParent() != content) {
            content.removeView((View) small.getParent());
        } else if (small != null) {
            content.removeView(small);
        }
        if (small instanceof GSYBaseVideoPlayer && small != this) {
            cloneParams((GSYBaseVideoPlayer) small, this);
        }
        GSYVideoManager.instance().setListener(this);
        GSYVideoManager.instance().setLastListener(null);
        addTextureView();
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
        }
    }

    /** Touches on the small window's surface go to this listener (e.g. to drag it). */
    public void setSmallVideoTextureView(View.OnTouchListener onTouchListener) {
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(onTouchListener);
        }
    }

    /** Copies source, title, state, speed and settings from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCacheWithPlay = from.mCacheWithPlay;
        to.mSpeed = from.mSpeed;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentState = from.mCurrentState;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(to.mTitle);
        }
        if (from instanceof GSYVideoPlayer && to instanceof GSYVideoPlayer) {
            GSYVideoPlayer.copySettings((GSYVideoPlayer) from, (GSYVideoPlayer) to);
        }
    }
}
