// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): the session of a connected device.
package com.hpplay.sdk.source.process;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public final class ConnectManager {
    private static final ConnectManager INSTANCE = new ConnectManager();

    private ConnectManager() {
    }

    public static ConnectManager getInstance() {
        return INSTANCE;
    }

    public String getConnectSession(LelinkServiceInfo serviceInfo) {
        return serviceInfo == null ? null : "session-" + serviceInfo.getUid();
    }
}
