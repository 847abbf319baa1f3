// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): the parameters of one push, filled by
// PushConnectCallback.
package com.hpplay.sdk.source.bean;

public class OutParameter {
    public BrowserInfo currentBrowserInfo;
    public int protocol;
    public String connectSession;
}
