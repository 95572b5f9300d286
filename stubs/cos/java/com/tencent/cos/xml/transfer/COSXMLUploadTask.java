// Stand-in for Tencent COS's COSXMLUploadTask, written from this app's callers: starts the PUT at
// once; the outcome waits for the result listener when it comes before that is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Unlike the SDK's upload task, which can also be paused, resumed and cancelled, this one offers
 * only the two listener setters, so an upload cannot be stopped once started.
 */
public class COSXMLUploadTask {
    private CosXmlResultListener resultListener;
    private volatile CosXmlProgressListener progressListener;
    private Runnable outcome;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request) {
        CosXmlResultListener done = new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest r, CosXmlResult result) {
                finish(() -> resultListener.onSuccess(r, result));
            }

            @Override
            public void onFail(CosXmlRequest r, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                finish(() -> resultListener.onFail(r, clientException, serviceException));
            }
        };
        File file = new File(request.getSrcPath());
        if (!file.isFile()) {
            done.onFail(request, new CosXmlClientException("no file " + file), null);
            return;
        }
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.get("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long written = 0;
                try (Source source = Okio.source(file)) {
                    for (long n; (n = source.read(sink.buffer(), 8192)) != -1; ) {
                        sink.emit();
                        written += n;
                        CosXmlProgressListener listener = progressListener;
                        if (listener != null) listener.onProgress(written, total);
                    }
                }
            }
        };
        // The whole file goes as one PUT whatever its size, where the SDK's transfer manager
        // switches to a multipart upload for large files.
        service.execute(request, new Request.Builder().url(service.getObjectUrl(request)).put(body).build(),
                new CosXmlResult(), done);
    }

    private synchronized void finish(Runnable delivery) {
        outcome = delivery;
        if (resultListener != null) outcome.run();
    }

    public synchronized void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
        if (outcome != null) outcome.run();
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }
}
