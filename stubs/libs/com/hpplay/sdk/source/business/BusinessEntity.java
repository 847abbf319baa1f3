// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): the running cast on a (stand-in) device.
// Nothing is played anywhere; the player listener hears the state changes asked for, on the main
// thread.
package com.hpplay.sdk.source.business;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.bean.OutParameter;

public final class BusinessEntity {
    private static final BusinessEntity INSTANCE = new BusinessEntity();
    /** Reported when a push names no device that browsing found. */
    private static final int PUSH_FAILED = 210000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private INewPlayerListener playerListener;
    private CastBean current;

    private BusinessEntity() {
    }

    public static BusinessEntity getInstance() {
        return INSTANCE;
    }

    public void setPlayerListener(INewPlayerListener listener) {
        playerListener = listener;
    }

    /** Starts the cast that PushConnectCallback prepared. */
    public void dispatch(Context context, OutParameter outParameter, boolean isRetry) {
        CastBean bean = new CastBean();
        current = bean;
        post(l -> {
            l.onLoading(bean);
            l.onStart(bean);
        });
    }

    public void reportPushFailed() {
        post(l -> l.onError(null, PUSH_FAILED, 0));
    }

    public void pause() {
        CastBean bean = current;
        if (bean != null) post(l -> l.onPause(bean));
    }

    public void resume() {
        CastBean bean = current;
        if (bean != null) post(l -> l.onStart(bean));
    }

    public void seekTo(int position) {
        CastBean bean = current;
        if (bean != null) post(l -> l.onSeekComplete(bean, position));
    }

    public void stop() {
        CastBean bean = current;
        current = null;
        if (bean != null) post(l -> l.onStop(bean));
    }

    private interface Call {
        void on(INewPlayerListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            INewPlayerListener l = playerListener;
            if (l != null) call.on(l);
        });
    }
}
