/*
 * Holds one feedback record with its task, pole, text fields, creation time, upload flag and
 * images, and is stored by ObjectBox through FeedBackBeanCursor. Images exist both as a plain list
 * and as a ToMany relation to FeedBackImgBean.
 */
package com.solderen.baselib.bean;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("ALL")
public class FeedBackBean {
    /**
     * 是否上传到服务器
     */
    private int isUpload;
    /**
     * id
     */
    private int id;
    /**
     * 鉴定的杆号
     */
    private String pole;
    /**
     * 隐患描述
     */
    private String hidden_danger;
    /**
     * 图片
     */
    private ArrayList<FeedBackImgBean> images;
    /**
     * 任务id
     */
    private int taskId;
    /**
     * 创建的时间
     */
    private Date createTime;
    /**
     * 台账描述
     */
    private String faq;

    /**
     * Store key; it stays 0 until the first put writes the assigned key back here.
     */
    public long databaseId;

    /**
     * The relation info ties this list to FeedBackImgBean rows; the cursor applies its pending
     * changes after each put.
     */
    private ToMany<FeedBackImgBean> toManyImg = new ToMany<>(this, FeedBackBean_.toManyImg);

    /**
     * Set by the cursor after put; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getId() {
        return id;
    }

    public String getPole() {
        return pole;
    }

    public String getHidden_danger() {
        return hidden_danger;
    }

    public ArrayList<FeedBackImgBean> getImages() {
        // Lazily creates the list so callers never get null; after setImages(null) the next call
        // builds a fresh empty list.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPole(String pole) {
        this.pole = pole;
    }

    public void setHidden_danger(String hidden_danger) {
        this.hidden_danger = hidden_danger;
    }

    public void setImages(ArrayList<FeedBackImgBean> images) {
        this.images = images;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }




    public void setFaq(String faq) {
        this.faq = faq;
    }

    public String getFaq() {
        return faq;
    }

    public ToMany<FeedBackImgBean> getToManyImg() {
        return toManyImg;
    }

    public void setToManyImg(ToMany<FeedBackImgBean> toManyImg) {
        this.toManyImg = toManyImg;
    }
}
