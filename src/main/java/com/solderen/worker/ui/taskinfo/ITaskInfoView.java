package com.solderen.worker.ui.taskinfo;

import com.solderen.baselib.bean.ImgBean;
import com.solderen.baselib.bean.TaskInfoBean;
import com.solderen.baselib.mvp.IBaseView;

public interface ITaskInfoView extends IBaseView {

    void setTaskInfo(TaskInfoBean taskInfoBean);

    void addImg();

    void refreshImg();

    /**
     * Asks the view to upload filePath under fileName. position is passed along unchanged.
     */
    void uploadImg(String filePath, String fileName, int position);

    void postImgSuccess(ImgBean imgBean);

    void postInitImgSuccess();
}
