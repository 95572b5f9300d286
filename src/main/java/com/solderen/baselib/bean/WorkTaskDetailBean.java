/*
 * Read-only detail of one work order: status, timestamps, review step, photos and process log,
 * none of them with setters.
 */
package com.solderen.baselib.bean;

import com.solderen.baselib.bean.repair.LogData;

import java.util.ArrayList;

public class WorkTaskDetailBean {
    private int id;// 工单id
    private String task_name;
    private String status;
    private String create_time;
    private String update_time;
    private int examine_sort;// 1 审核, 2 需要再上传图片
    private ArrayList<ImgBean> img_list;
    private ArrayList<LogData> log;// 流程记录

    public int getId() {
        return id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getStatus() {
        return status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getExamine_sort() {
        return examine_sort;
    }

    /**
     * Both list getters return the field as it is, so they give null when the list was never
     * filled. AcceptTaskBean.getSubTask differs, because it substitutes an empty list.
     */
    public ArrayList<ImgBean> getImg_list() {
        return img_list;
    }

    public ArrayList<LogData> getLog() {
        return log;
    }
}
