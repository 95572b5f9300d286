// Stand-in for OkGo's Response, written from this app's callers: the converted body, null when
// the call failed or the callback returned none.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
