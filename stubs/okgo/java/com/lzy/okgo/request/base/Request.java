// Stand-in for OkGo's base Request, written from this app's callers: okhttp3 runs the call off the
// main thread, convertResponse runs there too, the callbacks are delivered on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected HttpHeaders headers = new HttpHeaders();
    protected LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.putAll(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request generateRequest();

    /**
     * onStart, then onSuccess (2xx, with the converted body, which may be null) or onError (a
     * non-2xx status, a network failure or a throwing convertResponse), then onFinish.
     */
    public void execute(final AbsCallback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        OkGo.getInstance().calls.add(call);
        handler.post(() -> {
            if (!call.isCanceled()) callback.onStart(this);
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // On error the response holds only a null body; the library's Response also
                // carries the exception and, where there was one, the raw response with its status
                // code.
                deliver(false, new Response<>(null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                try (okhttp3.Response res = raw) {
                    if (!res.isSuccessful()) {
                        deliver(false, new Response<>(null));
                    } else {
                        deliver(true, new Response<>(callback.convertResponse(res)));
                    }
                } catch (Throwable t) {
                    deliver(false, new Response<>(null));
                }
            }

            private void deliver(boolean success, Response<T> response) {
                handler.post(() -> {
                    OkGo.getInstance().calls.remove(call);
                    if (call.isCanceled()) return;
                    if (success) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
