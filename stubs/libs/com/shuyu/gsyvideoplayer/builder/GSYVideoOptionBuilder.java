// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): collects player settings
// and applies them to a player in build().
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String mUrl;
    private boolean mCacheWithPlay;
    private boolean mIsTouchWiget = true;
    private boolean mNeedShowWifiTip;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mShowDragProgressTextOnSeekBar;
    private boolean mShowFullAnimation;
    private boolean mNeedLockFull;
    private boolean mReleaseWhenLossAudio = true;
    private float mSeekRatio = 1f;
    private int mEnlargeImageRes;
    private VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean show) {
        mShowDragProgressTextOnSeekBar = show;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    /** Applies the settings; with a URL set, also sets the player up for it. */
    public void build(GSYVideoPlayer player) {
        player.setIsTouchWiget(mIsTouchWiget);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        player.setRotateViewAuto(mRotateViewAuto);
        player.setLockLand(mLockLand);
        player.setShowDragProgressTextOnSeekBar(mShowDragProgressTextOnSeekBar);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setNeedLockFull(mNeedLockFull);
        player.setReleaseWhenLossAudio(mReleaseWhenLossAudio);
        player.setSeekRatio(mSeekRatio);
        if (mEnlargeImageRes != 0) {
            player.setEnlargeImageRes(mEnlargeImageRes);
        }
        player.setVideoAllCallBack(mVideoAllCallBack);
        if (mUrl != null) {
            // The title always goes in empty here, with no cache path or headers, while the
            // library's builder passes its set title, cache path and header map to setUp.
            player.setUp(mUrl, mCacheWithPlay, "");
        }
    }
}
