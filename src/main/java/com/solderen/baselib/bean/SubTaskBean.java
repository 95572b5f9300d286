package com.solderen.baselib.bean;

public class SubTaskBean {
    /**
     * This is 0 until set.
     */
    private int id;//数据库id 唯一
    private String task_name;
    private String status;//未完成 NOTFINISH :未完成,EXAMINESUCCEED  审核成功,
    // 审核失败 EXAMINEFAIL,完成 COMPLETED
    private int img_count;//子任务图片数量

    public int getId() {
        return id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getStatus() {
        return status;
    }

    public int getImg_count() {
        return img_count;
    }
}
