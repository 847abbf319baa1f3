// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): the one playback device
// shared by all player views. It decodes nothing: it accepts a URL, reports "prepared" on the main
// looper, and keeps the play/pause state, the speed, mute and a position that advances with the
// clock while playing. The duration is unknown (0) since nothing is decoded.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    /** Error code reported when there is nothing to play. */
    public static final int ERROR_NO_SOURCE = -1;

    private static GSYVideoManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GSYMediaPlayerListener mListener;
    private GSYMediaPlayerListener mLastListener;
    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();
    private String mPlayUrl;
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPositionBase;
    private long mPlayingSince;
    private float mSpeed = 1f;
    private boolean mNeedMute;
    private int mPlayToken;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Leaves full screen if the activity shows one; true when it did.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        GSYMediaPlayerListener last = instance().lastListener();
        if (last instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) last).onBackFullscreen();
        } else {
            content.removeView(full);
        }
        return true;
    }

    /** Loads a URL; the listener hears onPrepared (or onError) on the main looper. */
    public void prepare(final String url) {
        releaseMediaPlayer();
        mPlayUrl = url;
        final int token = ++mPlayToken;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token != mPlayToken || mListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    mListener.onError(ERROR_NO_SOURCE, 0);
                    return;
                }
                mPrepared = true;
                mListener.onPrepared();
            }
        });
    }

    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        mPlayingSince = SystemClock.uptimeMillis();
        mPlaying = true;
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mPositionBase = getCurrentPosition();
        mPlaying = false;
    }

    public void seekTo(long position) {
        if (!mPrepared) {
            return;
        }
        mPositionBase = Math.max(0, position);
        mPlayingSince = SystemClock.uptimeMillis();
        final int token = mPlayToken;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == mPlayToken && mListener != null) {
                    mListener.onSeekComplete();
                }
            }
        });
    }

    /** Milliseconds played. */
    public long getCurrentPosition() {
        if (!mPrepared) {
            return 0;
        }
        if (!mPlaying) {
            return mPositionBase;
        }
        return mPositionBase + (long) ((SystemClock.uptimeMillis() - mPlayingSince) * mSpeed);
    }

    /** Unknown without decoding: 0. */
    public long getDuration() {
        return 0;
    }

    public void setSpeed(float speed) {
        if (mPlaying) {
            mPositionBase = getCurrentPosition();
            mPlayingSince = SystemClock.uptimeMillis();
        }
        mSpeed = speed;
    }

    public void releaseMediaPlayer() {
        mPlayToken++;
        mPrepared = false;
        mPlaying = false;
        mPositionBase = 0;
        mPlayUrl = null;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public GSYMediaPlayerListener lastListener() {
        return mLastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        mLastListener = lastListener;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        mOptionModelList = optionModelList;
    }

    /** Nothing is downloaded or cached by this device, so there is nothing to delete. */
    public void clearAllDefaultCache(Context context) {
    }
}
