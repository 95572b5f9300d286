/*
 * Holds one feedback photo: its local file path and name, the server URL it gets once uploaded,
 * and its upload progress and state, each read and written through a plain getter and setter pair.
 */
package com.solderen.baselib.bean;

/**
 * Stored photo of a feedback entry.
 */
public class FeedBackImgBean {

    /**
     * The only public field, and the only one with no getter or setter.
     */
    public long databaseId;// db内的id
    private String url;// 服务器地址
    private int press;// 上传进度
    private int isUpLoad;// 0 上传中 1 已上传 2 上传失败 3 未上传
    private String fileName;
    private String path;// 本地路径

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
