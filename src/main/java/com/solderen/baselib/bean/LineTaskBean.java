/*
 * Named line task whose name is read-only; its selection flag starts false and changes only
 * through setSelect.
 */
package com.solderen.baselib.bean;

import java.io.Serializable;

public class LineTaskBean implements Serializable {
    private String name;
    private boolean isSelect = false;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
