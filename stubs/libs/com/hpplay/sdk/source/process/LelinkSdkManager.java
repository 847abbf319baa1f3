// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): holds the connect callback type that the
// app's PushConnectCallback implements.
package com.hpplay.sdk.source.process;

public final class LelinkSdkManager {
    private LelinkSdkManager() {
    }

    public interface ConnectCallback {
        void onConnect(int serviceType, boolean isSupportWeb);
    }
}
