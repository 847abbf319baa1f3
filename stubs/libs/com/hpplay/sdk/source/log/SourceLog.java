// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): its log, onto android.util.Log.
package com.hpplay.sdk.source.log;

import android.util.Log;

public final class SourceLog {
    private SourceLog() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
