/*
 * Plain holder for one photo's server URL, local path, review status, location strings and upload
 * state, each behind a getter and setter with no checks or derived values. The grid reads the tile
 * type through getItemType, which returns itemtype as stored. Because itemtype starts at 1, every
 * new instance shows as a photo until setItemtype changes it.
 */
package com.solderen.baselib.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Stored photo of a subtask, also an item of the photo grid.
 */
public class ImgBean implements Serializable, MultiItemEntity {

    /**
     * Store key. It is 0 until put assigns one.
     */
    public long databaseId;// db内的id
    private String url;// 服务器地址
    private String path;// 本地路径
    private int status;// 审核状态 0 未审核
    private int form;
    private String address;
    private String latitude;
    private String longitude;
    private String fileName;
    /**
     * press and isUpLoad are updated separately, and neither setter limits its value, so the
     * caller keeps the two consistent.
     */
    private int press;// 上传进度
    private int isUpLoad;// 0 上传中 1 已上传 2 上传失败 3 未上传
    /**
     * Grid item type, not stored: 0 is the add tile, 1 a photo.
     */
    private int itemtype = 1;

    /**
     * databaseId is public and also has a setter, but it has no getter, so readers use the field
     * directly.
     */
    public void setDatabaseId(long databaseId) {
        this.databaseId = databaseId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }

    public int getIsUpLoad() {
        return isUpLoad;
    }

    public void setIsUpLoad(int isUpLoad) {
        this.isUpLoad = isUpLoad;
    }

    /**
     * Required by MultiItemEntity: the adapter picks the tile layout from this value, which is
     * never computed from url or path.
     */
    @Override
    public int getItemType() {
        return itemtype;
    }

    public void setItemtype(int itemtype) {
        this.itemtype = itemtype;
    }
}
