// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): what the playback device
// (GSYVideoManager) reports to the player view it plays for.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Played to the end. */
    void onAutoCompletion();

    /** Another player took the device over. */
    void onCompletion();

    void onError(int what, int extra);

    void onSeekComplete();
}
