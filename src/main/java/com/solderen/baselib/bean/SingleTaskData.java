/*
 * Mutable record of a single sub-task, made of strings and ints, with a getter and a setter for
 * every field. The fields id, task_name and status, the seven *_data fields and other share their
 * names with the TaskInfoBean entity that MyObjectBox registers. work_id, img_list, the two
 * examine fields and the two timestamps have no property there.
 */
package com.solderen.baselib.bean;

public class SingleTaskData {
    private int id;
    /**
     * work_id is an int here, whereas SeeTaskBean and the AcceptTaskBean model keep work_id as a
     * String.
     */
    private int work_id;
    private String task_name;
    //电杆状态 PROCESSING : 录任录进度, COMPLETED : 录任完成
    private String status;//任务状态,已创建状态 CREATE, 已接受状态 ACCEPT, 未完成状态 NOTFINISH,已完成状态 COMPLETED
    /**
     * These seven strings are stored exactly as given, with no validation in the setters.
     */
    private String tower_style_data;//杆塔样式
    private String tower_textue_data;//杆塔材质
    private String insulation_data;//绝缘子情况
    private String gongta_data;//共塔情况
    private String auxiliary_facility_data;//附属设施情况
    private String aisle_data;//通道情况
    private String basics_data;//基础情况
    private String other;//其他
    /**
     * A single String, although it holds photos; nothing in this class splits it into separate
     * entries.
     */
    private String img_list;//照片
    private String examine_status;//审核状态
    /**
     * Defaults to 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int examine_sort;//审核排序
    /**
     * Both timestamps are kept as raw strings and are never parsed here.
     */
    private String create_time;
    private String update_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWork_id() {
        return work_id;
    }

    public void setWork_id(int work_id) {
        this.work_id = work_id;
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

    public String getTower_style_data() {
        return tower_style_data;
    }

    public void setTower_style_data(String tower_style_data) {
        this.tower_style_data = tower_style_data;
    }

    public String getTower_textue_data() {
        return tower_textue_data;
    }

    public void setTower_textue_data(String tower_textue_data) {
        this.tower_textue_data = tower_textue_data;
    }

    public String getInsulation_data() {
        return insulation_data;
    }

    public void setInsulation_data(String insulation_data) {
        this.insulation_data = insulation_data;
    }

    public String getGongta_data() {
        return gongta_data;
    }

    public void setGongta_data(String gongta_data) {
        this.gongta_data = gongta_data;
    }

    public String getAuxiliary_facility_data() {
        return auxiliary_facility_data;
    }

    public void setAuxiliary_facility_data(String auxiliary_facility_data) {
        this.auxiliary_facility_data = auxiliary_facility_data;
    }

    public String getAisle_data() {
        return aisle_data;
    }

    public void setAisle_data(String aisle_data) {
        this.aisle_data = aisle_data;
    }

    public String getBasics_data() {
        return basics_data;
    }

    public void setBasics_data(String basics_data) {
        this.basics_data = basics_data;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getImg_list() {
        return img_list;
    }

    public void setImg_list(String img_list) {
        this.img_list = img_list;
    }

    public String getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(String examine_status) {
        this.examine_status = examine_status;
    }

    public int getExamine_sort() {
        return examine_sort;
    }

    public void setExamine_sort(int examine_sort) {
        this.examine_sort = examine_sort;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
