/*
 * Holds one task record: its work id, name, two time strings and an exceed flag, mapped to
 * ObjectBox by WaitTaskBean_ and WaitTaskBeanCursor.
 */
package com.solderen.baselib.bean;

import java.io.Serializable;

public class WaitTaskBean implements Serializable {

    public long databaseId;// db内的生成id
    private int id;// 防误做id
    private String work_id;//任务id
    private String work_name;// 任务名
    private String send_work_time;// 开始时间
    private String finish_time;// 结束时间
    /**
     * WaitTaskBean_ has no Property for this field, so a put does not store it.
     */
    private int exceed;// 是否超时

    public int getId() {
        return id;
    }

    public String getWork_id() {
        return work_id;
    }

    public String getWork_name() {
        return work_name;
    }

    public String getSend_work_time() {
        return send_work_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public int getExceed() {
        return exceed;
    }
}
