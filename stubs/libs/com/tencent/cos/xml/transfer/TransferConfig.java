// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): transfer settings (the app keeps the defaults).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
