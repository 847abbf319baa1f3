// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): picks how a device is reached.
package com.hpplay.sdk.source.utils;

import com.hpplay.sdk.source.bean.BrowserInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public final class CastUtil {
    private CastUtil() {
    }

    public static BrowserInfo getPrePushInfo(LelinkServiceInfo serviceInfo) {
        return serviceInfo == null ? null : new BrowserInfo(1);
    }

    public static BrowserInfo getPrePushInfoByProtocol(LelinkServiceInfo serviceInfo, int protocol) {
        return serviceInfo == null ? null : new BrowserInfo(protocol);
    }
}
