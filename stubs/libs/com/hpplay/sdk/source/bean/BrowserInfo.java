// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): how a device is reached (its protocol type).
package com.hpplay.sdk.source.bean;

public class BrowserInfo {
    private final int type;

    public BrowserInfo(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
