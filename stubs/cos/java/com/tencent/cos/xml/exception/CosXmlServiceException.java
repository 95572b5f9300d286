// Stand-in for Tencent COS's service-side failure (a non-2xx answer), written from this app's
// callers.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
