package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stored entity for one accepted task. Its subtasks are persisted only through toManySubTask;
 * subTask comes from the backend and has no Property in AcceptTaskBean_.
 */
public class AcceptTaskBean implements Serializable {

    // Set by the cursor when the entity is put or read
    transient BoxStore __boxStore;

    public long databaseId;// db内的id
    private int id;
    private String work_id;// 工单编号
    private String work_name;// 任务名
    private String send_work_time;// 开始时间
    private String finish_time;// 结束时间

    private ArrayList<TaskInfoBean> subTask;

    public ToMany<TaskInfoBean> toManySubTask = new ToMany<>(this, AcceptTaskBean_.toManySubTask);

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

    /**
     * Never returns null: a missing list is replaced by a new empty one.
     */
    public ArrayList<TaskInfoBean> getSubTask() {
        if (subTask == null) {
            subTask = new ArrayList<>();
        }
        return subTask;
    }

    public ToMany<TaskInfoBean> getToManySubTask() {
        return toManySubTask;
    }
}
