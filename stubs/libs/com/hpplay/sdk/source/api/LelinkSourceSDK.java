// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): the SDK entry point, as the app calls it.
// A plain stand-in for a device: it casts to no real TV. Browsing reports the devices a test gave
// through addDevice (none by default); a push to one of them goes through the app's
// PushConnectCallback and the player listener hears loading and start.
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.bean.OutParameter;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.business.BusinessEntity;
import com.hpplay.sdk.source.process.PushConnectCallback;

import java.util.ArrayList;
import java.util.List;

public final class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<LelinkServiceInfo> devices = new ArrayList<>();
    private Context context;
    private IBrowseListener browseListener;
    private boolean browsing;

    private LelinkSourceSDK() {
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /** For tests: a device that browsing will find from now on. */
    public void addDevice(LelinkServiceInfo device) {
        devices.add(device);
    }

    /** No authentication server here: binding always succeeds, reported on the main thread. */
    public void bindSdk(Context context, String appId, String appSecret, IBindSdkListener listener) {
        this.context = context == null ? null : context.getApplicationContext();
        if (listener != null) {
            mainHandler.post(() -> listener.onBindCallback(true));
        }
    }

    public void unBindSdk() {
        browsing = false;
        browseListener = null;
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    /** One browse pass: result code 1 with the devices found (an empty list when there are none). */
    public void startBrowse() {
        browsing = true;
        mainHandler.post(() -> {
            IBrowseListener l = browseListener;
            if (browsing && l != null) {
                l.onBrowse(IBrowseListener.BROWSE_SUCCESS, new ArrayList<>(devices));
            }
        });
    }

    public void stopBrowse() {
        browsing = false;
    }

    public void setNewPlayListener(INewPlayerListener listener) {
        BusinessEntity.getInstance().setPlayerListener(listener);
    }

    public void startPlayMedia(LelinkPlayerInfo playerInfo) {
        LelinkServiceInfo device = playerInfo == null ? null : playerInfo.getLelinkServiceInfo();
        if (device == null || !devices.contains(device)) {
            BusinessEntity.getInstance().reportPushFailed();
            return;
        }
        OutParameter outParameter = new OutParameter();
        new PushConnectCallback(context, outParameter, playerInfo, device).onConnect(1, false);
    }

    public void pause() {
        BusinessEntity.getInstance().pause();
    }

    public void resume() {
        BusinessEntity.getInstance().resume();
    }

    public void seekTo(int position) {
        BusinessEntity.getInstance().seekTo(position);
    }

    public void stopPlay() {
        BusinessEntity.getInstance().stop();
    }
}
