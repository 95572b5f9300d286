/*
 * Carries one record's form data, task data and a log entry between layers, read and written only
 * through plain getters and setters that make no checks.
 */
package com.solderen.baselib.bean.repair;

import com.solderen.baselib.bean.FormData;

public class MissionInfoBean {
    private FormData formData;
    private TaskData taskData;
    /**
     * Despite its name, this holds a single LogBean, not a collection.
     */
    private LogBean list;

    public FormData getFormData() {
        return formData;
    }

    public void setFormData(FormData formData) {
        this.formData = formData;
    }

    public TaskData getTaskData() {
        return taskData;
    }

    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
    }

    public LogBean getList() {
        return list;
    }

    public void setList(LogBean list) {
        this.list = list;
    }
}
