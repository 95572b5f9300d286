// Stand-in for Tencent COS's storage classes, written from this app's callers.
package com.tencent.cos.xml.common;

public enum COSStorageClass {
    STANDARD
}
