// Stand-in for Tencent COS's result base, written from this app's callers: HTTP status and the
// object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
