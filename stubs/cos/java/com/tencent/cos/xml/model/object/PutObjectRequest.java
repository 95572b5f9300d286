// Stand-in for Tencent COS's PutObjectRequest, written from this app's callers: uploads the local
// file srcPath as bucket/cosPath.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.common.COSStorageClass;
import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {
    private final String srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    /** Every object here is stored alike. */
    public void setStroageClass(COSStorageClass storageClass) {
    }
}
