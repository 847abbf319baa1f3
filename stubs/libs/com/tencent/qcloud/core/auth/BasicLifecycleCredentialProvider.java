// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): the app supplies credentials by overriding fetchNewCredentials. The stand-in upload sends to
// the app's own backend, which signs nothing, so they are not read.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();
}
