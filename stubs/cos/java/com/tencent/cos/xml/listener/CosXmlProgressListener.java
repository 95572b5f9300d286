// Stand-in for Tencent COS's progress listener, written from this app's callers: bytes sent of
// the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
