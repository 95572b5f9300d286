// Stand-in for Tencent COS's CosXmlService, written from this app's callers: objects are
// host/bucket/key, sent by plain HTTP through OkHttp; listeners are called on OkHttp's threads.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * The credential provider is ignored, so requests go unsigned, unlike the SDK, which signs
     * each request with the provider's keys.
     */
    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
    }

    public HttpUrl getObjectUrl(CosXmlRequest request) {
        return HttpUrl.get(config.getHost()).newBuilder()
                .addPathSegment(request.getBucket()).addPathSegments(request.getCosPath()).build();
    }

    public void deleteObjectAsync(DeleteObjectRequest request, CosXmlResultListener listener) {
        execute(request, new Request.Builder().url(getObjectUrl(request)).delete().build(),
                new CosXmlResult(), listener);
    }

    /**
     * Runs the call; a 2xx answer gives result (accessUrl = the object's URL), anything else onFail.
     */
    public void execute(CosXmlRequest request, Request httpRequest, CosXmlResult result, CosXmlResultListener listener) {
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail(request, new CosXmlClientException(e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        result.accessUrl = httpRequest.url().toString();
                        listener.onSuccess(request, result);
                    } else {
                        listener.onFail(request, null, new CosXmlServiceException(r.code() + " " + r.message()));
                    }
                }
            }
        });
    }
}
