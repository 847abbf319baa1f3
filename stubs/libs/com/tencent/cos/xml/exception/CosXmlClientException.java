// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): an upload that failed on this side (I/O, no connection).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
