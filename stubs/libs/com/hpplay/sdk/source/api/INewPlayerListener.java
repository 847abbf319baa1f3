// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): callbacks of a cast playback.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.bean.CastBean;

public interface INewPlayerListener {
    void onLoading(CastBean castBean);

    void onStart(CastBean castBean);

    void onPause(CastBean castBean);

    void onCompletion(CastBean castBean, int what);

    void onStop(CastBean castBean);

    void onSeekComplete(CastBean castBean, int position);

    void onInfo(CastBean castBean, int what, int extra);

    void onInfo(CastBean castBean, int what, String extra);

    void onError(CastBean castBean, int what, int extra);

    void onVolumeChanged(CastBean castBean, float volume);

    void onPositionUpdate(CastBean castBean, long total, long position);
}
