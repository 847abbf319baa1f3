// Stand-in for the Lelink cast-to-TV SDK (com.hpplay): result of LelinkSourceSDK.bindSdk.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
