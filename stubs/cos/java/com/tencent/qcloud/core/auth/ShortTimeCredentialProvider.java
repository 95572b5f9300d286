// Stand-in for Tencent COS's key-pair credentials, written from this app's callers; requests are
// not signed here.
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    public ShortTimeCredentialProvider(String secretId, String secretKey, long duration) {
    }
}
