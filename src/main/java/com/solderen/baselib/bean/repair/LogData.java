/*
 * One read-only process log entry: step name, operator, status text and update time, all strings
 * with no setters.
 */
package com.solderen.baselib.bean.repair;

public class LogData {
    private String process_name;// 流程名
    private String user_name;// 操作人
    private String status;// 已完结 ...
    private String update_time;

    public String getProcess_name() {
        return process_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
