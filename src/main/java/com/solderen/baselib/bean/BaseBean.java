package com.solderen.baselib.bean;

/**
 * The backend's answer envelope: {"code": 1, "msg": "...", "data": ...}; code 1 is success.
 */
public class BaseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
