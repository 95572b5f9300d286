// Stand-in for Tencent COS's DeleteObjectResult, written from this app's callers.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class DeleteObjectResult extends CosXmlResult {
}
