// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): the one playback device
// shared by all player views. It plays the URL through android.media.MediaPlayer; prepared,
// completion, errors and seeks reach the listener on the main looper, and the duration, position,
// speed and mute are that player's.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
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
    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private boolean mPlaying;
    private float mSpeed = 1f;
    private boolean mNeedMute;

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
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mPrepared = true;
                applyVolume();
                if (mListener != null) {
                    mListener.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mMediaPlayer && mPlaying) {
                    mPlaying = false;
                    if (mListener != null) {
                        mListener.onAutoCompletion();
                    }
                }
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == mMediaPlayer && mListener != null) {
                    mListener.onSeekComplete();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(mp, what, extra);
                return true;
            }
        });
        try {
            if (TextUtils.isEmpty(url)) {
                throw new IllegalArgumentException("no source");
            }
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    fail(player, ERROR_NO_SOURCE, 0);
                }
            });
        }
    }

    /** The player can't play the source: it is freed and the listener hears onError. */
    private void fail(MediaPlayer player, int what, int extra) {
        if (player != mMediaPlayer) {
            return;
        }
        releaseMediaPlayer();
        if (mListener != null) {
            mListener.onError(what, extra);
        }
    }

    public void start() {
        if (!mPrepared || mPlaying) {
            return;
        }
        mMediaPlayer.start();
        mPlaying = true;
        applySpeed();
    }

    public void pause() {
        if (!mPlaying) {
            return;
        }
        mMediaPlayer.pause();
        mPlaying = false;
    }

    public void seekTo(long position) {
        if (!mPrepared) {
            return;
        }
        mMediaPlayer.seekTo((int) Math.max(0, position));
    }

    /** Milliseconds played. */
    public long getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** Milliseconds; 0 until the source is prepared. */
    public long getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
        applySpeed();
    }

    private void applySpeed() {
        // Below Android 6.0 a new speed is only stored here and never reaches the player, whereas
        // the library's default IJK player changes speed on those versions too.
        if (!mPrepared || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed(mSpeed));
            // Setting a speed starts a paused player: keep it paused.
            if (!mPlaying) {
                mMediaPlayer.pause();
            }
        } catch (Exception e) {
            // the platform player refused the speed; it keeps the old one
        }
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(mNeedMute ? 0f : 1f, mNeedMute ? 0f : 1f);
        }
    }

    public void releaseMediaPlayer() {
        MediaPlayer player = mMediaPlayer;
        mMediaPlayer = null;
        mPrepared = false;
        mPlaying = false;
        mPlayUrl = null;
        if (player != null) {
            player.release();
        }
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        applyVolume();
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
