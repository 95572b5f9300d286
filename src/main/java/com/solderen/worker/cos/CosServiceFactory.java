package com.solderen.worker.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

/**
 * Builds the COS service for HttpApi.bucket. The storage host is the system property
 * "worker.cos.host" when set, else the region's host.
 */
public class CosServiceFactory {
    private static final String REGION = "ap-guangzhou";

    public static CosXmlService getCosXmlService(Context context) {
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(REGION)
                .setHost(System.getProperty("worker.cos.host", "https://cos." + REGION + ".myqcloud.com"))
                .build();
        // Placeholder keys: this build has no credential service.
        ShortTimeCredentialProvider credentialProvider = new ShortTimeCredentialProvider("YOUR_SECRET_ID", "YOUR_SECRET_KEY", 300);
        return new CosXmlService(context, config, credentialProvider);
    }
}
