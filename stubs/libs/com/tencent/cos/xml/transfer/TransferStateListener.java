// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): state changes of an upload task.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
