// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): bytes sent so far of the whole file.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
