/*
 * Holds a session string and a user name, readable only through getters.
 */
package com.solderen.baselib.bean;

public class LoginBean {
    private String session;
    private String name;

    public String getName() {
        return name;
    }

    public String getSession() {
        return session;
    }
}
