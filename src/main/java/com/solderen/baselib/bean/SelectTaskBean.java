/*
 * Read-only task name and subtype; no setter or constructor here assigns either.
 */
package com.solderen.baselib.bean;

public class SelectTaskBean {
    private String name;
    private int subType;

    public String getName() {
        return name;
    }

    public int getSubType() {
        return subType;
    }
}
