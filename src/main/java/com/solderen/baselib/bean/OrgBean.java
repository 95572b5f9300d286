/*
 * Team entry whose id and name have no setters, so they are read-only here, plus a selection flag
 * that starts false and is set by callers.
 */
package com.solderen.baselib.bean;

public class OrgBean {
    private int groupId;// 班组id
    private String groupName;// 班组名
    private boolean isSelect = false;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
