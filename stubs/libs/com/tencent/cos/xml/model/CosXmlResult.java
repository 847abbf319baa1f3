// Stand-in for the Tencent Cloud COS upload SDK (com.tencent.cos / com.tencent.qcloud): the server's answer to a finished upload.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public final int httpCode;
    public final String body;

    public CosXmlResult(int httpCode, String body) {
        this.httpCode = httpCode;
        this.body = body;
    }
}
