/*
 * Wraps a single read-only int count that defaults to 0.
 */
package com.solderen.baselib.bean;

public class TaskCountBean {
    private int count;

    public int getCount() {
        return count;
    }

}
