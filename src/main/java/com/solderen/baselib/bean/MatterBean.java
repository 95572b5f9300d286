/*
 * The problem text is fixed at construction and has no setter. Only the selection flag, false at
 * first, can change afterwards.
 */
package com.solderen.baselib.bean;

/**
 * A common problem offered when adding feedback.
 */
public class MatterBean {
    private String matter;
    private boolean isSelect = false;

    public MatterBean(String matter) {
        this.matter = matter;
    }

    public String getMatter() {
        return matter;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
