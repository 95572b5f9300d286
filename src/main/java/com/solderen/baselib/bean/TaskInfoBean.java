/*
 * Holds one task record: a name, a status, eight string fields of data and images. ObjectBox
 * stores it through TaskInfoBeanCursor and describes it through TaskInfoBean_. Images are held in
 * two ways. The toManyImg relation is saved by the cursor after each put. The plain img_list is
 * not among TaskInfoBean_'s properties, so a put does not store it.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskInfoBean implements Serializable {

    // Set by the cursor when the entity is put or read
    transient BoxStore __boxStore;

    /**
     * ObjectBox key, as TaskInfoBean_ makes databaseId its id property; it is 0 on a new bean, and
     * the cursor writes the assigned id back here after put.
     */
    public long databaseId;// db内的id
    /**
     * Has a getter but no setter; the cursor stores its value under property id 2.
     */
    private int id;// 巡视单id
    private String task_name;// 任务名
    private String status;// 巡视状态

    private String tower_style_data;// 杆塔型式
    private String tower_textue_data;// 杆塔材质
    private String insulation_data;// 绝缘子
    private String gongta_data;// 附属设施

    private String auxiliary_facility_data;// 辅助设施
    private String aisle_data;// 通道
    private String basics_data;// 基础
    private String other;// 其他

    /**
     * Left out of every put, because TaskInfoBean_ has no Property for it; it stays null until
     * getImg_list or setImg_list is called.
     */
    private ArrayList<ImgBean> img_list;

    /**
     * Built with this bean and the relation metadata so ObjectBox can load and save the linked
     * ImgBean rows; TaskInfoBean_ and the cursor both read this field directly, so it must stay
     * visible to the package under this name.
     */
    ToMany<ImgBean> toManyImg = new ToMany<>(this, TaskInfoBean_.toManyImg);

    public int getId() {
        return id;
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

    /**
     * Creates an empty list on first call so callers can add to it without a null check; after
     * setImg_list(null) the next call creates a fresh list again.
     */
    public ArrayList<ImgBean> getImg_list() {
        if (img_list == null) {
            img_list = new ArrayList<>();
        }
        return img_list;
    }

    public void setImg_list(ArrayList<ImgBean> img_list) {
        this.img_list = img_list;
    }

    public ToMany<ImgBean> getToManyImg() {
        return toManyImg;
    }

    /**
     * Replacing the ToMany changes which object the cursor saves on the next put, since the cursor
     * reads the field itself rather than this getter.
     */
    public void setToManyImg(ToMany<ImgBean> toManyImg) {
        this.toManyImg = toManyImg;
    }
}
