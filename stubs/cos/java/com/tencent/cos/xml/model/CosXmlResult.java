// Stand-in for Tencent COS's result base, written from this app's callers: the object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
