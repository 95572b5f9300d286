/*
 * Mutable subtask row: id, name, status text and pole number, each with a getter and a setter.
 */
package com.solderen.baselib.bean;

public class StaffSubTaskBean {
    private int id;
    private String task_name;
    private String status;// 未提交, 待验收, 已完成
    /**
     * setTask_name does not update pole, so the two can disagree unless both are set.
     */
    private String pole;// 杆号, task_name 中第一个 "-" 之后的部分

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPole() {
        return pole;
    }

    public void setPole(String pole) {
        this.pole = pole;
    }
}
