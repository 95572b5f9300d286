// Stand-in for Tencent COS's credential provider type, written from this app's callers.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
}
