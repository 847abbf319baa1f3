// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): the player's controls. The
// start button plays/pauses/resumes, the seek bar and a horizontal drag on the video seek, a tap
// on the video toggles the controls, which hide again a while after playback starts. While it
// plays, the seek bar, the bottom bar and the times follow the device's position. How the
// controls and overlays look is the subclass's (abstract methods below).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Imitates the library's player control layer. The start button, the seek bar and touches on the
 * video container drive play, pause, resume and seeking through the shared manager. Two posted
 * tasks hide the controls and refresh the times while playing. Unlike the library, whose touch
 * handling also changes volume and brightness with vertical drags, only a horizontal drag is
 * handled here.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer
        implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    private static final long DISMISS_CONTROL_DELAY_MS = 2500;
    private static final long PROGRESS_INTERVAL_MS = 300;

    protected boolean mIsTouchWiget;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected LockClickListener mLockClickListener;
    protected boolean mNeedShowWifiTip;
    protected boolean mShowDragProgressTextOnSeekBar;
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation;
    protected float mSeekRatio;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;

    private float mDownX;
    private long mDownPosition;
    private long mSeekTimePosition;
    private boolean mChangePosition;
    private boolean mTouchingProgressBar;

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
            }
        }
    };

    /** Only the player the device plays for follows its position. */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING && getGSYVideoManager().listener() == GSYVideoPlayer.this) {
                setProgressAndTime(getCurrentPositionWhenPlaying(), getDuration());
                postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the controls (tap on the video / timer). */
    protected abstract void hideAllWidget();

    /** A tap on the video: show or hide the controls. */
    protected abstract void onClickUiToggle(MotionEvent e);

    /** The start was asked with the Wi-Fi tip on: the subclass asks and starts. */
    protected abstract void showWifiDialog();

    /** While dragging on the video to seek. Times are texts and milliseconds. */
    protected abstract void showProgressDialog(float deltaX, String seekTime, long seekTimePosition,
                                               String totalTime, long totalTimeDuration);

    protected abstract void dismissProgressDialog();

    /** Overlays for volume and brightness; this base has no such gestures and never shows them. */
    protected abstract void showVolumeDialog(float deltaY, int volumePercent);

    protected abstract void dismissVolumeDialog();

    protected abstract void showBrightnessDialog(float percent);

    protected abstract void dismissBrightnessDialog();

    @Override
    protected void init(Context context) {
        super.init(context);
        mIsTouchWiget = true;
        mSeekRatio = 1f;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(this);
        }
    }

    /** Start / pause / resume, by state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
            case -1:
                if (mVideoAllCallBack != null) {
                    if (mCurrentState == CURRENT_STATE_ERROR) {
                        mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                    }
                }
                // The Wi-Fi dialog shows whenever the flag is on, with no network check. The
                // library asks only when the source is not a local file and the device is not on
                // Wi-Fi.
                if (mNeedShowWifiTip) {
                    showWifiDialog();
                } else {
                    startPlayLogic();
                }
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (mVideoAllCallBack != null) {
                    if (mIfCurrentIsFullscreen) {
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    } else {
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                onVideoResume(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        removeCallbacks(mProgressTask);
        if (state == CURRENT_STATE_PLAYING) {
            startDismissControlViewTimer();
            post(mProgressTask);
        } else {
            cancelDismissControlViewTimer();
        }
    }

    /** Shows the position (ms) of the duration on the bars and the times; the seek bar stays while it is dragged. */
    protected void setProgressAndTime(long position, long duration) {
        if (duration <= 0) {
            return;
        }
        if (mProgressBar != null && !mTouchingProgressBar) {
            mProgressBar.setProgress((int) (position * mProgressBar.getMax() / duration));
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress((int) (position * mBottomProgressBar.getMax() / duration));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        postDelayed(mDismissControlTask, DISMISS_CONTROL_DELAY_MS);
    }

    protected void cancelDismissControlViewTimer() {
        removeCallbacks(mDismissControlTask);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(getDuration()));
        }
    }

    /** Sets a view's visibility if the view exists. */
    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Video taps and drags: a horizontal drag seeks, a tap toggles the controls. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != mTextureViewContainer || event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownPosition = getCurrentPositionWhenPlaying();
                mChangePosition = false;
                cancelDismissControlViewTimer();
                break;
            case MotionEvent.ACTION_MOVE: {
                float deltaX = event.getX() - mDownX;
                long duration = getDuration();
                if (!mChangePosition && mIsTouchWiget && isInPlayingState()
                        && Math.abs(deltaX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mChangePosition = true;
                }
                if (mChangePosition) {
                    int width = getWidth() > 0 ? getWidth() : 1;
                    long seek = mDownPosition + (long) (deltaX * duration / width / mSeekRatio);
                    mSeekTimePosition = Math.max(0, duration > 0 ? Math.min(seek, duration) : seek);
                    showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition),
                            mSeekTimePosition, CommonUtil.stringForTime(duration), duration);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition) {
                    dismissProgressDialog();
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                    if (mVideoAllCallBack != null) {
                        mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
                    }
                    mChangePosition = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    onClickUiToggle(event);
                    if (mVideoAllCallBack != null) {
                        if (mIfCurrentIsFullscreen) {
                            mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                        } else {
                            mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                        }
                    }
                }
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    startDismissControlViewTimer();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        showDragProgressTextOnSeekBar(fromUser, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        long duration = getDuration();
        if (isInPlayingState() && duration > 0) {
            getGSYVideoManager().seekTo(seekBar.getProgress() * duration / Math.max(1, seekBar.getMax()));
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startDismissControlViewTimer();
        }
    }

    /** While the seek bar moves; shows the time it points at when that option is on. */
    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        if (fromUser && mShowDragProgressTextOnSeekBar && mCurrentTimeTextView != null
                && mProgressBar != null) {
            long duration = getDuration();
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(
                    progress * duration / Math.max(1, mProgressBar.getMax())));
        }
    }

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public boolean isNeedLockFull() {
        return mNeedLockFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setShowDragProgressTextOnSeekBar(boolean showDragProgressTextOnSeekBar) {
        mShowDragProgressTextOnSeekBar = showDragProgressTextOnSeekBar;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio > 0 ? seekRatio : 1f;
    }

    public int getEnlargeImageRes() {
        // The library returns its own default enlarge drawable when none was set. This stub
        // returns the stored value, which stays 0 until a setter or a subclass changes it.
        return mEnlargeImageRes;
    }

    /** Image of the full-screen button outside full screen. */
    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (mFullscreenButton != null && !mIfCurrentIsFullscreen && enlargeImageRes != 0) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    /** Image of the full-screen button in full screen; 0 (none) unless a subclass sets it. */
    public int getShrinkImageRes() {
        // The library falls back to its default shrink drawable when none was set. This stub
        // returns the raw field.
        return mShrinkImageRes;
    }

    static void copySettings(GSYVideoPlayer from, GSYVideoPlayer to) {
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockClickListener = from.mLockClickListener;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mShowDragProgressTextOnSeekBar = from.mShowDragProgressTextOnSeekBar;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mSeekRatio = from.mSeekRatio;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
    }
}
