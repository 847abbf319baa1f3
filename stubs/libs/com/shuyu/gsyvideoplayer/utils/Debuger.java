// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): its log helper.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public final class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    private Debuger() {
    }

    public static void printfError(String log) {
        Log.e(TAG, log == null ? "null" : log);
    }
}
