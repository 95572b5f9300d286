/*
 * Serializable, read-only summary of one task: its identifiers, staff name, status text and int
 * counters for sub-tasks and exceedances. No setters exist, so these values cannot be changed
 * through this class.
 */
package com.solderen.baselib.bean;

import java.io.Serializable;

public class SeeTaskBean implements Serializable {
    private int id;
    private String work_id;
    private String work_name;
    private String staff_name;
    /**
     * Stored as plain text with no enum or check here, so matching it against the codes is a
     * string comparison.
     */
    private String status;//任务状态 NOTFINISH :未完成,成功:EXAMINESUCCEED , COMPLETED 失败:EXAMINEFAIL
    private String isDanger;//"0" 没有隐患 "1" 有隐患
    private int subCount;//下发子任务数量
    private int subSuccessCount;//子任务成功数量
    /**
     * The counters default to 0 when no value was set.
     */
    private int exceed;//任务超标数量
    private String other;//其他信息
    private String send_work_time;//创建时间
    private String finish_time;//完成时间

    public int getId() {
        return id;
    }


    public String getWork_id() {
        return work_id;
    }

    public String getWork_name() {
        return work_name;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStatus() {
        return status;
    }


    public String getIsDanger() {
        return isDanger;
    }


    public int getSubCount() {
        return subCount;
    }

    public int getSubSuccessCount() {
        return subSuccessCount;
    }

    public int getExceed() {
        return exceed;
    }

    public String getOther() {
        return other;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getSend_work_time() {
        return send_work_time;
    }
}
