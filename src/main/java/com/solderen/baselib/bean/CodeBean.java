/*
 * Holds a session id, readable only through its getter.
 */
package com.solderen.baselib.bean;

public class CodeBean {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }


}
